/*
 * Hosts the home screen's top tabs, swapping up to four child fragments inside child_frame. The
 * "click me" child is created in initParam; the others are created on first selection and
 * afterwards hidden and shown rather than replaced, so each keeps its state. The "high" tab keeps
 * the current child and asks MainActivity to switch to its own page. Each click is also passed to
 * the visible child, and the public select methods simulate taps so they follow the same path.
 */
package com.jalvinor.bangfu.fragment.home;

import android.view.View;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHomeBinding;

public class HomeFragment extends AppBaseFragment<FragmentHomeBinding> {
    /**
     * Slots 0 to 3 hold the "click me", fast, high and walk children, filled lazily.
     */
    public AppBaseFragment[] mFragments = new AppBaseFragment[4];    //创建fragment管理
    public int currentIndex = 0;
    public int oldIndex = 0;
    public MainActivity mainActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initParam() {
        // The null check avoids adding a second "click me" child if initParam runs again while the
        // array still holds one.
        if (mFragments[0] == null) {
            mFragments[0] = new ClickMeFragment();
            addFragment(R.id.child_frame, this.mFragments[currentIndex]);
        }

        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void lazyLoadData() {
        binding.homeTop.rgTopMenu.check(R.id.rb_click_me);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_click:
                binding.homeTop.rgTopMenu.check(R.id.rb_click_me);
                selectFragment(0);
                ((ClickMeFragment) mFragments[0]).scrollTop();
                break;
            case R.id.layout_fast:
                binding.homeTop.rgTopMenu.check(R.id.rb_fast);
                selectFragment(1);
                break;
            case R.id.layout_high:
                selectFragment(2);
                mainActivity.selectHFragment();
                break;
            case R.id.layout_walk:
                binding.homeTop.rgTopMenu.check(R.id.rb_walk);
                selectFragment(3);
                break;
        }
        // Forwarding lets the visible child react to clicks on views it knows; ids it does not
        // handle are ignored there.
        if (mFragments[currentIndex] != null) {
            mFragments[currentIndex].onClickView(v);
        }
    }

    /**
     * For index 2 both indices end up equal to the old current index, so no child is hidden or
     * shown and the current one stays visible.
     */
    private void selectFragment(int index) {
        if (index == 2) {
            oldIndex = currentIndex;
            currentIndex = oldIndex;
        } else {
            oldIndex = currentIndex;
            currentIndex = index;
            addOrShowFragment(currentIndex, oldIndex);
        }
    }

    /**
     * Example: on "click me" (0), tapping fast gives oldIndex 0 and index 1, so ClickMeFragment is
     * hidden and, the first time, FastNewFragment is created and added. Reselecting the same tab
     * hides and then shows the same child.
     */
    private void addOrShowFragment(int index, int oldIndex) {
        if (mFragments[oldIndex] != null) {
            hideFragment(mFragments[oldIndex]);
        }
        if (mFragments[index] == null) {
            if (index == 0) {
                mFragments[index] = new ClickMeFragment();
                addFragment(R.id.child_frame, this.mFragments[0]);
            } else if (index == 1) {
                mFragments[index] = new FastNewFragment();
                addFragment(R.id.child_frame, this.mFragments[1]);
            } else if (index == 2) {
                mFragments[index] = new HighFragment();
                addFragment(R.id.child_frame, this.mFragments[2]);
            } else if (index == 3) {
                mFragments[index] = new WalkFragment();
                addFragment(R.id.child_frame, this.mFragments[3]);
            }
        } else {
            showFragment(mFragments[index]);
        }
    }

    /**
     * Same effect as selectFastFragment: both simulate a tap on the fast tab.
     */
    public void clickFast() {
        binding.homeTop.layoutFast.callOnClick();
    }

    public void selectFastFragment() {
        binding.homeTop.layoutFast.callOnClick();
    }

    public void selectClickMeFragment() {
        binding.homeTop.layoutClick.callOnClick();
    }

    public void selectWalkFragment() {
        binding.homeTop.layoutWalk.callOnClick();
    }

    /**
     * Returns null until the walk tab has been opened at least once, because its child is only
     * created then.
     */
    public WalkFragment getWalkFragment() {
        if (mFragments[3] != null) {
            return (WalkFragment) mFragments[3];
        }
        return null;
    }
}
