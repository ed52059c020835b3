/*
 * Holds the back link, customer link, period numbers, reward date, day/hour/minute/second
 * countdown fields, the empty-state view, the rank list and the bottom action text of the cbz
 * layout, and supplies factories for that binding. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.activity_cbz_layout, and each bind overload
 * funnels into ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.activity_cbz_layout (the rank board: period, countdown and rank list).
 */
public abstract class ActivityCbzLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBack;

  /**
   * Typed only as View, so callers get generic View operations such as visibility and cannot call
   * anything specific to the layout class it is declared with.
   */
  @NonNull
  public final View layoutNo;

  /**
   * The RecyclerView itself, with no adapter or layout manager; whoever owns the binding has to
   * set both before rows appear.
   */
  @NonNull
  public final RecyclerView rcPmList;

  @NonNull
  public final TextView tvDateReward;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNumNext;

  @NonNull
  public final TextView tvNumPre;

  @NonNull
  public final TextView tvNumQi;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvWoyaoCB;

  /**
   * Thirteen views arrive in field-name order. The subclass maps them from layout slots, for
   * instance imgBack from slot 1 and tvWoyaoCB from slot 13.
   */
  public ActivityCbzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBack, View layoutNo, RecyclerView rcPmList, TextView tvDateReward, TextView tvDay,
      TextView tvHour, TextView tvKefu, TextView tvMin, TextView tvNumNext, TextView tvNumPre,
      TextView tvNumQi, TextView tvSecond, TextView tvWoyaoCB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutNo = layoutNo;
    this.rcPmList = rcPmList;
    this.tvDateReward = tvDateReward;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvKefu = tvKefu;
    this.tvMin = tvMin;
    this.tvNumNext = tvNumNext;
    this.tvNumPre = tvNumPre;
    this.tvNumQi = tvNumQi;
    this.tvSecond = tvSecond;
    this.tvWoyaoCB = tvWoyaoCB;
  }

  @NonNull
  public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so it inflates the same layout as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. When it is false, root only provides layout
    // parameters for the tree's root.
    return ViewDataBinding.<ActivityCbzLayoutBinding>inflateInternal(inflater, R.layout.activity_cbz_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag yield a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityCbzLayoutBinding>inflateInternal(inflater, R.layout.activity_cbz_layout, null, false, component);
  }

  public static ActivityCbzLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCbzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_cbz_layout. Any other layout id would produce a
    // binding class that does not match this cast.
    return (ActivityCbzLayoutBinding)bind(component, view, R.layout.activity_cbz_layout);
  }
}
