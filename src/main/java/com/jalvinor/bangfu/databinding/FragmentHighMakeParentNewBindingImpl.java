/*
 * Concrete binding that maps the fragment_high_make_parent_new view tree into numbered slots and
 * owns the included top menu's binding. The static tables fix which include and which view ids go
 * in which slot. The constructor casts those slots into the superclass fields. One long,
 * mDirtyFlags, guarded by this object's lock, records pending work: invalidateAll and whole-object
 * changes to homeTop set bits, hasPendingBindings reads them, and executeBindings clears them and
 * then runs the include's pending bindings. No variables are declared, so the flags only steer the
 * include.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.BR;

/**
 * Concrete binding for fragment_high_make_parent_new;
 * its include is a contained binding whose pending work is run from here.
 */
public class FragmentHighMakeParentNewBindingImpl extends FragmentHighMakeParentNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count passed to mapBindings: root at 0, the include at 1,
        // and the two ids at 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 says the include sits inside the root view. Its tag name, its slot 1 and its
        // layout id must stay in matching positions across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"view_home_top_layout"},
            new int[] {1},
            new int[] {R.layout.view_home_top_layout});
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHighMakeParentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array from the tree and the two static tables; this
        // constructor then hands that array to the one below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentHighMakeParentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0, which onFieldChange sends to onChangeHomeTop.
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.jalvinor.bangfu.databinding.ViewHomeTopLayoutBinding) bindings[1]
            , (com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout) bindings[2]
            , (com.jalvinor.bangfu.view.MyX5WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then ties the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, because it
        // runs right after super returns. This call replaces that value with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier homeTop bit is dropped; the include is
                // invalidated as a whole on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        homeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so a caller waiting on this binding also
        // waits for the top menu.
        if (homeTop.hasPendingBindings()) {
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
        homeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTop((com.jalvinor.bangfu.databinding.ViewHomeTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeTop(com.jalvinor.bangfu.databinding.ViewHomeTopLayoutBinding HomeTop, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a single property
        // id returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any flag set during the rebind for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the contained top menu's pending bindings as part of this pass, whatever value
        // dirtyFlags held.
        executeBindingsOn(homeTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
