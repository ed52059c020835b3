/*
 * Congratulates the player on a prize and collects a name, phone number and address in three
 * inputs. setPrize must be called before show, because bindContent builds the message from it once
 * during onCreate and also keeps the inputs. On confirm the listener reads the values through the
 * getters, and the dialog does not dismiss itself.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class WinAddressDialog extends BaseDialog {
    /**
     * These stay null until bindContent runs, so the getters throw if the dialog has not been
     * created yet.
     */
    public EditText nameInput, phoneInput, addressInput;
    public String prize;

    public WinAddressDialog(@NonNull Context context) {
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type2"), null);
    }

    @Override
    public void bindContent(View container) {
        TextView tvWinning = container.findViewById(Utils.getIdByName(context, "tv_winning"));
        nameInput = container.findViewById(Utils.getIdByName(context, "et_name"));
        phoneInput = container.findViewById(Utils.getIdByName(context, "et_phone"));
        addressInput = container.findViewById(Utils.getIdByName(context, "et_address"));
        // The prize name goes inside an HTML font tag and shows in red. A null prize appears as
        // the text "null".
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prize + "</font>，请填写详细信息"));
    }

    @Override
    public String getTitle() {
        return "中奖啦";
    }

    @Override
    public String getBottomText() {
        return "";
    }

    /**
     * Never applied, because getBottomText returns an empty string and BaseDialog then hides the
     * note without setting its color.
     */
    @Override
    public int getBottomTextColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    public String getButtonText() {
        return "立即提交";
    }

    public String getAddress() {
        return addressInput.getText().toString();
    }

    public String getName() {
        return nameInput.getText().toString();
    }

    public String getPhone() {
        return phoneInput.getText().toString();
    }

    public WinAddressDialog setPrize(String prize) {
        this.prize = prize;
        return this;
    }

    public WinAddressDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
