/*
 * Concrete binding for activity_exchange_withdraw: mapBindings gathers the root and 13 id-bearing
 * views into a 14-slot array, and the three-argument constructor hands them to the parent by slot.
 * A single dirty-flag word records whether a rebind is pending, and it is read and written only
 * inside synchronized blocks. No variables or observed fields are handled, so a rebind never
 * writes to any view.
 */
package com.jalvinor.bangfu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;

public class ActivityExchangeWithdrawBindingImpl extends ActivityExchangeWithdrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the constructor's indices; for example R.id.btn_alipay
        // goes to slot 7, which is the first parent argument, btnAlipay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_can_withdrawals_money, 2);
        sViewsWithIds.put(R.id.tv_withdrawdes_records, 3);
        sViewsWithIds.put(R.id.tv_draw_custom_qq, 4);
        sViewsWithIds.put(R.id.ll_wechat, 5);
        sViewsWithIds.put(R.id.btn_wechat, 6);
        sViewsWithIds.put(R.id.btn_alipay, 7);
        sViewsWithIds.put(R.id.rl_wechat_show, 8);
        sViewsWithIds.put(R.id.tv_binding, 9);
        sViewsWithIds.put(R.id.et_account, 10);
        sViewsWithIds.put(R.id.recycler_money, 11);
        sViewsWithIds.put(R.id.tv_money_detail, 12);
        sViewsWithIds.put(R.id.tv_withdraw, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityExchangeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the 13 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityExchangeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot rather than taken in order; the first two are bindings[7]
        // and bindings[6], because btnAlipay comes before btnWechat in the parameter list.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (EditText) bindings[10]
            , (HeaderView) bindings[1]
            , (RadioGroup) bindings[5]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit, the only pending state this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which happens between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, yet nothing is stored.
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
        // Takes and clears the flags under the lock; nothing is applied to views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, so the binding counts as pending before invalidateAll runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
