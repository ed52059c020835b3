/*
 * Binding for a layout with no named child views, so it holds only what ViewDataBinding itself
 * keeps. The static methods create it by inflating view_tj_task_layout or by binding one of its
 * views. Every path ends in inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is given.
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

/**
 * Binding for R.layout.view_tj_task_layout (an empty block that no screen includes).
 */
public abstract class ViewTjTaskLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields to fill; only the component, root and local field count are passed
   * up.
   */
  public ViewTjTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ViewTjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_tj_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root stays detached.
    return ViewDataBinding.<ViewTjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_tj_task_layout, null, false, component);
  }

  public static ViewTjTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTjTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of view_tj_task_layout.
    return (ViewTjTaskLayoutBinding)bind(component, view, R.layout.view_tj_task_layout);
  }
}
