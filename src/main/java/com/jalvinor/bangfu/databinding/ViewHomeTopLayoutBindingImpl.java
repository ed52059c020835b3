/*
 * Concrete binding for the top menu layout: it maps the FrameLayout root and nine id'd views into
 * slots and hands them to the superclass. It has no variables and no observed fields, so the
 * rebind cycle only sets and clears one dirty bit. When this layout is used as an include, the
 * parent binding invalidates it, checks its hasPendingBindings and runs its executeBindings
 * through executeBindingsOn.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;

/**
 * Concrete binding for view_home_top_layout;
 * views only, no expressions.
 */
public class ViewHomeTopLayoutBindingImpl extends ViewHomeTopLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // The group takes slot 1, the buttons slots 2 to 5, and the click areas slots 6 to 9.
        sViewsWithIds.put(R.id.rg_top_menu, 1);
        sViewsWithIds.put(R.id.rb_click_me, 2);
        sViewsWithIds.put(R.id.rb_fast, 3);
        sViewsWithIds.put(R.id.rb_walk, 4);
        sViewsWithIds.put(R.id.rb_high_money, 5);
        sViewsWithIds.put(R.id.layout_click, 6);
        sViewsWithIds.put(R.id.layout_fast, 7);
        sViewsWithIds.put(R.id.layout_walk, 8);
        sViewsWithIds.put(R.id.layout_high, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewHomeTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewHomeTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameters: layoutHigh is slot 9 and
        // layoutWalk slot 8. Swapping those two entries in the table would swap the fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Also runs for an included instance, so the include starts with a pending bit before its
        // parent invalidates it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; any non-zero value makes hasPendingBindings return true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here is what lets a parent's hasPendingBindings turn false for the include.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
