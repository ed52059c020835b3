/*
 * Gives typed access to the inner LinearLayout and the RecyclerView of view_xs_task_layout. It
 * builds that binding by inflating the layout or by binding an existing view. Every inflate
 * overload ends in inflateInternal with this layout id, with DataBindingUtil's default component
 * when the caller gives none. bind casts the binding it looks up, so the view must be this
 * layout's root.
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
 * Binding for R.layout.view_xs_task_layout (the newbie task block of the mine tab).
 */
public abstract class ViewXsTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutXsTask;

  @NonNull
  public final RecyclerView xsRecycler;

  /**
   * Keeps the two child views passed by the subclass. The root stays in the subclass's own field.
   */
  public ViewXsTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutXsTask, RecyclerView xsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutXsTask = layoutXsTask;
    this.xsRecycler = xsRecycler;
  }

  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and is not given the inflated
    // view.
    return ViewDataBinding.<ViewXsTaskLayoutBinding>inflateInternal(inflater, R.layout.view_xs_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller adds the returned root to a parent.
    return ViewDataBinding.<ViewXsTaskLayoutBinding>inflateInternal(inflater, R.layout.view_xs_task_layout, null, false, component);
  }

  public static ViewXsTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewXsTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from view_xs_task_layout.
    return (ViewXsTaskLayoutBinding)bind(component, view, R.layout.view_xs_task_layout);
  }
}
