/*
 * Typed holder for the top menu layout that both the home and offer-wall bindings hold as homeTop:
 * a RadioGroup with four RadioButtons and four plain View click areas. The fields are final and
 * set only in the constructor, whose parameters follow alphabetical field order rather than layout
 * order. Every inflate and bind overload passes R.layout.view_home_top_layout to ViewDataBinding,
 * and the shortest ones use DataBindingUtil's default component. When the layout is included by
 * another layout, the parent binding's mapBindings creates the instance, not these methods.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.view_home_top_layout (the home top menu: radio buttons under four click areas).
 */
public abstract class ViewHomeTopLayoutBinding extends ViewDataBinding {
  /**
   * The four click areas are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View layoutClick;

  @NonNull
  public final View layoutFast;

  @NonNull
  public final View layoutHigh;

  @NonNull
  public final View layoutWalk;

  @NonNull
  public final RadioButton rbClickMe;

  @NonNull
  public final RadioButton rbFast;

  @NonNull
  public final RadioButton rbHighMoney;

  @NonNull
  public final RadioButton rbWalk;

  @NonNull
  public final RadioGroup rgTopMenu;

  public ViewHomeTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutClick, View layoutFast, View layoutHigh, View layoutWalk, RadioButton rbClickMe,
      RadioButton rbFast, RadioButton rbHighMoney, RadioButton rbWalk, RadioGroup rgTopMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutClick = layoutClick;
    this.layoutFast = layoutFast;
    this.layoutHigh = layoutHigh;
    this.layoutWalk = layoutWalk;
    this.rbClickMe = rbClickMe;
    this.rbFast = rbFast;
    this.rbHighMoney = rbHighMoney;
    this.rbWalk = rbWalk;
    this.rgTopMenu = rgTopMenu;
  }

  @NonNull
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this form and the four-argument one share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTopLayoutBinding>inflateInternal(inflater, R.layout.view_home_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root detached and without the layout params from
    // its XML root.
    return ViewDataBinding.<ViewHomeTopLayoutBinding>inflateInternal(inflater, R.layout.view_home_top_layout, null, false, component);
  }

  public static ViewHomeTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view should come from view_home_top_layout.
    return (ViewHomeTopLayoutBinding)bind(component, view, R.layout.view_home_top_layout);
  }
}
