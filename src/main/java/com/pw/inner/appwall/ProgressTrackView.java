/*
 * Draws a bar with round ends spanning the full width in progressColor, with a filled circle in
 * thumbColor at its right end. It holds no progress value, so the bar always covers the whole
 * width.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressTrackView extends View {

  public Paint paint=new Paint();
  public int progressColor;
  public int thumbColor;

  public ProgressTrackView(Context context) {
    this(context,null);
  }

  public ProgressTrackView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressTrackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setAntiAlias(true);
    progressColor= Color.parseColor("#FFFE7A3F");//进度条完成颜色
    thumbColor= Color.parseColor("#FFFFFFFF");//小圆圈颜色
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStrokeCap(Paint.Cap.ROUND);//设置直线的边缘为圆点
    paint.setColor(progressColor);
    paint.setStrokeWidth(getHeight());//设置线的宽度,单位是px
    // A round cap of stroke width h reaches h/2 past each endpoint, so insetting both ends by h/2
    // makes the bar run exactly from 0 to width.
    canvas.drawLine(getHeight()/2,getHeight()/2,getWidth()-getHeight()/2,getHeight()/2,paint);

    // reset also clears the stroke width and cap, so anti-aliasing has to be set again before the
    // circle is drawn.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(thumbColor);
    // The radius is 40% of the height in integer maths, e.g. height 20 gives 10 - 2 = 8, which
    // leaves a rim of bar colour around the circle.
    int radius=getHeight()/2-getHeight()/10;
    canvas.drawCircle(getWidth()-getHeight()/2,getHeight()/2,radius,paint);

  }
}
