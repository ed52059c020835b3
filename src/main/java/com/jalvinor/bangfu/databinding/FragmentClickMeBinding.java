/*
 * Exposes the views of the fragment_click_me layout as 26 final, non-null fields, so callers reach
 * each view directly instead of looking it up by id. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that is
 * already inflated. In both cases the library creates the concrete subclass, which maps the views
 * and passes them to this constructor. The fields are set once and never reassigned, so a binding
 * instance stays tied to the one view tree it was built from.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout;
import com.jalvinor.bangfu.view.WrapHeightViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentClickMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeMyBalanceHint;

  @NonNull
  public final TextView homeMyBalanceHint2;

  @NonNull
  public final TextView icNewHomeTask;

  @NonNull
  public final ImageView ivEnjoy;

  @NonNull
  public final ImageView ivSmallGame;

  @NonNull
  public final ImageView ivTodayTask;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView llService;

  @NonNull
  public final ConstraintLayout myBalance;

  @NonNull
  public final LinearLayout myCoins;

  @NonNull
  public final RadioButton rbPlay;

  @NonNull
  public final RadioButton rbTop;

  /**
   * Receives slot 0 of the mapped array in FragmentClickMeBindingImpl, which is the layout's root,
   * so every other field's view sits inside it.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgPlayRank;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCardCoupon;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvReadMakeMoney;

  @NonNull
  public final TextView tvTodayMoney;

  @NonNull
  public final TextView tvTopMakeMoney;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvVideoMakeMoney;

  @NonNull
  public final WrapHeightViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  /**
   * The view parameters follow alphabetical field order, not their slot order in the layout. A
   * subclass must pass them in exactly this order, because swapping two arguments of the same type
   * still compiles and silently mislabels the fields. _localFieldCount tells the base class how
   * many observable locals to track.
   */
  public FragmentClickMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeMyBalanceHint, TextView homeMyBalanceHint2, TextView icNewHomeTask,
      ImageView ivEnjoy, ImageView ivSmallGame, ImageView ivTodayTask, View line,
      TextView llService, ConstraintLayout myBalance, LinearLayout myCoins, RadioButton rbPlay,
      RadioButton rbTop, VerticalSwipeRefreshLayout refreshLayout, RadioGroup rgPlayRank,
      NestedScrollView scroll, TextView tvCardCoupon, TextView tvCoins, TextView tvGrandTotal,
      TextView tvMyBalance, TextView tvReadMakeMoney, TextView tvTodayMoney,
      TextView tvTopMakeMoney, TextView tvUseCoupon, TextView tvVideoMakeMoney,
      WrapHeightViewPager viewPager, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMyBalanceHint = homeMyBalanceHint;
    this.homeMyBalanceHint2 = homeMyBalanceHint2;
    this.icNewHomeTask = icNewHomeTask;
    this.ivEnjoy = ivEnjoy;
    this.ivSmallGame = ivSmallGame;
    this.ivTodayTask = ivTodayTask;
    this.line = line;
    this.llService = llService;
    this.myBalance = myBalance;
    this.myCoins = myCoins;
    this.rbPlay = rbPlay;
    this.rbTop = rbTop;
    this.refreshLayout = refreshLayout;
    this.rgPlayRank = rgPlayRank;
    this.scroll = scroll;
    this.tvCardCoupon = tvCardCoupon;
    this.tvCoins = tvCoins;
    this.tvGrandTotal = tvGrandTotal;
    this.tvMyBalance = tvMyBalance;
    this.tvReadMakeMoney = tvReadMakeMoney;
    this.tvTodayMoney = tvTodayMoney;
    this.tvTopMakeMoney = tvTopMakeMoney;
    this.tvUseCoupon = tvUseCoupon;
    this.tvVideoMakeMoney = tvVideoMakeMoney;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true the
   * inflated tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentClickMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentClickMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight through to inflateInternal together with this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentClickMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClickMeBinding>inflateInternal(inflater, R.layout.fragment_click_me, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false, and passes the caller's component through.
   */
  @Deprecated
  @NonNull
  public static FragmentClickMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClickMeBinding>inflateInternal(inflater, R.layout.fragment_click_me, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_click_me, using the default component.
   */
  public static FragmentClickMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClickMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for callers.
    return (FragmentClickMeBinding)bind(component, view, R.layout.fragment_click_me);
  }
}
