/*
 * Binds the activity_friend_detail layout, exposing a detail list and a layoutNo view as typed
 * fields. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the ones that take it, which inflate or bind the layout by resource id through
 * ViewDataBinding and cast the result. The constructor just stores the two views a subclass passes
 * in.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
    /**
     * Held as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View layoutNo;

    @NonNull
    public final RecyclerView recyclerDetail;

    /**
     * layoutNo comes before recyclerDetail, and a subclass must supply the views in this order.
     */
    public ActivityFriendDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount, View layoutNo, RecyclerView recyclerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNo = layoutNo;
        this.recyclerDetail = recyclerDetail;
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which matches calling the four-argument form with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil
            .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class tied to this layout id.
        return (ActivityFriendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_detail,
        root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Creates a detached tree with no parent; the caller must add getRoot() to a hierarchy
        // itself.
        return (ActivityFriendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_detail,
        null, false, component);
    }

    public static ActivityFriendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendDetailBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // Attaches to an already inflated view; the cast relies on that view being from
        // activity_friend_detail.
        return (ActivityFriendDetailBinding)bind(component, view, R.layout.activity_friend_detail);
    }
}
