/*
 * Typed holder for the two views of the view_jj_task_layout layout: a LinearLayout container and a
 * RecyclerView. The constructor stores each of them once in a final field. Each inflate and bind
 * overload ends in ViewDataBinding with this layout id. The short forms forward with
 * DataBindingUtil's default component, and the library returns the concrete subclass.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.view_jj_task_layout (the advanced task block of the mine tab).
 */
public abstract class ViewJjTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jjRecycler;

  @NonNull
  public final LinearLayout layoutJjTask;

  public ViewJjTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jjRecycler, LinearLayout layoutJjTask) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observer table from it;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.jjRecycler = jjRecycler;
    this.layoutJjTask = layoutJjTask;
  }

  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With a null
    // root, the flag has no effect.
    return ViewDataBinding.<ViewJjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_jj_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_jj_task_layout, null, false, component);
  }

  public static ViewJjTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJjTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view should come from view_jj_task_layout.
    return (ViewJjTaskLayoutBinding)bind(component, view, R.layout.view_jj_task_layout);
  }
}
