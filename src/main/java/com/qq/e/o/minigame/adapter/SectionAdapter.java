/*
 * Builds a game home page as a list of sections, each rendered by a view type chosen from the
 * section's style. Five game layouts fill nested RecyclerViews with a capped slice of the
 * section's games, and every other style becomes a native ad slot. Bound ad slots register their
 * FrameLayout in nativeContainers, and addNativeView later drops an ad view into a slot by index,
 * so a slot must be bound before its ad can be shown. The more buttons open GameMoreActivity with
 * the section's full game list.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.search.GameMoreActivity;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Hxms> sections;
    /**
     * Ad containers indexed by slot ordinal (position / 2); slots not bound yet hold null.
     */
    public List<FrameLayout> nativeContainers = new ArrayList<>();

    public SectionAdapter(@NonNull Context context, List<Hxms> sections) {
        this.context = context;
        // A null list becomes empty, so the page shows no sections.
        this.sections = sections == null ? new ArrayList<>() : sections;
    }

    public static Context getContext(SectionAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        Hxms section = sections.get(position);
        // The style is the view type, so onCreateViewHolder and onBindViewHolder branch on the
        // same value.
        return section.getStyle();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Styles 1 to 5 get their own layouts; any other style, 6 or otherwise, becomes a native
        // ad slot.
        if (1 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_1"), parent, false);
            holder = new Type1ViewHolder(context, view);
        } else if (2 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_2"), parent, false);
            holder = new Type2ViewHolder(context, view);
        } else if (3 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_3"), parent, false);
            holder = new Type3ViewHolder(context, view);
        } else if (4 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_4"), parent, false);
            holder = new Type4ViewHolder(context, view);
        }else if (5 == viewType) {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_5"), parent, false);
            holder = new Type5ViewHolder(context, view);
        } else {
            View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_type_6"), parent, false);
            holder = new NativeViewHolder(context, view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Hxms section = sections.get(position);
        // The nested adapters get subList views of this list, which stay backed by it.
        List games = section.getGs();
        String name = section.getMn();

        // size starts as the game count and each branch caps it, so subList never goes past the
        // end; with 5 games a cap of 8 leaves 5.
        int size = games.size();
        if (holder instanceof Type1ViewHolder) {
            ((Type1ViewHolder) holder).title.setText(name);
            // Type 1 shows at most eight games, while the more button still passes the full list.
            size = size > 8 ? 8 : size;

            // A fresh nested adapter is made on every bind, so a recycled holder never keeps
            // another section's games.
            HotGameAdapter adapter = new HotGameAdapter(context, games.subList(0, size));
            ((Type1ViewHolder) holder).subList.setAdapter(adapter);
            ((Type1ViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameMoreActivity.start(context, games, name);
                }
            });
        } else if (holder instanceof Type2ViewHolder) {
            ((Type2ViewHolder) holder).title.setText(name);
            // Type 2's first list takes up to the first three games.
            size = size > 3 ? 3 : size;
            TopGameAdapter topAdapter = new TopGameAdapter(context, games.subList(0, size));
            ((Type2ViewHolder) holder).subList1.setAdapter(topAdapter);

            // The second list is only set when there are more than three games. Its end index is
            // capped at 11, so with 20 games it takes indices 3 to 10.
            if (games.size() > 3) {
                size = games.size() > 11 ? 11 : games.size();
                // The second list starts right after the three shown above, so no game appears in
                // both.
                CategoryAdapter adapter = new CategoryAdapter(context, games.subList(3, size));
                ((Type2ViewHolder) holder).subList2.setAdapter(adapter);
            } else {
                ((Type2ViewHolder) holder).subList2.setAdapter(null);
            }
        } else if (holder instanceof Type3ViewHolder) {
            ((Type3ViewHolder) holder).title.setText(name);

            // Type 3 shows at most three games.
            size = size > 3 ? 3 : size;
            GifGameAdapter adapter = new GifGameAdapter(context, games.subList(0, size));
            ((Type3ViewHolder) holder).subList.setAdapter(adapter);
        } else if (holder instanceof Type4ViewHolder) {
            ((Type4ViewHolder) holder).title.setText(name);
            // Type 4 shows at most nine games, with the full list behind the more button.
            size = size > 9 ? 9 : size;
            TypeGameAdapter adapter = new TypeGameAdapter(context, games.subList(0, size));
            ((Type4ViewHolder) holder).subList.setAdapter(adapter);
            ((Type4ViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameMoreActivity.start(context, games, name);
                }
            });
        }else if (holder instanceof Type5ViewHolder) {
            ((Type5ViewHolder) holder).title.setText(name);
            // Type 5 also caps at nine, with the same more-button behaviour.
            size = size > 9 ? 9 : size;
            PlayerGameAdapter adapter = new PlayerGameAdapter(context, games.subList(0, size));
            ((Type5ViewHolder) holder).subList.setAdapter(adapter);
            ((Type5ViewHolder) holder).moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameMoreActivity.start(context, games, name);
                }
            });
        } else if (holder instanceof NativeViewHolder) {
            // Ad slots sit between sections (positions 1, 3, 5...), so position / 2 is the slot's
            // ordinal, the index addNativeView gets. A rebind puts the slot's current container
            // there.
            while (nativeContainers.size() <= position / 2) nativeContainers.add(null);
            nativeContainers.set(position / 2, ((NativeViewHolder) holder).container);
        }

    }

    /**
     * Puts nativeView into the container of the given ad slot, replacing whatever it held. A slot
     * not bound yet, or any other exception, is ignored silently.
     */
    public void addNativeView(int index, View nativeView) {
        try {
            // get throws for an index past the list and returns null for an unbound slot, so
            // removeAllViews throws; the catch below absorbs both.
            nativeContainers.get(index).removeAllViews();
            nativeContainers.get(index).addView(nativeView);
        } catch (Exception e) {
        }
    }

    /**
     * Holder for style 1: title, more button and one nested list, all found by resource name.
     */
    static class Type1ViewHolder extends RecyclerView.ViewHolder {

        public TextView title, moreButton;
        public RecyclerView subList;

        public Type1ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreButton = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subList = itemView.findViewById(Utils.getIdByName(context, "rv_sub_1"));
        }
    }

    /**
     * Holder for style 2: two nested lists, the first for the top games and the second for the
     * ones after them.
     */
    static class Type2ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView subList1, subList2;

        public Type2ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            subList1 = itemView.findViewById(Utils.getIdByName(context, "rv_sub_2_1"));
            subList2 = itemView.findViewById(Utils.getIdByName(context, "rv_sub_2_2"));
        }
    }

    /**
     * Holder for style 3: a title and one nested list, with no more button.
     */
    static class Type3ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView subList;

        public Type3ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            subList = itemView.findViewById(Utils.getIdByName(context, "rv_sub_3"));
        }
    }

    /**
     * Holder for style 4, with the same views as style 1 but a different list id.
     */
    static class Type4ViewHolder extends RecyclerView.ViewHolder {

        public TextView title, moreButton;
        public RecyclerView subList;

        public Type4ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreButton = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subList = itemView.findViewById(Utils.getIdByName(context, "rv_sub_4"));
        }
    }

    /**
     * Holder for style 5, with the same views as style 1 and its own list id.
     */
    static class Type5ViewHolder extends RecyclerView.ViewHolder {

        public TextView title, moreButton;
        public RecyclerView subList;

        public Type5ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            moreButton = itemView.findViewById(Utils.getIdByName(context, "item_more"));
            subList = itemView.findViewById(Utils.getIdByName(context, "rv_sub_5"));
        }
    }

    /**
     * Holder for ad slots; only the FrameLayout that receives the ad view is kept.
     */
    static class NativeViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public NativeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(Utils.getIdByName(context, "native_container"));
        }
    }
}
