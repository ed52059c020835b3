/*
 * Binds recommended-job entries to rows: a rounded icon, the task money with a plus sign, and the
 * job's remark used as its name.
 */
package com.jalvinor.bangfu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;
import com.jalvinor.bangfu.view.GlideRoundTransform;

import java.util.List;

public class MineTjAdapter extends BaseQuickAdapter<UserIndexInfoResp.IndexInfoBean.TuijianjobBean, BaseViewHolder> {
    public MineTjAdapter(List<UserIndexInfoResp.IndexInfoBean.TuijianjobBean> data) {
        super(R.layout.recycler_tjtask_child_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserIndexInfoResp.IndexInfoBean.TuijianjobBean bean) {
        // The radius value 5 is passed to GlideRoundTransform. The image is always the bundled
        // icon_avatar drawable, not a field of the bean, so every row shows the same icon.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(getContext(), 5));
        Glide.with(getContext()).load(R.drawable.icon_avatar)
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_child_icon));
        // Puts "+" in front of the task money as given, with no number formatting.
        holder.setText(R.id.tv_child_money, "+" + bean.getTaskMoney());
        // The remark field, not a name field, fills the name view.
        holder.setText(R.id.tv_child_name, bean.getRemark());
    }
}
