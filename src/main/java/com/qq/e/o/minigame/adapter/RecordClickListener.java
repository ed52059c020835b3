/*
 * Handles a tap on a prize record's details link, using the state, prize type and record captured
 * when the row was bound. For state 0 it opens the input dialog that matches the prize type and
 * wires it to a callback that submits the exchange. For any other state it shows the stored claim
 * information.
 */
package com.qq.e.o.minigame.adapter;

import android.view.View;

import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.ads.core.minigame.dialog.LuckyInfoDialog;
import com.qq.ads.core.minigame.dialog.WinAddressDialog;
import com.qq.ads.core.minigame.dialog.WinPhoneDialog;
import com.qq.ads.core.minigame.dialog.WinRemarkDialog;

public class RecordClickListener implements View.OnClickListener {

    public final LuckyRecordAdapter adapter;
    public final int state, prizeType;
    public final String prizeName;
    public final int recordId;
    public final LuckyRecord record;

    public RecordClickListener(LuckyRecordAdapter adapter, int state, int prizeType, String prizeName, int recordId, LuckyRecord record) {
        this.adapter = adapter;
        this.state = state;
        this.prizeType = prizeType;
        this.prizeName = prizeName;
        this.recordId = recordId;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        // Only state 0 asks for input; a state-0 record whose prize type is not 1, 2 or 5 does
        // nothing when tapped.
        if (0 == state) {
            if (1 == prizeType) { // 输入手机号
                WinPhoneDialog dialog = new WinPhoneDialog(LuckyRecordAdapter.getContext(adapter));
                dialog.setPrize(prizeName);
                dialog.setListener(new PhoneInputCallback(this, dialog));
                // Input dialogs are not cancelable, so they close only through the callback's
                // cancel or a confirm that passes validation.
                dialog.setCancelable(false);
                dialog.show();
            } else if (2 == prizeType) { // 输入姓名、手机号和地址
                WinAddressDialog dialog = new WinAddressDialog(LuckyRecordAdapter.getContext(adapter));
                dialog.setPrize(prizeName);
                dialog.setListener(new AddressInputCallback(this, dialog));
                dialog.setCancelable(false);
                dialog.show();
            } else if (5 == prizeType) {
                WinRemarkDialog dialog = new WinRemarkDialog(LuckyRecordAdapter.getContext(adapter));
                dialog.setPrize(prizeName);
                dialog.setListener(new RemarkInputCallback(this, dialog));
                dialog.setCancelable(false);
                dialog.show();
            }
        } else { // 查看领奖信息
            LuckyInfoDialog dialog = new LuckyInfoDialog(LuckyRecordAdapter.getContext(adapter));
            // The info dialog is given the whole record rather than single fields.
            dialog.setRecord(record);
            dialog.show();
        }
    }

}
