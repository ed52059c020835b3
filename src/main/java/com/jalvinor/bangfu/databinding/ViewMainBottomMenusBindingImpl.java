/*
 * Maps the view_main_bottom_menus tree into six slots and hands them to the base class as typed
 * views. The static id table gives each child its slot, mapBindings walks the root to fill an
 * array of that size, and the three-argument constructor casts each slot to its field. No
 * variables or expressions are bound, so the only state is the dirty flag. The constructor's
 * invalidateAll sets that flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;

/**
 * Concrete binding for view_main_bottom_menus;
 * views only, no expressions.
 */
public class ViewMainBottomMenusBindingImpl extends ViewMainBottomMenusBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_home, 1);
        sViewsWithIds.put(R.id.rb_high, 2);
        sViewsWithIds.put(R.id.layout_packet, 3);
        sViewsWithIds.put(R.id.rb_invite, 4);
        sViewsWithIds.put(R.id.rb_mine, 5);
    }

    public ViewMainBottomMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root radio group at 0, plus the five ids in the static table at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMainBottomMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Slot order differs from parameter
        // order: slot 3 feeds layoutPacket, slot 2 rbHigh and slot 1 rbHome.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[0]
            );
        // Clears the tag the layout left on the root, then setRootTag puts this binding there so
        // it can be looked up from the view.
        this.rgBottomMenu.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings, which changes
        // no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0, the only flag in the mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this class keeps no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flag under the same lock invalidateAll uses, so the two steps
            // are not interleaved with it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
