/*
 * Holds direct references to the header and web view of the banner detail layout, and offers
 * static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_banner_detail, and both bind overloads
 * end in ViewDataBinding.bind with the same layout id. The overloads that take no component fill
 * it from DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.activity_banner_detail (a banner web page).
 */
public abstract class ActivityBannerDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final MyX5WebView webView;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  public ActivityBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, MyX5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and without parent
    // layout parameters, so the caller has to attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, null, false, component);
  }

  public static ActivityBannerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_banner_detail inflation, because
    // the layout id decides which binding class is built.
    return (ActivityBannerDetailBinding)bind(component, view, R.layout.activity_banner_detail);
  }
}
