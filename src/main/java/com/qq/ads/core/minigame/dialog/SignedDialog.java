/*
 * Displays a sign-in streak and gold reward: callers chain setDays and setGold before showing,
 * then onCreate inflates a layout found by name and bindViews copies both values into text views
 * and the list adapter. Closing calls an optional listener, then dismisses.
 */
package com.qq.ads.core.minigame.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.adapter.SignStateAdapter;
import com.qq.e.o.utils.Utils;

public class SignedDialog extends Dialog {
    public OnCloseListener callback;
    /**
     * Read only by bindViews during onCreate, so set it before the dialog is first shown; later
     * changes do not reach the views.
     */
    public int days = 0;
    public double gold = 0D;
    public Context context;

    public SignedDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context, "dialog_custom"));
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_signed"));
        // Must follow setContentView, because bindViews looks its views up in that content.
        bindViews();
    }

    @SuppressLint("SetTextI18n")
    public void bindViews() {
        ImageView imgClose = findViewById(Utils.getIdByName(context, "img_close"));
        TextView tvGetCurrency = findViewById(Utils.getIdByName(context, "tv_get_currency"));
        TextView tvSignedDays = findViewById(Utils.getIdByName(context, "tv_signed_days"));
        RecyclerView rvSigned = findViewById(Utils.getIdByName(context, "rv_signed"));

        // With days = 3 the label reads 已连续签到3天.
        tvSignedDays.setText("已连续签到"+days+"天");
        // Only the formatted amount sits inside the red font tag, so Html.fromHtml colors the
        // number and not the prefix text.
        tvGetCurrency.setText(Html.fromHtml("获得金币\t<font color=\"#ff2a2a\">+"+ Utils.formatDouble(Double.valueOf(gold))+"</font>"));

        rvSigned.setAdapter(new SignStateAdapter(getContext(), days));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // A null listener is allowed; the dialog is dismissed either way, after the
                    // listener returns.
                    callback.onClose(SignedDialog.this);
                }
                SignedDialog.this.dismiss();
            }
        });

    }

    public SignedDialog setDays(int days) {
        this.days = days;
        return this;
    }

    public SignedDialog setGold(double gold) {
        this.gold = gold;
        return this;
    }

    public interface OnCloseListener {
        void onClose(Dialog dialog);
    }
}
