/*
 * Binds each balance-detail record to one row of the balance list: a task name looked up from the
 * record's type, a shortened creation time, the amount with a plus sign and a second money value
 * shown as given.
 */
package com.jalvinor.bangfu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.BalanceDetailResp;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.List;

public class BalanceRecordAdapter extends BaseQuickAdapter<BalanceDetailResp.DataBean, BaseViewHolder> {
    public BalanceRecordAdapter(List<BalanceDetailResp.DataBean> data) {
        super(R.layout.recycler_balance_detail_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BalanceDetailResp.DataBean bean) {
        holder.setText(R.id.tv_type, AppUtil.getTaskName(bean.getMType()));
        // The "T" separator becomes a space and the text is cut to 16 characters, so a value
        // shaped yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm. A null or shorter time throws
        // here, and the catch lets the two money fields below still bind.
        try {
            holder.setText(R.id.tv_date, bean.getCreateTime().replace("T", " ").substring(0, 16));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The amount always gets a "+ " prefix, whatever its value.
        holder.setText(R.id.tv_balance,"+ "+bean.getUmoney());
        holder.setText(R.id.tv_money, bean.getYmoney());
    }
}
