/*
 * Exposes the seven views of fragment_money_rank as final fields: a "no data" view, a money label,
 * a ranking list, and a radio group with today, yesterday and the day-before-yesterday buttons.
 * The static bind and inflate overloads all end in the base class's bind or inflateInternal with
 * R.layout.fragment_money_rank. They use DataBindingUtil's default component when the caller
 * passes none, and they cast the result to this type. A subclass locates the views and passes them
 * in through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

public abstract class FragmentMoneyRankBinding extends ViewDataBinding {
  @NonNull
  public final View layoutNo;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final RadioButton rbBeforeYesterday;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgRankMenu;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located.
   */
  public FragmentMoneyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNo, TextView money, RecyclerView rankRecycler, RadioButton rbBeforeYesterday,
      RadioButton rbToday, RadioButton rbYesterday, RadioGroup rgRankMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.money = money;
    this.rankRecycler = rankRecycler;
    this.rbBeforeYesterday = rbBeforeYesterday;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgRankMenu = rgRankMenu;
  }

  public static FragmentMoneyRankBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has no parent to attach to, so callers needing attachment
    // pass a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoneyRankBinding)bind(component, view, R.layout.fragment_money_rank);
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMoneyRankBinding)inflateInternal(inflater, R.layout.fragment_money_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (FragmentMoneyRankBinding)inflateInternal(inflater, R.layout.fragment_money_rank, null, false, component);
  }
}
