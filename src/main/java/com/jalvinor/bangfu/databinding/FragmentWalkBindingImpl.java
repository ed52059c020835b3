/*
 * Concrete binding that turns the fragment_walk view tree, a ScrollView root with seventeen id'd
 * views, into the superclass's typed fields. The static id table fixes the slot of each view. The
 * constructor reads 18 slots from mapBindings and passes them on in the superclass's parameter
 * order. One variable, stateModel, is accepted through setVariable or setStateModel and only
 * stored. mDirtyFlags, read and cleared under this object's lock, is the only state the rebind
 * cycle checks; executeBindings clears it and updates no view.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.BR;

/**
 * Concrete binding for fragment_walk;
 * stateModel is a variable no expression reads, so setting it binds nothing.
 */
public class FragmentWalkBindingImpl extends FragmentWalkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view_mai, 1);
        sViewsWithIds.put(R.id.tv_step, 2);
        sViewsWithIds.put(R.id.tv_step_one, 3);
        sViewsWithIds.put(R.id.tv_step_two, 4);
        sViewsWithIds.put(R.id.tv_step_third, 5);
        sViewsWithIds.put(R.id.tv_step_four, 6);
        sViewsWithIds.put(R.id.one, 7);
        sViewsWithIds.put(R.id.tv_gli, 8);
        sViewsWithIds.put(R.id.two, 9);
        sViewsWithIds.put(R.id.tv_klli, 10);
        sViewsWithIds.put(R.id.three, 11);
        sViewsWithIds.put(R.id.tv_min, 12);
        sViewsWithIds.put(R.id.tv_convert_step, 13);
        sViewsWithIds.put(R.id.tv_get_coins, 14);
        sViewsWithIds.put(R.id.tv_raiders, 15);
        sViewsWithIds.put(R.id.tv_invite, 16);
        sViewsWithIds.put(R.id.native_container, 17);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the ids 1 to 17. Adding an id to the table needs a new slot
        // number and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, and onFieldChange
        // always returns false. The arguments are not in slot order: for example, bindings[17],
        // the native container, is passed second. Each cast must match the view at that slot.
        super(bindingComponent, root, 0
            , (com.jalvinor.bangfu.view.MaiTablesView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit listed for null in the flag mapping, and drops any earlier
                // bits.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout. A non-null value of another type makes the cast throw ClassCastException.
        if (BR.stateModel == variableId) {
            setStateModel((com.jalvinor.bangfu.fragment.home.WalkFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(@Nullable com.jalvinor.bangfu.fragment.home.WalkFragment StateModel) {
        // Stores the reference only: mDirtyFlags is untouched, so hasPendingBindings gives the
        // same answer as before.
        this.mStateModel = StateModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock. After this, hasPendingBindings reports false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
