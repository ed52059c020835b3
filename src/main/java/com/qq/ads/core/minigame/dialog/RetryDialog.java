/*
 * Congratulates the player on a prize, shows how many draws remain today, and offers another draw
 * from the button. The setters are chained and must run before show, because BaseDialog reads the
 * prize and the count once during onCreate. The dialog stays open after a tap unless the listener
 * closes it.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class RetryDialog extends BaseDialog {
    public String prize;
    /**
     * Shown even at 0, because the bottom text built from it is never empty.
     */
    public int remainingCount = 0;
    public RetryDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getTopMargin() {
        return dpToPx(16);
    }

    @Override
    public int getBottomMargin() {
        return dpToPx(16);
    }

    @Override
    public int getLeftMargin() {
        return dpToPx(60);
    }

    @Override
    public int getRightMargin() {
        return dpToPx(60);
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type3"), null);
    }

    @Override
    public void bindContent(View container) {
        TextView tv_winning = container.findViewById(Utils.getIdByName(context, "tv_winning"));
        // The prize is shown in red. A null prize is concatenated as the text "null".
        tv_winning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prize + "</font>"));
    }

    @Override
    public String getTitle() {
        return "中奖啦";
    }

    @Override
    public String getBottomText() {
        return "今日还可抽" + remainingCount + "次";
    }

    /**
     * This color is applied because the bottom text is never empty.
     */
    @Override
    public int getBottomTextColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    public String getButtonText() {
        return "再抽一次";
    }

    public RetryDialog setPrize(String prize) {
        this.prize = prize;
        return this;
    }

    public RetryDialog setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        return this;
    }

    public RetryDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
