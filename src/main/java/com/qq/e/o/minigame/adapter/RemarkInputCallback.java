/*
 * Handles the buttons of the dialog that asks for free-text delivery details. Confirm rejects an
 * empty remark with a toast; otherwise it submits an exchange carrying only the remark for the
 * listener's record and closes the dialog.
 */
package com.qq.e.o.minigame.adapter;

import android.app.Dialog;

import com.qq.ads.core.minigame.dialog.BaseDialog;
import com.qq.ads.core.minigame.dialog.WinRemarkDialog;
import com.qq.e.o.utils.ToastUtil;

public class RemarkInputCallback implements BaseDialog.ClickListener {

    public final RecordClickListener listener;
    public final WinRemarkDialog remarkDialog;

    public RemarkInputCallback(RecordClickListener clickListener, WinRemarkDialog dialog) {
        this.listener = clickListener;
        this.remarkDialog = dialog;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String remark = remarkDialog.getRemark();
        if (remark.isEmpty()) {
            ToastUtil.show(LuckyRecordAdapter.getContext(listener.adapter), "请输入您的收货信息");
            return;
        }
        // Phone, name and address are empty, so submitExchange leaves them off the request.
        LuckyRecordAdapter.sendExchange(listener.adapter, listener.recordId, "", "", "", remark);
        dialog.dismiss();
    }
}
