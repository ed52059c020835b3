/*
 * Contract for a view that draws its tables on a canvas, reports a total count, and starts or
 * stops random rotation.
 */
package com.jalvinor.bangfu.listener;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public interface IMaiTablesView {
    void init(Context context, AttributeSet attributeSet);//初始化
    void drawTables(Canvas canvas);//绘制
    int getAllCount();//获取总数
    void startRandomRotate();//开始随机旋转
    void closeRandomRotate();//停止
}
