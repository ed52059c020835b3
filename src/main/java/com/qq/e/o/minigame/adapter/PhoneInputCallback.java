/*
 * Handles the buttons of the dialog that asks for a phone number. Confirm submits an exchange
 * carrying only the phone for the listener's record once the number is non-empty and passes
 * Utils.isPhoneNumber, then closes the dialog. Otherwise it shows a toast and the dialog stays
 * open.
 */
package com.qq.e.o.minigame.adapter;

import android.app.Dialog;

import com.qq.ads.core.minigame.dialog.BaseDialog;
import com.qq.ads.core.minigame.dialog.WinPhoneDialog;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

public class PhoneInputCallback implements BaseDialog.ClickListener {

    public final RecordClickListener listener;
    public final WinPhoneDialog phoneDialog;

    public PhoneInputCallback(RecordClickListener clickListener, WinPhoneDialog dialog) {
        listener = clickListener;
        phoneDialog = dialog;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String phone = phoneDialog.getPhone();
        if (!phone.isEmpty() && Utils.isPhoneNumber(phone)) {
            LuckyRecordAdapter.sendExchange(listener.adapter, listener.recordId, phone, "", "", "");
            dialog.dismiss();
        } else {
            ToastUtil.show(LuckyRecordAdapter.getContext(listener.adapter), "请输入正确的手机号码");
        }
    }
}
