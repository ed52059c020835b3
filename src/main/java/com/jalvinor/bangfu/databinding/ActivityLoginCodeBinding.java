/*
 * Exposes the phone, code and password inputs, the SMS row, the get-code, log-in, login-type and
 * WeChat texts, and the user-agreement and privacy texts of the log-in layout, along with
 * factories for the binding. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_login_code, and the bind overloads reach ViewDataBinding.bind with the same
 * id. Where no component is supplied, DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.activity_login_code (the log-in screen (SMS code or password, WeChat)).
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView ivWechat;

  /**
   * Typed as LinearLayout, so the whole SMS row can be shown or hidden as a single unit.
   */
  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The ten views are received in field-name order. The subclass maps them from layout slots, for
   * instance etLoginPwd from slot 5 and etPhone from slot 1.
   */
  public ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPwd, EditText etPhone, EditText etPhoneCode, TextView ivWechat,
      LinearLayout layoutSms, TextView tvGetCode, TextView tvLogin, TextView tvLoginType,
      TextView tvPrivacy, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPwd = etLoginPwd;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivWechat = ivWechat;
    this.layoutSms = layoutSms;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvPrivacy = tvPrivacy;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so it inflates the same layout as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root contributes only
    // layout parameters.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, and the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_login_code, since the layout id
    // picks the binding class.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
