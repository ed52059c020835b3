/*
 * Gives typed access to the 13 id-bearing views of the activity_exchange_withdraw layout: two
 * radio buttons inside a radio group, an account text field, a money list, a container, the header
 * and several text views. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to those that take one, which inflate or bind the layout by its resource
 * id through ViewDataBinding and cast the result. The constructor only assigns the views a
 * subclass passes in, in the fixed parameter order.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;

public abstract class ActivityExchangeWithdrawBinding extends ViewDataBinding {
    /**
     * btnAlipay and btnWechat are separate RadioButton fields; the RadioGroup llWechat is exposed
     * too, so callers can read the checked choice from either.
     */
    @NonNull
    public final RadioButton btnAlipay;

    @NonNull
    public final RadioButton btnWechat;

    /**
     * Typed as EditText, so callers can read the entered account text directly.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final HeaderView headView;

    /**
     * Declared as a RadioGroup even though its name suggests a LinearLayout; the field type is
     * what callers must use.
     */
    @NonNull
    public final RadioGroup llWechat;

    @NonNull
    public final RecyclerView recyclerMoney;

    /**
     * Held as a LinearLayout, so callers can toggle the visibility of this whole group.
     */
    @NonNull
    public final LinearLayout rlWechatShow;

    @NonNull
    public final TextView tvBinding;

    @NonNull
    public final TextView tvCanWithdrawalsMoney;

    @NonNull
    public final TextView tvDrawCustomQq;

    @NonNull
    public final TextView tvMoneyDetail;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawdesRecords;

    /**
     * Thirteen views follow the three base arguments in this exact order, and a subclass passing
     * two same-typed views in swapped positions would still compile but wire the wrong fields.
     */
    public ActivityExchangeWithdrawBinding(Object _bindingComponent, View _root
        , int _localFieldCount, RadioButton btnAlipay, RadioButton btnWechat, EditText etAccount
        , HeaderView headView, RadioGroup llWechat, RecyclerView recyclerMoney, LinearLayout rlWechatShow
        , TextView tvBinding, TextView tvCanWithdrawalsMoney, TextView tvDrawCustomQq
        , TextView tvMoneyDetail, TextView tvWithdraw, TextView tvWithdrawdesRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlipay = btnAlipay;
        this.btnWechat = btnWechat;
        this.etAccount = etAccount;
        this.headView = headView;
        this.llWechat = llWechat;
        this.recyclerMoney = recyclerMoney;
        this.rlWechatShow = rlWechatShow;
        this.tvBinding = tvBinding;
        this.tvCanWithdrawalsMoney = tvCanWithdrawalsMoney;
        this.tvDrawCustomQq = tvDrawCustomQq;
        this.tvMoneyDetail = tvMoneyDetail;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawdesRecords = tvWithdrawdesRecords;
    }

    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Forwards with the default component, which gives the same result as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        // The layout id passed here decides which binding class is created, which is why the cast
        // holds.
        return (ActivityExchangeWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_withdraw,
        root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With a null root and attach set to false, the new tree has no parent until the caller
        // adds getRoot() somewhere.
        return (ActivityExchangeWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchange_withdraw,
        null, false, component);
    }

    public static ActivityExchangeWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeWithdrawBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Binds to a view that is already inflated instead of creating one; the cast relies on the
        // view coming from activity_exchange_withdraw.
        return (ActivityExchangeWithdrawBinding)bind(component, view, R.layout.activity_exchange_withdraw);
    }
}
