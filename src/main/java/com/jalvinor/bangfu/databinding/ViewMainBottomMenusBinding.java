/*
 * Gives typed access to the root radio group and five child views of the view_main_bottom_menus
 * layout. It builds that binding either by inflating the layout or by binding a view that is
 * already inflated. Every inflate overload ends in inflateInternal with the same layout id. Each
 * overload that takes no component passes DataBindingUtil's default component. The base class only
 * declares the final view fields; the concrete subclass fills them once, through the constructor.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.view_main_bottom_menus (the bottom tab bar; layout_packet sits in the group but is no radio button).
 */
public abstract class ViewMainBottomMenusBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutPacket;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbInvite;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgBottomMenu;

  /**
   * Stores each view as given. The subclass takes them out of its mapped bindings array, with the
   * radio group coming from slot 0, the root.
   */
  public ViewMainBottomMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutPacket, RadioButton rbHigh, RadioButton rbHome, RadioButton rbInvite,
      RadioButton rbMine, RadioGroup rgBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPacket = layoutPacket;
    this.rbHigh = rbHigh;
    this.rbHome = rbHome;
    this.rbInvite = rbInvite;
    this.rbMine = rbMine;
    this.rgBottomMenu = rgBottomMenu;
  }

  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so all inflate paths share
    // one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // added to it.
    return ViewDataBinding.<ViewMainBottomMenusBinding>inflateInternal(inflater, R.layout.view_main_bottom_menus, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // params and stays detached until the caller adds it.
    return ViewDataBinding.<ViewMainBottomMenusBinding>inflateInternal(inflater, R.layout.view_main_bottom_menus, null, false, component);
  }

  public static ViewMainBottomMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainBottomMenusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding that is returned is cast to this type, so view must be the root of
    // view_main_bottom_menus.
    return (ViewMainBottomMenusBinding)bind(component, view, R.layout.view_main_bottom_menus);
  }
}
