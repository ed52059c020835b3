/*
 * Lays out a fixed number of equal cells in a GridLayoutManager, sizing each cell from the
 * manager's width and hiding the cells listed in hiddenPositions. The cells carry no data; only
 * their size and visibility change.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    public Context context;
    public List<Integer> hiddenPositions;
    public GridLayoutManager layoutManager;
    public int itemCount;

    public GridAdapter(@NonNull Context context, List<Integer> hiddenPositions, GridLayoutManager layoutManager, int itemCount) {
        this.context = context;
        this.hiddenPositions = hiddenPositions == null ? new ArrayList<>() : hiddenPositions;
        this.layoutManager = layoutManager;
        this.itemCount = itemCount;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_fragment"), parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = layoutManager.getWidth() / layoutManager.getSpanCount();
        // Height is the grid width divided by the row count, less twice the padding and twice the
        // left margin. With width 900, 3 spans and 7 items, rows are (7 + 2) / 3 = 3, so height is
        // 300 minus those insets. The layout params must be MarginLayoutParams or the cast throws.
        layoutParams.height = (layoutManager.getWidth() / ((itemCount + layoutManager.getSpanCount() - 1) / layoutManager.getSpanCount())) - (2 * holder.itemView.getPaddingLeft()) - (2 * ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin);
        // Reset first because a recycled holder may have been hidden for another position.
        holder.itemView.setVisibility(View.VISIBLE);
        for (Integer hiddenPosition : hiddenPositions) {
            // Hidden positions are 1-based: an entry of 4 hides adapter position 3.
            if (hiddenPosition - 1 == position) {
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
