/*
 * Typed holder for the views of the fragment_high_make_parent_new layout: the included top menu
 * binding, the swipe-refresh container and the web view. All the static inflate and bind methods
 * end in ViewDataBinding's inflateInternal or bind with this layout id. The library picks the
 * concrete subclass, so callers get back this abstract type. The fields are final and are set once
 * in the constructor.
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
import com.jalvinor.bangfu.view.MyX5WebView;
import com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout;

/**
 * Binding for R.layout.fragment_high_make_parent_new (the offer-wall tab: the top menu and the web view).
 */
public abstract class FragmentHighMakeParentNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewHomeTopLayoutBinding homeTop;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final MyX5WebView webview;

  public FragmentHighMakeParentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeTopLayoutBinding homeTop, VerticalSwipeRefreshLayout refreshLayout,
      MyX5WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTop = homeTop;
    // Marks the top menu binding as contained by this one, so this binding can drive the include's
    // pending work; the subclass relies on this when it calls executeBindingsOn.
    setContainedBinding(this.homeTop);
    this.refreshLayout = refreshLayout;
    this.webview = webview;
  }

  @NonNull
  public static FragmentHighMakeParentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so this form and the four-argument one
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeParentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHighMakeParentNewBinding>inflateInternal(inflater, R.layout.fragment_high_make_parent_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighMakeParentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeParentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the layout
    // params declared on its XML root are not applied.
    return ViewDataBinding.<FragmentHighMakeParentNewBinding>inflateInternal(inflater, R.layout.fragment_high_make_parent_new, null, false, component);
  }

  public static FragmentHighMakeParentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighMakeParentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for the layout id passed here, so the view
    // should come from fragment_high_make_parent_new.
    return (FragmentHighMakeParentNewBinding)bind(component, view, R.layout.fragment_high_make_parent_new);
  }
}
