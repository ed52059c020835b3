/*
 * Handles the buttons of the dialog that asks for a winner's name, phone and address. Confirm
 * checks the three fields in order. Only when all of them pass does it submit an exchange for the
 * record of the RecordClickListener that opened the dialog, and then close the dialog. A failed
 * check shows a toast and leaves the dialog open for correction.
 */
package com.qq.e.o.minigame.adapter;

import android.app.Dialog;

import com.qq.ads.core.minigame.dialog.BaseDialog;
import com.qq.ads.core.minigame.dialog.WinAddressDialog;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

public class AddressInputCallback implements BaseDialog.ClickListener {

    public final RecordClickListener listener;
    public final WinAddressDialog addressDialog;

    public AddressInputCallback(RecordClickListener clickListener, WinAddressDialog addressDialog) {
        this.listener = clickListener;
        this.addressDialog = addressDialog;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String name = addressDialog.getName();
        String phone = addressDialog.getPhone();
        String address = addressDialog.getAddress();
        if (name.isEmpty()) {
            ToastUtil.show(LuckyRecordAdapter.getContext(listener.adapter), "请输入您的姓名");
            return;
        }
        if (phone.isEmpty() || !Utils.isPhoneNumber(phone)) {
            ToastUtil.show(LuckyRecordAdapter.getContext(listener.adapter), "请输入正确的手机号码");
            return;
        }
        if (address.isEmpty()) {
            ToastUtil.show(LuckyRecordAdapter.getContext(listener.adapter), "请输入您的地址");
            return;
        }
        // Remark is passed as an empty string, which submitExchange leaves off the request.
        LuckyRecordAdapter.sendExchange(listener.adapter, listener.recordId, phone, name, address, "");
        dialog.dismiss();
    }
}
