/*
 * Lists exchange records in a RecyclerView. Each row shows the goods name, a contact field picked
 * by goods type, a state label and a details link. Rows come from the hxg_item_exchange_record
 * layout, with views looked up by resource name. Binding reads the ExchangeRecord at the position,
 * and tapping details opens an ExchangeInfoDialog for that record.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.ads.core.minigame.dialog.ExchangeInfoDialog;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ExchangeRecordViewHolder> {

    public Context context;

    public List<ExchangeRecord> records;


    public ExchangeRecordAdapter(Context context, List<ExchangeRecord> records) {

        this.context = context;

        // Null becomes an empty list, so the size and get calls never meet null.
        if (records == null) {

            records = new ArrayList<>();
        }

        this.records = records;
    }

    static class ExchangeRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView goodsName;
        public TextView info;
        public TextView state;
        public TextView details;

        public ExchangeRecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            goodsName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            info = itemView.findViewById(Utils.getIdByName(context, "tv_info"));
            state = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            details = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }

    @Override
    public int getItemCount() {

        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeRecordViewHolder holder, int position) {

        ExchangeRecord record = records.get(position);

        holder.goodsName.setText((record.getGoodsName()));

        // The goods type selects the contact line: 1 shows the phone, 2 the address, and any other
        // value the remark.
        if (record.getGoodsType() == 1) {

            holder.info.setText(record.getContactPhone());
        } else if (2 == record.getGoodsType()) {

            holder.info.setText(record.getContactAddress());
        } else {

            holder.info.setText(record.getContactRemark());
        }

        // State 1 hides the details link. Any other state shows it and colors the state text:
        // 1166ff for state 2 and ff2a2a otherwise. Visibility is set in both branches because
        // holders are reused across positions.
        if (record.getState() == 1) {

            holder.details.setVisibility(View.GONE);
        } else {

            holder.details.setVisibility(View.VISIBLE);
            if (2 == record.getState()) {

                holder.state.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_1166ff")));
            } else {

                holder.state.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            }
        }

        holder.state.setText(record.getStateName());

        // A new listener is set on each bind so it captures this position's record, replacing the
        // one for whatever record the holder showed before. The dialog is built with the adapter's
        // context.
        holder.details.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ExchangeInfoDialog exchangeInfoDialog = new ExchangeInfoDialog(context);
                exchangeInfoDialog.setExchangeRecord(record);
                exchangeInfoDialog.show();
            }
        });
    }

    @NonNull
    @Override
    public ExchangeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_exchange_record"), parent, false);

        return new ExchangeRecordViewHolder(context, view);
    }
}
