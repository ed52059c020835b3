/*
 * Feeds a list with one simple_list_item_1 row per Hxms section. Each row shows the section name,
 * then each game name on its own line. refresh() replaces the list and tells the view to redraw.
 */
package com.qq.e.o.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qq.e.o.d.m.GameInfo;
import com.qq.e.o.game.data.Hxms;

import java.util.List;

/**
 * Rows of the old game list: one row per section, its name followed by the names of its games.
 */
public class GameListAdapter extends BaseAdapter {

    public Context mContext;
    public List<Hxms> mList;

    public GameListAdapter(Context context, List<Hxms> list) {
        mContext = context;
        mList = list;
    }

    public void refresh(List<Hxms> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so a list set to null shows nothing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout's root is a TextView, and the cast below depends on that.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Hxms section = mList.get(position);
        // A null section name starts the text empty, and a null game list adds nothing. For
        // example, name A with games x and y gives "A\nx\ny".
        StringBuilder text = new StringBuilder(section.getMn() == null ? "" : section.getMn());
        if (section.getGs() != null) {
            for (GameInfo game : section.getGs()) {
                text.append("\n").append(game.getGn());
            }
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }
}
