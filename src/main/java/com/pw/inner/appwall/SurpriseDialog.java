/*
 * A cancelable popup that shows text supplied by the caller and a button that pulses between 80%
 * and full size. The Builder carries the context and text; the constructor inflates the layout,
 * binds the text and starts both animations at once. Tapping the button dismisses the dialog and
 * reports onClick. Any dismissal, including back press or an outside touch, cancels the animators
 * and reports onDismiss to the Callback set through setListener.
 */
package com.pw.inner.appwall;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.pw.R;
import com.pw.inner.AppContext;

public class SurpriseDialog extends Dialog {

  public static class Builder {
    public String text;
    public Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setText(String content) {
      this.text = content;
      return this;
    }

    public SurpriseDialog build() {
      return new SurpriseDialog(this);
    }
  }

  public Callback listener;

  public void setListener(Callback listener) {
    this.listener = listener;
  }

  public ObjectAnimator scaleXAnimator;
  public ObjectAnimator scaleYAnimator;


  private SurpriseDialog(Builder builder) {
    super(builder.context, R.style.win_sdk_no_dim_dialog);
    // The layout is inflated with the application context and no parent, so layout params on the
    // XML root are not applied.
    View view = LayoutInflater.from(
            AppContext.getContext()).inflate(R.layout.win_sdk_surprise_dialog, null);
    setContentView(view);
    setCancelable(true);
    setCanceledOnTouchOutside(true);

    TextView coinAmountText = view.findViewById(R.id.win_sdk_coin_amount);
    coinAmountText.setText(builder.text);

    TextView takeRewardButton = view.findViewById(R.id.win_sdk_take_reward);
    takeRewardButton.setOnClickListener(takeRewardClickListener);

    // Both axes share duration, interpolator and repeat settings, so they stay in step: 0.8 to 1
    // over 600 ms and back again, a 1.2 s pulse that only cancel stops.
    scaleXAnimator = ObjectAnimator.ofFloat(takeRewardButton, "scaleX", 0.8f, 1f);
    scaleXAnimator.setDuration(600);
    scaleXAnimator.setInterpolator(new LinearInterpolator());
    scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
    scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
    scaleXAnimator.start();

    scaleYAnimator = ObjectAnimator.ofFloat(takeRewardButton, "scaleY", 0.8f, 1f);
    scaleYAnimator.setDuration(600);
    scaleYAnimator.setInterpolator(new LinearInterpolator());
    scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
    scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
    scaleYAnimator.start();

    // This is the only place the animators are stopped; a later setOnDismissListener call would
    // replace it and drop that cleanup.
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        if (scaleXAnimator != null) {
          scaleXAnimator.cancel();
        }

        if (scaleYAnimator != null) {
          scaleYAnimator.cancel();
        }

        if (listener != null) {
          listener.onDismiss();
        }
      }
    });
  }

  /**
   * Field initializers run before the constructor body, so this listener already exists when the
   * constructor attaches it to the button.
   */
  public View.OnClickListener takeRewardClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // dismiss also triggers the dismiss listener, so a button tap reports both onDismiss and
      // onClick to the callback.
      SurpriseDialog.this.dismiss();
      if (listener != null) {
        listener.onClick();
      }
    }
  };

  /**
   * Receives the dialog's dismissal and the button tap; both calls are skipped when no callback is
   * set.
   */
  public interface Callback {
    void onDismiss();

    void onClick();
  }

}
