/*
 * Holds the views of the layout behind FragmentMineBinding and keeps three included task layouts
 * (rc, xs, jj) in step with it. The static tables tell mapBindings where each view sits in a
 * 41-slot array, and the constructors cast those slots into the parent class's fields. Pending
 * work lives in mDirtyFlags, read and written while synchronized on this: one bit per included
 * binding plus one bit for the whole layout. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to the three included bindings.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 41 equals the size of the array mapBindings fills: index 0 is the root, 1 holds the
        // included layouts, 2 to 4 are the included bindings, and 5 to 40 are the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Places the three included layouts inside the view at index 1, in slots 2, 3 and 4 in the
        // order given, so rc is 2, xs is 3 and jj is 4. The constructor casts the slots to match,
        // so reordering here means reordering those casts.
        sIncludes.setIncludes(1, 
            new String[] {"view_rc_task_layout", "view_xs_task_layout", "view_jj_task_layout"},
            new int[] {2, 3, 4},
            new int[] {com.jalvinor.bangfu.R.layout.view_rc_task_layout, com.jalvinor.bangfu.R.layout.view_xs_task_layout,
                com.jalvinor.bangfu.R.layout.view_jj_task_layout});
        // Maps each view id to its slot in the bindings array; a slot changed here must change in
        // the constructor's casts too, or a field receives the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.iv_user_avatar, 6);
        sViewsWithIds.put(R.id.layout_invite_my, 7);
        sViewsWithIds.put(R.id.tv_no_login, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_idCode, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.layout_withdraw, 12);
        sViewsWithIds.put(R.id.text_balance, 13);
        sViewsWithIds.put(R.id.tv_text_withdraw, 14);
        sViewsWithIds.put(R.id.tv_real_balance, 15);
        sViewsWithIds.put(R.id.layout_exchange, 16);
        sViewsWithIds.put(R.id.text_coins, 17);
        sViewsWithIds.put(R.id.tv_coins_exchange, 18);
        sViewsWithIds.put(R.id.tv_real_coins, 19);
        sViewsWithIds.put(R.id.layout_rec, 20);
        sViewsWithIds.put(R.id.img_verBar, 21);
        sViewsWithIds.put(R.id.tv_change, 22);
        sViewsWithIds.put(R.id.rc_recommendTask, 23);
        sViewsWithIds.put(R.id.layout_invite, 24);
        sViewsWithIds.put(R.id.tv_invite_code, 25);
        sViewsWithIds.put(R.id.layout_cooperation, 26);
        sViewsWithIds.put(R.id.tv_cooperation, 27);
        sViewsWithIds.put(R.id.layout_customer, 28);
        sViewsWithIds.put(R.id.tv_mine_phone, 29);
        sViewsWithIds.put(R.id.layout_suggestions, 30);
        sViewsWithIds.put(R.id.tv_suggestions, 31);
        sViewsWithIds.put(R.id.layout_setting, 32);
        sViewsWithIds.put(R.id.tv_settings, 33);
        sViewsWithIds.put(R.id.layout_version, 34);
        sViewsWithIds.put(R.id.tv_versionCode, 35);
        sViewsWithIds.put(R.id.iv_circle, 36);
        sViewsWithIds.put(R.id.layout_cache, 37);
        sViewsWithIds.put(R.id.tv_user_protocol, 38);
        sViewsWithIds.put(R.id.line, 39);
        sViewsWithIds.put(R.id.tv_privacy, 40);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root with the two tables to fill the 41-slot array, then hands it to the casting
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching
        // onFieldChange ids 0 to 2. Slot 0, the root, becomes the swipe-refresh field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (com.jalvinor.bangfu.view.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jalvinor.bangfu.databinding.ViewJjTaskLayoutBinding) bindings[4]
            , (com.jalvinor.bangfu.databinding.ViewRcTaskLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.jalvinor.bangfu.databinding.ViewXsTaskLayoutBinding) bindings[3]
            , (android.view.View) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            );
        // The LinearLayout in slot 1 is the parent of the three included layouts and has no id of
        // its own in the tables.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings used to find these views; setRootTag then records this
        // binding on root.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass also runs the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 3 (0x8), the whole-layout bit, replacing any child bits instead
                // of adding to them.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, because each keeps its own flags and
        // rebinds only when those are set.
        layoutRc.invalidateAll();
        layoutXs.invalidateAll();
        layoutJj.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the parent alone is enough; the lock is released before the included
            // bindings are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRc.hasPendingBindings()) {
            return true;
        }
        if (layoutXs.hasPendingBindings()) {
            return true;
        }
        if (layoutJj.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each included binding so all four bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRc.setLifecycleOwner(lifecycleOwner);
        layoutXs.setLifecycleOwner(lifecycleOwner);
        layoutJj.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for xs, rc and jj, matching dirty bits 0x1, 0x2 and
        // 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutXs((com.jalvinor.bangfu.databinding.ViewXsTaskLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRc((com.jalvinor.bangfu.databinding.ViewRcTaskLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutJj((com.jalvinor.bangfu.databinding.ViewJjTaskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutXs(com.jalvinor.bangfu.databinding.ViewXsTaskLayoutBinding LayoutXs, int fieldId) {
        // Only a change of all fields (BR._all) sets the bit; a single-field change returns false.
        // Example: flags at 0x8 after invalidateAll become 0x9 here.
        if (fieldId == com.jalvinor.bangfu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRc(com.jalvinor.bangfu.databinding.ViewRcTaskLayoutBinding LayoutRc, int fieldId) {
        // Same rule as for xs, using bit 0x2; 0x8 becomes 0xA.
        if (fieldId == com.jalvinor.bangfu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJj(com.jalvinor.bangfu.databinding.ViewJjTaskLayoutBinding LayoutJj, int fieldId) {
        // Same rule, using bit 0x4; with all three children reporting, 0x8 becomes 0xF.
        if (fieldId == com.jalvinor.bangfu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change arriving during the pass sets
        // a fresh bit and hasPendingBindings reports it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work, in the order rc, xs, jj.
        executeBindingsOn(layoutRc);
        executeBindingsOn(layoutXs);
        executeBindingsOn(layoutJj);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_xs
        flag 1 (0x2L): layout_rc
        flag 2 (0x4L): layout_jj
        flag 3 (0x8L): null
    flag mapping end*/
}
