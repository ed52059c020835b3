/*
 * Binds each withdrawal record to a row that shows its creation time, a state label coloured by
 * state, and the credited amount prefixed with a plus and a yuan sign.
 */
package com.jalvinor.bangfu.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.WithDrawRecordResp;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithDrawRecordResp, BaseViewHolder> {
    public WithDrawRecordAdapter(List<WithDrawRecordResp> list) {
        super(R.layout.recycler_withdraw_record_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawRecordResp item) {
        try {
            // Replacing T with a space and keeping 19 characters turns a value shaped like
            // yyyy-MM-ddTHH:mm:ss, plus any fraction or zone, into yyyy-MM-dd HH:mm:ss. A null or
            // shorter time throws, and the exception is only logged, so the date view is not set
            // for that row.
            helper.setText(R.id.tv_date, item.getCreateTime().replace("T", " ").substring(0, 19));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // State 0 is the only state drawn in orange2, and every other state uses common_888.
        if (item.getState() == 0) {
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.orange2));
        } else {
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_888));
        }
        helper.setText(R.id.tv_state, AppUtil.getWDState(item.getState()));
        helper.setText(R.id.tv_withdraw_money, "+ ￥" + item.getCmoney());
    }
}
