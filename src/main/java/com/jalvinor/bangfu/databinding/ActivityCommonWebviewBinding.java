/*
 * Binds the activity_common_webview layout, exposing its header view and its web view as typed
 * fields. Static inflate and bind overloads without a component argument look up DataBindingUtil's
 * default component and delegate to the overloads that take one. Those pass the layout id to
 * ViewDataBinding.inflateInternal, or to the inherited bind, and cast the result. The constructor
 * simply stores the two views a subclass supplies.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;
import com.jalvinor.bangfu.view.MyX5WebView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
    @NonNull
    public final HeaderView headView;

    /**
     * The web view is kept as MyX5WebView, so callers can use that class's own methods without a
     * cast.
     */
    @NonNull
    public final MyX5WebView webView;

    /**
     * Parameter order is headView then webView, and a subclass must supply the views in that
     * order.
     */
    public ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderView headView, MyX5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which gives the same result as calling the four-argument
        // form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // The cast is valid because the binding object created for this layout id is of this type.
        return (ActivityCommonWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_webview,
        root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // in a hierarchy.
        return (ActivityCommonWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_webview,
        null, false, component);
    }

    public static ActivityCommonWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonWebviewBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Works on a view that already exists instead of inflating a new one; the view must come
        // from activity_common_webview for the cast to hold.
        return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
    }
}
