/*
 * Holds typed references to the views of the activity_coins_sy layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload passes the layout resource to
 * ViewDataBinding.inflateInternal, or to the inherited bind, and casts the result to this type.
 * The constructor only stores the nine view references it is handed, so a subclass decides which
 * view fills each one.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;

public abstract class ActivityCoinsSyBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final HeaderView headView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayoutView;

    @NonNull
    public final TextView tvCoinsNum;

    @NonNull
    public final TextView tvDhPrice;

    @NonNull
    public final TextView tvExchangeHint;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * A subclass must pass the views in exactly this parameter order, which follows the field
     * names rather than the position of the views in the layout.
     */
    public ActivityCoinsSyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderView headView, RecyclerView recyclerView, ClassicsFooter refreshFooter
        , ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayoutView, TextView tvCoinsNum
        , TextView tvDhPrice, TextView tvExchangeHint, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayoutView = refreshLayoutView;
        this.tvCoinsNum = tvCoinsNum;
        this.tvDhPrice = tvDhPrice;
        this.tvExchangeHint = tvExchangeHint;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityCoinsSyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers who have no custom binding component get
        // the same result as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCoinsSyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, and the cast holds because the binding
        // it creates is chosen by the activity_coins_sy layout id.
        return (ActivityCoinsSyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coins_sy,
        root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoinsSyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCoinsSyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passing a null root and false means the inflated tree has no parent, so the caller must
        // add getRoot() to a view hierarchy itself.
        return (ActivityCoinsSyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coins_sy,
        null, false, component);
    }

    public static ActivityCoinsSyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoinsSyBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // Binds to an existing view instead of inflating, and the cast relies on that view having
        // been inflated from activity_coins_sy.
        return (ActivityCoinsSyBinding)bind(component, view, R.layout.activity_coins_sy);
    }
}
