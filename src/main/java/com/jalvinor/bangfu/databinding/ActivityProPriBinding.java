/*
 * Wraps activity_pro_pri, which has no view with an id, so the binding holds only its root and
 * offers the usual static factories. The inflate calls without a component pass the default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal. bind casts
 * whatever the library builds for R.layout.activity_pro_pri.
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
 * Binding for R.layout.activity_pro_pri (an empty screen that no code opens).
 */
public abstract class ActivityProPriBinding extends ViewDataBinding {
  /**
   * Only the base state is set; there are no view fields to assign.
   */
  public ActivityProPriBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProPriBinding>inflateInternal(inflater, R.layout.activity_pro_pri, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProPriBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProPriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProPriBinding>inflateInternal(inflater, R.layout.activity_pro_pri, null, false, component);
  }

  public static ActivityProPriBinding bind(@NonNull View view) {
    // Builds the binding around a view that was inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProPriBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProPriBinding)bind(component, view, R.layout.activity_pro_pri);
  }
}
