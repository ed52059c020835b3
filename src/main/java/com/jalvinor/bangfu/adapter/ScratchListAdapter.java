/*
 * Shows each scratch task as just its icon, loaded with Glide from the task's icon value into the
 * row's image view.
 */
package com.jalvinor.bangfu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.ScratchListResp;

import java.util.List;

public class ScratchListAdapter extends BaseQuickAdapter<ScratchListResp.GuaGualeTask, BaseViewHolder> {

    public ScratchListAdapter(List<ScratchListResp.GuaGualeTask> data) {
        super(R.layout.recycler_scratch_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ScratchListResp.GuaGualeTask item) {
        ImageView image = helper.getView(R.id.iv_scratch);
        // centerCrop scales the image to fill the view and crops what overflows. No placeholder or
        // error image is given for this load.
        Glide.with(getContext()).load(item.getIcon()).centerCrop().into(image);
    }
}
