/*
 * Hosts two child pages, the game page and then the app page, in a ViewPager, and links the pager
 * to a tab strip whose titles come from TestDataUtil.getHighMakeMenus. The children are created on
 * the lazy load and handed to a TabViewPagerAdapter through the child fragment manager. The
 * navigator adapter builds one title view per menu entry and a single line indicator. Tapping a
 * title moves the pager, and ViewPagerHelper.bind keeps the strip following pager swipes.
 */
package com.jalvinor.bangfu.fragment.high;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.TabViewPagerAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHighMakeParentBinding;
import com.jalvinor.bangfu.utils.TestDataUtil;
import com.jalvinor.bangfu.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HighMakeFragment extends AppBaseFragment<FragmentHighMakeParentBinding> {

    /**
     * Order matters: the page at index i is shown under menu title i, so this list and
     * getHighMakeMenus must keep the same order and length.
     */
    public List<Fragment> highFragments;

    public HighMakeFragment() {
        this.highFragments = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_high_make_parent;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void lazyLoadData() {
        // Fragments are appended, not replaced, so a second lazyLoadData call on the same instance
        // would leave four entries in the list.
        highFragments.add(new HighGameFragment());
        highFragments.add(new HighAppFragment());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // The child fragment manager ties the pages to this fragment's lifecycle, and the menus
        // list supplies the pager adapter's titles.
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getChildFragmentManager(), highFragments, TestDataUtil.getHighMakeMenus(mContext));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(0);

        binding.magicIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.trans));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Places the selected title at 0.6 of the strip's width when the strip scrolls.
        commonNavigator.setScrollPivotX(0.6f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads the menu list again on each call; this count has to match the size of
                // highFragments, or tabs and pages fall out of step.
                return TestDataUtil.getHighMakeMenus(mContext).size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed 25 dp width set below instead of the title width;
                // dip2px turns each dp value into pixels for the current screen.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // With an accelerating start and a decelerating end, the line stretches and then
                // catches up as it slides between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.orange2));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(TestDataUtil.getHighMakeMenus(mContext).get(index));
                clipPagerTitleView.setTextSize(20);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.main_text));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.orange2));
                clipPagerTitleView.setMinScale(1.0f);
                // index is final, so each title's listener keeps its own tab number and moves the
                // pager to exactly that page.
                clipPagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(index);
                });
                return clipPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
