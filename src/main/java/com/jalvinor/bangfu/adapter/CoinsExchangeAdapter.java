/*
 * Binds coin records to rows. Each row shows the day, a task name looked up from the record's
 * type, and the coin amount with a fixed coin-unit suffix. The sign of the amount is chosen from
 * the same type.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.NumberUtil;

import java.util.List;

public class CoinsExchangeAdapter extends BaseQuickAdapter<CoinsExchangeResp.InfoBean, BaseViewHolder> {
    public CoinsExchangeAdapter(List<CoinsExchangeResp.InfoBean> data) {
        super(R.layout.recycler_coins_sy_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinsExchangeResp.InfoBean infoBean){
        holder.setText(R.id.tv_time, infoBean.getDay());
        holder.setText(R.id.tv_sy_type, AppUtil.getTaskName(infoBean.getMType()));
        // The money is first passed through NumberUtil.removeTrim, and the suffix is added after
        // it.
        String s = NumberUtil.removeTrim(infoBean.getMoney())+"  金币";
        // Type 14 is the only type shown as a deduction ("-"); every other type is prefixed with
        // "+".
        if (infoBean.getMType()==14){
            holder.setText(R.id.tv_coins, "-"+s);
        }else
        holder.setText(R.id.tv_coins, "+"+s);
    }
}
