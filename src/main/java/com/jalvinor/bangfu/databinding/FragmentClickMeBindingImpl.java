/*
 * Concrete binding for fragment_click_me. A static table gives each view id an array slot, and the
 * constructor maps the inflated tree into that array and hands the slots to the parent's fields.
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flags, so the binding holds view references and a pending-rebind flag but writes no values
 * into views. The flag is read and written under this object's lock by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;

public class FragmentClickMeBindingImpl extends FragmentClickMeBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 25; slot 0 is left for the root, which is found without this
        // table. For example, R.id.tv_coins maps to 9, so bindings[9] becomes tvCoins.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.my_balance, 2);
        sViewsWithIds.put(R.id.home_my_balance_hint, 3);
        sViewsWithIds.put(R.id.home_my_balance_hint_2, 4);
        sViewsWithIds.put(R.id.tv_my_balance, 5);
        sViewsWithIds.put(R.id.tv_today_money, 6);
        sViewsWithIds.put(R.id.my_coins, 7);
        sViewsWithIds.put(R.id.tv_grand_total, 8);
        sViewsWithIds.put(R.id.tv_coins, 9);
        sViewsWithIds.put(R.id.tv_video_make_money, 10);
        sViewsWithIds.put(R.id.tv_top_make_money, 11);
        sViewsWithIds.put(R.id.tv_read_make_money, 12);
        sViewsWithIds.put(R.id.ic_new_home_task, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.iv_enjoy, 15);
        sViewsWithIds.put(R.id.iv_small_game, 16);
        sViewsWithIds.put(R.id.iv_today_task, 17);
        sViewsWithIds.put(R.id.tv_card_coupon, 18);
        sViewsWithIds.put(R.id.tv_use_coupon, 19);
        sViewsWithIds.put(R.id.xbanner, 20);
        sViewsWithIds.put(R.id.ll_service, 21);
        sViewsWithIds.put(R.id.rg_play_rank, 22);
        sViewsWithIds.put(R.id.rb_play, 23);
        sViewsWithIds.put(R.id.rb_top, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
    }

    public FragmentClickMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots means the 25 id slots plus the root slot 0. The count must cover the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentClickMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.jalvinor.bangfu.view.WrapHeightViewPager) bindings[25]
            , (com.stx.xhb.xbanner.XBanner) bindings[20]
            );
        // refreshLayout is bindings[0], the root; its tag is cleared once mapping is done with it.
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 0x1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class ever sets, since it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll that arrives after
        // this block leaves the binding pending again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
