/*
 * Shows a list of coin records in a RecyclerView, one row per CoinRecord, built from the
 * hxg_item_coin_record layout. View ids and colors are looked up by name at runtime through Utils.
 * onCreateViewHolder builds each row and its holder, and onBindViewHolder fills in the type name,
 * description, signed gold amount and creation time from the record at that position.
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

import com.qq.e.o.minigame.data.model.CoinRecord;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordAdapter extends RecyclerView.Adapter<CoinRecordAdapter.CoinRecordViewHolder> {

    public Context context;
    public List<CoinRecord> records;

    public CoinRecordAdapter(Context context, List<CoinRecord> records) {

        this.context = context;
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never see
        // null. A non-null list is kept by reference, so later changes to it show up once the
        // adapter is notified.
        if (records == null) {

            records = new ArrayList<>();
        }

        this.records = records;
    }

    static class CoinRecordViewHolder  extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView description;
        public TextView goldText;
        public TextView createTime;


        /**
         * Looks up each view once by resource name, so binding only has to set text and colors.
         */
        public CoinRecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            description = itemView.findViewById(Utils.getIdByName(context, "item_desc"));
            goldText = itemView.findViewById(Utils.getIdByName(context, "item_coin"));
            createTime = itemView.findViewById(Utils.getIdByName(context, "item_date"));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public CoinRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_coin_record"), parent, false);

        return new CoinRecordViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinRecordViewHolder holder, int position) {

        CoinRecord coinRecord = records.get(position);

        holder.title.setText(coinRecord.getTypeName());
        holder.description.setText(coinRecord.getDescription());
        double gold = coinRecord.getGold();
        String goldString = Utils.formatDouble(gold);
        // Only amounts above zero get the ff2a2a color and a leading plus; zero and negatives take
        // the else branch. For example, 5 shows as "+" followed by formatDouble(5), while 0 shows
        // formatDouble(0) with no sign.
        if (gold > 0) {

            holder.goldText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            goldString = "+" + goldString;
        } else {

            holder.goldText.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_1166ff")));
        }
        holder.goldText.setText(goldString);
        holder.createTime.setText(coinRecord.getCreateTime());
    }
}
