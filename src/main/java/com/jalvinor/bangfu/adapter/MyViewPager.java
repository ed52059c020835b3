/*
 * A FragmentPagerAdapter over a public list of fragments. The page count is the list size, and
 * position i returns the i-th fragment. The list can be replaced with or without telling the
 * pager.
 */
package com.jalvinor.bangfu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPager extends FragmentPagerAdapter {
    public List<Fragment> list;

    public MyViewPager(@NonNull FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as 0 pages, so an adapter built before its fragments exist shows
        // nothing instead of throwing.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged so the pager refreshes its pages.
     */
    public void setData(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying. The pager does not see the change until
     * notifyDataSetChanged is called some other way.
     */
    public void setList(List<Fragment> list) {
        this.list = list;
    }
}
