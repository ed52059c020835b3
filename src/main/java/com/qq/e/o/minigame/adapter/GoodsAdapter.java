/*
 * Shows exchangeable goods in a RecyclerView, each card with a background image, the goods name
 * and its gold price, and opens the exchange screen for the tapped goods. The ten background
 * drawables are resolved once in the constructor and reused by every bind.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.search.GoodsExchangeActivity;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    public Context context;
    public List<Goods> goods;
    /**
     * Drawable ids resolved by resource name; onBindViewHolder indexes them with 0 to 9, so the
     * array must hold at least ten entries.
     */
    public Integer[] backgroundIds;

    public GoodsAdapter(@NonNull Context context, List<Goods> goods) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.goods = goods == null ? new ArrayList<>() : goods;
        backgroundIds = new Integer[]{
                Utils.getDrawableByName(context, "hxg_bg_goods_1"),
                Utils.getDrawableByName(context, "hxg_bg_goods_2"),
                Utils.getDrawableByName(context, "hxg_bg_goods_3"),
                Utils.getDrawableByName(context, "hxg_bg_goods_4"),
                Utils.getDrawableByName(context, "hxg_bg_goods_5"),
                Utils.getDrawableByName(context, "hxg_bg_goods_6"),
                Utils.getDrawableByName(context, "hxg_bg_goods_7"),
                Utils.getDrawableByName(context, "hxg_bg_goods_8"),
                Utils.getDrawableByName(context, "hxg_bg_goods_9"),
                Utils.getDrawableByName(context, "hxg_bg_goods_10")
        };
    }

    public static Context getContext(GoodsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return this.goods.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_goods"), parent, false);
        return new GoodsViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        Goods good = goods.get(position);
        // The first ten cards get backgrounds in order, so position 3 gets the fourth drawable.
        // Later cards draw a random one on each bind, so a card at position 12 can change
        // background when it is scrolled back into view.
        if (position < 10) {
            holder.image.setImageResource(backgroundIds[position]);
        } else {
            int index = new Random().nextInt(10);
            holder.image.setImageResource(backgroundIds[index]);
        }
        holder.name.setText(good.getGoodsName());
        // The gold value is formatted by Utils.formatDouble and followed by the Chinese word for
        // gold coins.
        holder.value.setText(String.format(Locale.getDefault(), "%s金币", Utils.formatDouble(Double.valueOf(good.getExchangeGold()))));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's goods, so a recycled card always opens the
                // goods it currently shows.
                GoodsExchangeActivity.launch(context, good);
            }
        });
    }


    /**
     * Looks up its views by resource name through Utils.getIdByName rather than by compiled ids.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name, value;

        public GoodsViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(Utils.getIdByName(context, "iv_goods_bg"));
            name = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_name"));
            value = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_value"));
            TextView exchange = itemView.findViewById(Utils.getIdByName(context, "tv_exchange"));
        }
    }
}
