/*
 * Holds the ten id-bearing views of activity_scratch_off, nine TextViews and one YScratchView. It
 * creates the binding by inflating that layout or by wrapping an existing root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_scratch_off, and every
 * bind in the library's bind. The overloads without a component take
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

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.YScratchView;

/**
 * Binding for R.layout.activity_scratch_off (one scratch card: the idiom letters under the scratch layer).
 */
public abstract class ActivityScratchOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutBack;

  /**
   * Held as the app's own YScratchView type so its methods are reachable without a cast.
   */
  @NonNull
  public final YScratchView scratchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvContactCustomer;

  /**
   * tvCy1 to tvCy4 are four separate fields, not an array, so code that fills them must address
   * each one by name.
   */
  @NonNull
  public final TextView tvCy1;

  @NonNull
  public final TextView tvCy2;

  @NonNull
  public final TextView tvCy3;

  @NonNull
  public final TextView tvCy4;

  @NonNull
  public final TextView tvRewardStr;

  /**
   * Parameters are in field-name order, so the subclass passes slots out of layout order; for
   * example, scratchView gets slot 9 and tvRewardStr slot 4.
   */
  public ActivityScratchOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutBack, YScratchView scratchView, TextView textView, TextView tvCoinNum,
      TextView tvContactCustomer, TextView tvCy1, TextView tvCy2, TextView tvCy3, TextView tvCy4,
      TextView tvRewardStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.scratchView = scratchView;
    this.textView = textView;
    this.tvCoinNum = tvCoinNum;
    this.tvContactCustomer = tvContactCustomer;
    this.tvCy1 = tvCy1;
    this.tvCy2 = tvCy2;
    this.tvCy3 = tvCy3;
    this.tvCy4 = tvCy4;
    this.tvRewardStr = tvRewardStr;
  }

  @NonNull
  public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScratchOffBinding>inflateInternal(inflater, R.layout.activity_scratch_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityScratchOffBinding>inflateInternal(inflater, R.layout.activity_scratch_off, null, false, component);
  }

  public static ActivityScratchOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_scratch_off.
    return (ActivityScratchOffBinding)bind(component, view, R.layout.activity_scratch_off);
  }
}
