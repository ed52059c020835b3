/*
 * Gives typed access to the five id-bearing views of activity_scratch_list, a RecyclerView and
 * four TextViews. It builds the binding either by inflating that layout or by wrapping an existing
 * root. All factory overloads reduce to ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.activity_scratch_list. When the caller gives no component, they pass the default one.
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
 * Binding for R.layout.activity_scratch_list (the scratch-card list).
 */
public abstract class ActivityScratchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecycler;

  /**
   * The id layout_back maps to a TextView here, so code can use only TextView methods on it, not
   * ViewGroup ones.
   */
  @NonNull
  public final TextView layoutBack;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvExchangeTimes;

  /**
   * Parameters follow field-name order while the subclass maps ids in layout order; for example,
   * cardRecycler is listed first but receives slot 5.
   */
  public ActivityScratchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecycler, TextView layoutBack, TextView tvContactCustomer,
      TextView tvExchangeNum, TextView tvExchangeTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
    this.layoutBack = layoutBack;
    this.tvContactCustomer = tvContactCustomer;
    this.tvExchangeNum = tvExchangeNum;
    this.tvExchangeTimes = tvExchangeTimes;
  }

  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScratchListBinding>inflateInternal(inflater, R.layout.activity_scratch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ActivityScratchListBinding>inflateInternal(inflater, R.layout.activity_scratch_list, null, false, component);
  }

  public static ActivityScratchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds or finds for a view whose layout is
    // activity_scratch_list.
    return (ActivityScratchListBinding)bind(component, view, R.layout.activity_scratch_list);
  }
}
