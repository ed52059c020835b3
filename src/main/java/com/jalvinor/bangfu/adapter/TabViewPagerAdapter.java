/*
 * A FragmentPagerAdapter that pages fragments with titles taken from a parallel list at the same
 * index. The page count comes from the fragment list alone.
 */
package com.jalvinor.bangfu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> mFragmentList;
    public List<String> mPageTitleList;

    public TabViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, List<String> pageTitleList) {
        super(fm);
        mFragmentList  = fragmentList;
        mPageTitleList = pageTitleList;
    }

    @Override
    public int getCount() {
        // Only the fragment list decides the count; a null list gives 0.
        if (mFragmentList == null || mFragmentList.size() == 0) {
            return 0;
        } else {
            return mFragmentList.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title list with the fragment position, so the title list needs at least as
        // many entries as there are fragments. Otherwise List.get throws
        // IndexOutOfBoundsException.
        return mPageTitleList.get(position);
    }
}
