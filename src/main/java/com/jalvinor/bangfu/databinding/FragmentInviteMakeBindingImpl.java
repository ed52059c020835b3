/*
 * Concrete binding for the invite layout; it stores no variables, sets no view values and has no
 * included layouts. The static table gives each id-bearing view a fixed slot, and mapBindings
 * collects the inflated views into a 27-slot array. The constructor passes 26 of them to the
 * superclass fields and keeps the LinearLayout in slot 1 for itself. The usual dirty-flag cycle
 * still runs, but nothing is observed or computed, so invalidating only sets a flag that
 * executeBindings clears.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;

public class FragmentInviteMakeBindingImpl extends FragmentInviteMakeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout contains no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 is the root and 1 is the LinearLayout kept as mboundView1;
        // the highest slot, 26, fixes the array size at 27.
        sViewsWithIds.put(R.id.layout_no, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.tv_invite_hint, 4);
        sViewsWithIds.put(R.id.invite, 5);
        sViewsWithIds.put(R.id.tv_invite_people, 6);
        sViewsWithIds.put(R.id.reward, 7);
        sViewsWithIds.put(R.id.tv_reward_price, 8);
        sViewsWithIds.put(R.id.invite_friend_detail, 9);
        sViewsWithIds.put(R.id.tv_go_invite, 10);
        sViewsWithIds.put(R.id.layout_jl, 11);
        sViewsWithIds.put(R.id.reward_recycler, 12);
        sViewsWithIds.put(R.id.iv_invite_top_people, 13);
        sViewsWithIds.put(R.id.layout_hd, 14);
        sViewsWithIds.put(R.id.one, 15);
        sViewsWithIds.put(R.id.two, 16);
        sViewsWithIds.put(R.id.third, 17);
        sViewsWithIds.put(R.id.four, 18);
        sViewsWithIds.put(R.id.five, 19);
        sViewsWithIds.put(R.id.layout_i, 20);
        sViewsWithIds.put(R.id.wx_logo, 21);
        sViewsWithIds.put(R.id.qq_logo, 22);
        sViewsWithIds.put(R.id.QRcode, 23);
        sViewsWithIds.put(R.id.red_black_png, 24);
        sViewsWithIds.put(R.id.tv_top_date, 25);
        sViewsWithIds.put(R.id.user_recycler, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public long mDirtyFlags = -1L;
    public FragmentInviteMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed fields, onFieldChange never has a field to react to. Arguments follow
        // the superclass's alphabetical parameter order, not slot order: QRcode comes first though
        // it sits in slot 23, and refreshLayout, the root in slot 0, is fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Views located through their tag have that tag cleared once mapped, and setRootTag then
        // tags the root with this binding.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true only between invalidateAll and the next executeBindings, since nothing
            // else sets a flag.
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock; with no expressions, there is no view to
        // update afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
