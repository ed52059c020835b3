/*
 * Declares typed handles for the mine layout's views, plus three nested bindings for included task
 * layouts, and the static factories that create or attach them. A concrete subclass locates each
 * view after inflation and passes it to the constructor, which stores every one in a final field
 * and also registers the three included bindings as contained bindings. inflate builds a new tree
 * from R.layout.fragment_mine, while bind wraps one that already exists. The overloads without a
 * component forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.CircleImageView;
import com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVerBar;

  @NonNull
  public final ImageView ivCircle;

  /**
   * CircleImageView is this project's own view type, so the avatar is not a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutCache;

  @NonNull
  public final RelativeLayout layoutCooperation;

  @NonNull
  public final RelativeLayout layoutCustomer;

  @NonNull
  public final RelativeLayout layoutExchange;

  @NonNull
  public final RelativeLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteMy;

  /**
   * This is a child binding rather than a view: the include's views are reached through this
   * object's fields, and its root through getRoot.
   */
  @NonNull
  public final ViewJjTaskLayoutBinding layoutJj;

  /**
   * Like layoutJj, this is the binding of an included layout, not a view.
   */
  @NonNull
  public final ViewRcTaskLayoutBinding layoutRc;

  @NonNull
  public final RelativeLayout layoutRec;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutSuggestions;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  @NonNull
  public final ViewXsTaskLayoutBinding layoutXs;

  /**
   * Kept as a plain View, with no widget type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcRecommendTask;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCoins;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCoinsExchange;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRealBalance;

  @NonNull
  public final TextView tvRealCoins;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvTextWithdraw;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must pass each view by name
   * rather than by its position in the layout; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVerBar, ImageView ivCircle, CircleImageView ivUserAvatar,
      RelativeLayout layoutCache, RelativeLayout layoutCooperation, RelativeLayout layoutCustomer,
      RelativeLayout layoutExchange, RelativeLayout layoutInvite, LinearLayout layoutInviteMy,
      ViewJjTaskLayoutBinding layoutJj, ViewRcTaskLayoutBinding layoutRc, RelativeLayout layoutRec,
      RelativeLayout layoutSetting, RelativeLayout layoutSuggestions, RelativeLayout layoutVersion,
      RelativeLayout layoutWithdraw, ViewXsTaskLayoutBinding layoutXs, View line,
      RecyclerView rcRecommendTask, VerticalSwipeRefreshLayout refreshLayout, NestedScrollView scroll,
      TextView textBalance, TextView textCoins, TextView tvChange, TextView tvCoinsExchange,
      TextView tvCooperation, TextView tvIdCode, TextView tvInvite, TextView tvInviteCode,
      TextView tvMinePhone, TextView tvName, TextView tvNoLogin, TextView tvPrivacy,
      TextView tvRealBalance, TextView tvRealCoins, TextView tvSettings, TextView tvSuggestions,
      TextView tvTextWithdraw, TextView tvUserProtocol, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVerBar = imgVerBar;
    this.ivCircle = ivCircle;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutCache = layoutCache;
    this.layoutCooperation = layoutCooperation;
    this.layoutCustomer = layoutCustomer;
    this.layoutExchange = layoutExchange;
    this.layoutInvite = layoutInvite;
    this.layoutInviteMy = layoutInviteMy;
    this.layoutJj = layoutJj;
    // Registering sets this binding as the child's container, so a rebind the child requests is
    // routed to this binding instead of being scheduled on its own.
    setContainedBinding(this.layoutJj);
    this.layoutRc = layoutRc;
    // The same registration for the second included layout.
    setContainedBinding(this.layoutRc);
    this.layoutRec = layoutRec;
    this.layoutSetting = layoutSetting;
    this.layoutSuggestions = layoutSuggestions;
    this.layoutVersion = layoutVersion;
    this.layoutWithdraw = layoutWithdraw;
    this.layoutXs = layoutXs;
    // This is the third and last included binding; the remaining fields are plain views and need
    // no registration.
    setContainedBinding(this.layoutXs);
    this.line = line;
    this.rcRecommendTask = rcRecommendTask;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.textBalance = textBalance;
    this.textCoins = textCoins;
    this.tvChange = tvChange;
    this.tvCoinsExchange = tvCoinsExchange;
    this.tvCooperation = tvCooperation;
    this.tvIdCode = tvIdCode;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvMinePhone = tvMinePhone;
    this.tvName = tvName;
    this.tvNoLogin = tvNoLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRealBalance = tvRealBalance;
    this.tvRealCoins = tvRealCoins;
    this.tvSettings = tvSettings;
    this.tvSuggestions = tvSuggestions;
    this.tvTextWithdraw = tvTextWithdraw;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree is returned detached and the
    // root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; either way the binding for the new
    // tree is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Use this for a tree already inflated from fragment_mine; no views are created.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, hence the cast to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
