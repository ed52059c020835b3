/*
 * Binds the home fragment layout: a root LinearLayout holding one included top-section layout and
 * a frame with id child_frame, and it sets no view values itself. The static tables tell
 * mapBindings which slot of the bindings array each view lands in. The constructor hands those
 * views to the superclass and then marks everything dirty. Dirty state lives in mDirtyFlags under
 * this object's lock. Invalidation, pending checks, the lifecycle owner and execution all pass
 * through to the included binding.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.BR;
import com.jalvinor.bangfu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the include table is the root view, which holds one include: layout
        // view_home_top_layout goes into bindings slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_top_layout"},
            new int[] {1},
            new int[] {R.layout.view_home_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // child_frame has an id but no expressions, so it gets fixed slot 2; with the root in 0
        // and the include in 1, this fills the 3 slots requested in the constructor.
        sViewsWithIds.put(R.id.child_frame, 2);
    }
    // views
    @NonNull  public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included binding be observed as field 0, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.jalvinor.bangfu.view.WindowInsetsFrameLayout) bindings[2]
            , (com.jalvinor.bangfu.databinding.ViewHomeTopLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a full invalidation replaces any
                // pending homeTop bit.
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
        // Work pending in the included layout counts as pending here too.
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
        // Only a change to all of the included binding's fields sets bit 0; a change to a single
        // field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout sets no view values of its own, so after the flags are cleared the only work
        // is executing the included binding.
        executeBindingsOn(homeTop);
    }
    /* flag mapping
        flag 0 (0x1L): homeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
