/*
 * Fills each visitor row with the member's avatar and name. The avatar is loaded from the member
 * icon through Glide, with a per-member local drawable used as the fallback.
 */
package com.jalvinor.bangfu.adapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.VisitDetailResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.view.CircleImageView;

import java.util.List;

public class VisitDetailAdapter extends BaseQuickAdapter<VisitDetailResp, BaseViewHolder> {
    public VisitDetailAdapter(List<VisitDetailResp> list) {
        super(R.layout.recycler_friend_detail_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, VisitDetailResp item) {
        CircleImageView civ_user_icon = helper.getView(R.id.iv_avatar);
        // If the icon fails to load, Glide shows the drawable that AppUtil.getHeadRes chooses for
        // the member id. The id is turned into a string by appending an empty string.
        Glide.with(getContext())
                .load(item.getMemberIcon())
                .error(ContextCompat.getDrawable(getContext(), AppUtil.getHeadRes(getContext(), item.getMemberId() + "")))
                .into(civ_user_icon);
        helper.setText(R.id.tv_username, item.getMemberName());
    }
}
