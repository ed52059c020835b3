/*
 * Binds the sign-in reward row. The first position always reads as today, and when isSign is set
 * its number background is switched to the pressed drawable. Every other position shows its own
 * date. Every position, the first included, shows its reward value.
 */
package com.jalvinor.bangfu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.SignViewEntity;

import java.util.List;

public class SignViewAdapter extends BaseQuickAdapter<SignViewEntity, BaseViewHolder> {
    /**
     * Whether today is already signed. It is read only while binding position 0, so rows need
     * rebinding after setSign for the change to show.
     */
    public boolean isSign;

    public SignViewAdapter(List<SignViewEntity> mData) {
        super(R.layout.view_sign_item_red_bag, mData);
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SignViewEntity item) {
        // Position 0 shows a fixed label instead of the entity's date. When unsigned, its number
        // background is not set here.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.text_date, "今天");
            if (isSign) {
                helper.setBackgroundResource(R.id.text_num, R.drawable.icon_wx_red_sign_icon_press);
            }
        } else {
            helper.setText(R.id.text_date, item.getDate());
        }
        // Set after the branch, so the reward value shows on every row, the first included.
        helper.setText(R.id.text_num, item.getRewardValue());
    }
}
