/*
 * Gives typed access to the inner LinearLayout and the RecyclerView of view_rc_task_layout. It
 * builds that binding by inflating the layout or by binding an existing view. Each inflate
 * overload ends in inflateInternal with this layout id, and the overloads without a component fall
 * back to DataBindingUtil's default component. bind casts the binding it looks up, so the view
 * passed must be the root of this layout.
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
 * Binding for R.layout.view_rc_task_layout (the daily task block of the mine tab).
 */
public abstract class ViewRcTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRcTask;

  @NonNull
  public final RecyclerView rcRecycler;

  /**
   * Keeps the two views handed over by the subclass. The root is not one of them; the subclass
   * holds it in its own field.
   */
  public ViewRcTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRcTask, RecyclerView rcRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRcTask = layoutRcTask;
    this.rcRecycler = rcRecycler;
  }

  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the inflated
    // view.
    return ViewDataBinding.<ViewRcTaskLayoutBinding>inflateInternal(inflater, R.layout.view_rc_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ViewRcTaskLayoutBinding>inflateInternal(inflater, R.layout.view_rc_task_layout, null, false, component);
  }

  public static ViewRcTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRcTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from view_rc_task_layout.
    return (ViewRcTaskLayoutBinding)bind(component, view, R.layout.view_rc_task_layout);
  }
}
