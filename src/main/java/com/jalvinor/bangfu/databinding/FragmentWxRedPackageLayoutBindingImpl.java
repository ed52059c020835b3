/*
 * Concrete binding for the red-packet layout that only maps views: a ScrollView root at slot 0 and
 * seven id'd views at slots 1 to 7. The constructor passes the mapped slots to the superclass,
 * tags the root with this binding and requests a first rebind. mDirtyFlags carries a single bit.
 * invalidateAll sets it and executeBindings clears it. executeBindings updates no view, so a
 * rebind only empties the flags.
 */
package com.jalvinor.bangfu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvinor.bangfu.R;

/**
 * Concrete binding for fragment_wx_red_package_layout;
 * views only, no expressions.
 */
public class FragmentWxRedPackageLayoutBindingImpl extends FragmentWxRedPackageLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no slots are reserved for included bindings.
        sIncludes = null;
        // Slot 0 is the root; the mapped views follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_red_bag_price, 1);
        sViewsWithIds.put(R.id.tv_sign_remark, 2);
        sViewsWithIds.put(R.id.recycler_sign, 3);
        sViewsWithIds.put(R.id.tv_sign_task_num, 4);
        sViewsWithIds.put(R.id.tv_task_com_num, 5);
        sViewsWithIds.put(R.id.layout_sp, 6);
        sViewsWithIds.put(R.id.img_signTX, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentWxRedPackageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers root slot 0 and the ids at 1 to 7. The count must grow with each id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentWxRedPackageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there are no observables and onFieldChange has nothing to
        // dispatch. The casts follow the superclass parameter order: for example, imgSignTX comes
        // from slot 7 and tvRedBagPrice from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. Assigning it replaces the all-ones value that the
                // field initializer left after construction.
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
            // Returns true for every id and stores nothing.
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
            // Cleared under the same lock that invalidateAll takes, so the two cannot interleave.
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
