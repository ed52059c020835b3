/*
 * Binds activity_main by finding its root LinearLayout, the frame and the included menu in one
 * walk of the view tree. It keeps a dirty-flag word that tracks two things: a change reported by
 * the include and a full invalidation. invalidateAll, the include's change callback and
 * executeBindings all touch mDirtyFlags under the object's lock. executeBindings clears the word
 * and then runs the include's pending bindings, because this layout binds no expressions of its
 * own. The lifecycle owner is forwarded to the include, and its pending state is read back from
 * it.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.BR;

/**
 * Concrete binding for activity_main;
 * its include is a contained binding whose pending work is run from here.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The include sits under slot 0 (the root), and its binding, inflated
        // from view_main_bottom_menus, goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_main_bottom_menus"},
            new int[] {1},
            new int[] {R.layout.view_main_bottom_menus});
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame takes slot 2, which the second constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of size 3: [0] the root layout, [1] the
        // menu binding, [2] the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local id 0 is layoutMenu, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalvinor.bangfu.databinding.ViewMainBottomMenusBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read. setRootTag then stores this binding
        // on the root, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass after construction fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-invalidate bit, and a pending 0x1 from
                // the include is dropped because the next line invalidates the include itself.
                mDirtyFlags = 0x2L;
        }
        layoutMenu.invalidateAll();
        // requestRebind schedules executePendingBindings for a later frame instead of running it
        // now, so several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any flag set or if the include has its own work
            // queued; for example, flags at 0 with a dirty menu still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        layoutMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (layoutMenu) exists; any other id falls through to false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMenu((com.jalvinor.bangfu.databinding.ViewMainBottomMenusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMenu(com.jalvinor.bangfu.databinding.ViewMainBottomMenusBinding LayoutMenu, int fieldId) {
        // Only a whole-object change (BR._all) on the include sets bit 0x1; any specific property
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a flag that onChangeLayoutMenu sets
        // after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists of flushing the include's pending
        // bindings in the same frame.
        executeBindingsOn(layoutMenu);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
