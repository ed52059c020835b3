/*
 * Typed handle for the fragment_high_make_parent layout, which references a MagicIndicator and a
 * ViewPager. A concrete subclass constructor passes both in and they stay fixed as final fields.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_high_make_parent, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.fragment_high_make_parent (the high-paying tasks pager with its tab indicator).
 */
public abstract class FragmentHighMakeParentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The implementation passes the indicator from slot 1 and the pager from slot 2 in this
   * parameter order.
   */
  public FragmentHighMakeParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHighMakeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true; otherwise root just lends layout
    // params.
    return ViewDataBinding.<FragmentHighMakeParentBinding>inflateInternal(inflater, R.layout.fragment_high_make_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighMakeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<FragmentHighMakeParentBinding>inflateInternal(inflater, R.layout.fragment_high_make_parent, null, false, component);
  }

  public static FragmentHighMakeParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighMakeParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_high_make_parent layout.
    return (FragmentHighMakeParentBinding)bind(component, view, R.layout.fragment_high_make_parent);
  }
}
