/*
 * Abstract data-binding class for the balance-detail layout. It exposes the layout's five mapped
 * views as final fields, which ActivityBalanceDetailBindingImpl fills from its mapped view array.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.activity_balance_detail (the balance records with refresh and load-more).
 */
public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
  /**
   * All five view fields are set once by the constructor from the Impl's mapped views.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0
   * because the layout binds no expressions.
   */
  public ActivityBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNo, RecyclerView recyclerRecord, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.recyclerRecord = recyclerRecord;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_balance_detail and returns the binding that the registered
    // mappers create for that layout id.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
  }

  /**
   * Expects the root of an activity_balance_detail layout that is already inflated.
   */
  public static ActivityBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceDetailBinding)bind(component, view, R.layout.activity_balance_detail);
  }
}
