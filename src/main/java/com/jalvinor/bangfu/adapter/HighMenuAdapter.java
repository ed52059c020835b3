/*
 * Shows a list of menu titles. The single row whose adapter position equals the stored index gets
 * both its icon and its title radio buttons checked.
 */
package com.jalvinor.bangfu.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvinor.bangfu.R;

import java.util.List;

public class HighMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is checked
     * until setPosition is called.
     */
    public int position;

    public HighMenuAdapter(List<String> data) {
        super(R.layout.recycler_high_make_menu_item, data);
    }

    /**
     * Only stores the index. Rows already bound keep their checked state until they are bound
     * again, for example after a notify call.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder holder, String val) {
        RadioButton iconView = holder.getView(R.id.rb_image);
        RadioButton nameView = holder.getView(R.id.rb_menu_title);
        nameView.setText(val);
        // Both branches set the checked state, so a recycled holder never carries over the
        // previous row's selection.
        if (holder.getAdapterPosition() == position) {
            iconView.setChecked(true);
            nameView.setChecked(true);
        } else {
            iconView.setChecked(false);
            nameView.setChecked(false);
        }
    }
}
