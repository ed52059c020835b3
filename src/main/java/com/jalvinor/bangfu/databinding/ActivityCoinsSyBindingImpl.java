/*
 * Concrete binding for activity_coins_sy: it finds the layout's views by id, hands them to the
 * parent constructor and tracks pending work in one dirty-flag word. The public constructor asks
 * mapBindings for 10 slots, and the static id table fills slots 1 to 9 while slot 0 is the root
 * LinearLayout. No binding variable or observed field is handled, so executeBindings only clears
 * the flags and never writes to a view.
 */
package com.jalvinor.bangfu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;

public class ActivityCoinsSyBindingImpl extends ActivityCoinsSyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and these numbers must match the
        // indices read in the three-argument constructor; for example R.id.tv_withdraw goes to
        // slot 4, which becomes the tvWithdraw argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_coins_num, 2);
        sViewsWithIds.put(R.id.tv_dh_price, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
        sViewsWithIds.put(R.id.tv_exchange_hint, 5);
        sViewsWithIds.put(R.id.refreshLayoutView, 6);
        sViewsWithIds.put(R.id.refreshHeader, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.refreshFooter, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityCoinsSyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCoinsSyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are read by slot, not in slot order; recyclerView is the second argument but comes
        // from bindings[8]. The local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (HeaderView) bindings[1]
            , (RecyclerView) bindings[8]
            , (ClassicsFooter) bindings[9]
            , (ClassicsHeader) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to signal pending work, because there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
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
        // Copies the flags and resets them to 0 under the lock; with no view updates after this,
        // the only effect is that hasPendingBindings then reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
