/*
 * Typed holder for the seven views of the fragment_wx_red_package_layout layout: five TextViews, a
 * LinearLayout and a RecyclerView. The constructor stores each view once in a final field, and the
 * class holds no other state. The static inflate and bind overloads route to ViewDataBinding with
 * this layout id. The no-component forms pass DataBindingUtil's default component, and the library
 * returns the concrete subclass. The class declares no variables, so all content has to be written
 * into these views by the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.fragment_wx_red_package_layout (the red-packet tab: price, sign-in strip and task counts).
 */
public abstract class FragmentWxRedPackageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgSignTX;

  @NonNull
  public final LinearLayout layoutSp;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final TextView tvRedBagPrice;

  @NonNull
  public final TextView tvSignRemark;

  @NonNull
  public final TextView tvSignTaskNum;

  @NonNull
  public final TextView tvTaskComNum;

  public FragmentWxRedPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSignTX, LinearLayout layoutSp, RecyclerView recyclerSign, TextView tvRedBagPrice,
      TextView tvSignRemark, TextView tvSignTaskNum, TextView tvTaskComNum) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignTX = imgSignTX;
    this.layoutSp = layoutSp;
    this.recyclerSign = recyclerSign;
    this.tvRedBagPrice = tvRedBagPrice;
    this.tvSignRemark = tvSignRemark;
    this.tvSignTaskNum = tvSignTaskNum;
    this.tvTaskComNum = tvTaskComNum;
  }

  @NonNull
  public static FragmentWxRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument and four-argument callers go
    // through the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. root also
    // supplies the layout params for the inflated view's own root.
    return ViewDataBinding.<FragmentWxRedPackageLayoutBinding>inflateInternal(inflater, R.layout.fragment_wx_red_package_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxRedPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back unattached, without the
    // layout params declared on its XML root.
    return ViewDataBinding.<FragmentWxRedPackageLayoutBinding>inflateInternal(inflater, R.layout.fragment_wx_red_package_layout, null, false, component);
  }

  public static FragmentWxRedPackageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxRedPackageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for this layout id, so the view should
    // come from fragment_wx_red_package_layout.
    return (FragmentWxRedPackageLayoutBinding)bind(component, view, R.layout.fragment_wx_red_package_layout);
  }
}
