/*
 * Binds each withdrawal amount option to the single rb_tc view. The view shows the amount with a
 * yuan sign, and its text colour and border background switch on the item's check flag.
 */
package com.jalvinor.bangfu.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.WithDrawResp;

import java.util.List;

public class WithDrawTCAdapter extends BaseQuickAdapter<WithDrawResp, BaseViewHolder> {
    public WithDrawTCAdapter(List<WithDrawResp> list) {
        super(R.layout.recycler_withdraw_item,list);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawResp item) {
        helper.setText(R.id.rb_tc, "￥" + item.getMoney());
        // Each branch sets both colour and background because row views are recycled. A row that
        // was last bound to a checked item must be restored when it is rebound to an unchecked
        // one.
        if (item.isCheck()) {
            helper.setTextColor(R.id.rb_tc, ContextCompat.getColor(getContext(), R.color.orange2));
            helper.setBackgroundResource(R.id.rb_tc, R.drawable.bg_rect_radius_white_solid_5dp_border);
        } else {
            helper.setTextColor(R.id.rb_tc, ContextCompat.getColor(getContext(), R.color.main_text));
            helper.setBackgroundResource(R.id.rb_tc, R.drawable.bg_rectangle_radius_white_solid_border);
        }
    }
}
