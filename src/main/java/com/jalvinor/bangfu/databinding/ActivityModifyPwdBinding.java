/*
 * Exposes the six id-bearing views of the change-password layout as final fields. It provides
 * static factories that inflate activity_modify_pwd or wrap an already inflated root. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it on. All
 * inflation therefore ends in ViewDataBinding.inflateInternal, and all binding in the library's
 * bind with R.layout.activity_modify_pwd. The concrete subclass fills the fields in the order of
 * this constructor's parameters.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.HeaderView;

/**
 * Binding for R.layout.activity_modify_pwd (the change-password screen).
 */
public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPwd;

  /**
   * A view type from the app's own view package, held by that type so its methods are reachable
   * without a cast.
   */
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Parameters are in field-name order, not layout order, so the subclass must pass mapped slots
   * in exactly this order; for example, cbPwd receives slot 5.
   */
  public ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPwd, EditText etPhoneCode, EditText etPwd, HeaderView headView, TextView tvChange,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwd = cbPwd;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.headView = headView;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_modify_pwd, the layout id that tells
    // the library which binding to build.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
