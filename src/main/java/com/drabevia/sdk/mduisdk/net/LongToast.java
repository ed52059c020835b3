/*
 * Keeps a message on screen longer than one toast allows. It shows a new Toast every 3 seconds
 * with the same view until a countdown timer ends. showHighlighted and showWithKeyword color parts
 * of the text yellow, and start the timer and the show loop only when idle. show checks idle on
 * each cycle, and dismiss sets it back to true to stop the loop.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.sdk.mduisdk.R;

public class LongToast {
	/**
	 * While true, no loop is running and show returns at once.
	 */
	public boolean idle = true;
	public Context context;
	public Toast toast;
	public View contentView;
	public TextView messageView;
	public String text;
	public Handler handler;
	public SpannableStringBuilder spannableText;
	public DismissTimer timer;

	public LongToast(Context context) {
		this.context = context;
		toast = new Toast(context);
		// The Handler is bound to the constructing thread's looper; the 3-second re-posts run
		// there.
		handler = new Handler();
		initView();
	}

	private void initView() {
		contentView = LayoutInflater.from(context).inflate(R.layout.mdtec_ui_toast_long, null);
		messageView = contentView.findViewById(R.id.tv_toast);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(contentView);
	}

	private void show() {
		if (idle) {
			return;
		}
		// Each cycle builds a fresh Toast from contentView and the latest spannableText, so text
		// set while the loop runs appears on the next cycle.
		toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(contentView);
        toast.setGravity(Gravity.CENTER, 0, 0);
		messageView.setText(spannableText);
		toast.show();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				show();
			}
		}, 3000);
	}

	/**
	 * Setting idle makes the next scheduled show return without posting again, which ends the
	 * loop.
	 */
	public void dismiss() {
		if (toast != null) {
			toast.cancel();
		}
		idle = true;
	}

	public void showHighlighted(int millis, String text) {

		this.text = text;
		spannableText = new SpannableStringBuilder(text);
		ForegroundColorSpan span = new ForegroundColorSpan(Color.YELLOW);
		ForegroundColorSpan span2 = new ForegroundColorSpan(Color.YELLOW);

		int startIndex = text.indexOf("[");
		int endIndex = text.indexOf("]");
		int minutesIndex = text.indexOf("分钟");

		// Colors the first "[" through the first "]" inclusive. For example, in "get [50] coins"
		// the span runs from 4 to 8 and covers "[50]".
		if (startIndex >= 0 && endIndex > startIndex && endIndex < text.length()) {
			spannableText.setSpan(span, startIndex, endIndex + 1,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		// Colors the character before the first "分钟" plus the word itself. This requires at least
		// one character after the word.
		if (minutesIndex - 1 >= 0 && minutesIndex < text.length() - 2) {
			spannableText.setSpan(span2, minutesIndex - 1, minutesIndex + 2,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		messageView.setText(spannableText);

		// A new timer is made on every call but starts only when idle. While a loop is already
		// running, the new text shows but the earlier timer still decides when the loop ends.
		timer = new DismissTimer(millis, 1000);
		if (idle) {
			timer.start();
			idle = false;
			show();
		}
	}

	public void showWithKeyword(int millis, String text, String keyword) {
		this.text = text;
		spannableText = new SpannableStringBuilder(text);
		ForegroundColorSpan span = new ForegroundColorSpan(Color.YELLOW);

		int startIndex = text.indexOf(keyword);

		if (startIndex >= 0) {
			spannableText.setSpan(span, startIndex, startIndex + keyword.length(),
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		}

		messageView.setText(spannableText);

		timer = new DismissTimer(millis, 1000);
		if (idle) {
			timer.start();
			idle = false;
			show();
		}
	}

	/**
	 * Counts down for the given millis with 1-second ticks that do nothing; only the finish
	 * matters, and it calls dismiss.
	 */
	class DismissTimer extends CountDownTimer {

		public DismissTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			dismiss();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}
}
