/*
 * Exposes the six id-bearing views of activity_setting, three LinearLayouts and three TextViews.
 * It builds the binding by inflating the layout or by wrapping an existing root. The inflate
 * overloads pass DataBindingUtil.getDefaultComponent() on to ViewDataBinding.inflateInternal with
 * R.layout.activity_setting. bind casts what the library returns for that layout.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.activity_setting (the settings rows).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so code can act on the whole container, for example by setting one
   * click listener on it.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSettingPwd;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters are in field-name order, and the subclass must pass views in exactly this order;
   * because three arguments share each type, a swapped pair would still compile.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhone, LinearLayout llPwd, LinearLayout llWechat, TextView tvPhone,
      TextView tvSettingPwd, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llWechat = llWechat;
    this.tvPhone = tvPhone;
    this.tvSettingPwd = tvSettingPwd;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
