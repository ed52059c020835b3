/*
 * Declares typed view handles for the invite layout and the factory methods that create them. Each
 * field is final and is set once in the constructor from the views a concrete subclass found in
 * the inflated tree; the subclass also passes its own count of observed fields. The inflate
 * overloads build a new view tree from R.layout.fragment_invite_make, while the bind overloads
 * wrap a tree that already exists. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which do the work.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.VerticalSwipeRefreshLayout;

public abstract class FragmentInviteMakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView QRcode;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView inviteFriendDetail;

  @NonNull
  public final ImageView ivInviteTopPeople;

  @NonNull
  public final LinearLayout layoutHd;

  @NonNull
  public final LinearLayout layoutI;

  @NonNull
  public final LinearLayout layoutJl;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView qqLogo;

  @NonNull
  public final ImageView redBlackPng;

  /**
   * FragmentInviteMakeBindingImpl fills this from bindings slot 0, the layout's root view.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reward;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView tvGoInvite;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvRewardPrice;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView two;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final ImageView wxLogo;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its parameter by name; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FragmentInviteMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView QRcode, TextView five, TextView four, TextView invite, TextView inviteFriendDetail,
      ImageView ivInviteTopPeople, LinearLayout layoutHd, LinearLayout layoutI,
      LinearLayout layoutJl, View layoutNo, TextView one, ImageView qqLogo, ImageView redBlackPng,
      VerticalSwipeRefreshLayout refreshLayout, TextView reward, RecyclerView rewardRecycler,
      NestedScrollView scroll, TextView third, TextView tvGoInvite, TextView tvInviteHint,
      TextView tvInvitePeople, TextView tvRewardPrice, TextView tvTopDate, TextView two,
      RecyclerView userRecycler, ImageView wxLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QRcode = QRcode;
    this.five = five;
    this.four = four;
    this.invite = invite;
    this.inviteFriendDetail = inviteFriendDetail;
    this.ivInviteTopPeople = ivInviteTopPeople;
    this.layoutHd = layoutHd;
    this.layoutI = layoutI;
    this.layoutJl = layoutJl;
    this.layoutNo = layoutNo;
    this.one = one;
    this.qqLogo = qqLogo;
    this.redBlackPng = redBlackPng;
    this.refreshLayout = refreshLayout;
    this.reward = reward;
    this.rewardRecycler = rewardRecycler;
    this.scroll = scroll;
    this.third = third;
    this.tvGoInvite = tvGoInvite;
    this.tvInviteHint = tvInviteHint;
    this.tvInvitePeople = tvInvitePeople;
    this.tvRewardPrice = tvRewardPrice;
    this.tvTopDate = tvTopDate;
    this.two = two;
    this.userRecycler = userRecycler;
    this.wxLogo = wxLogo;
  }

  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and the root's XML
    // layout params are dropped, because there is no parent to build them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMakeBinding>inflateInternal(inflater, R.layout.fragment_invite_make, null, false, component);
  }

  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMakeBinding>inflateInternal(inflater, R.layout.fragment_invite_make, root, attachToRoot, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_invite_make; no new views are created.
   */
  public static FragmentInviteMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base binding type, so the result is cast to this class.
    return (FragmentInviteMakeBinding)bind(component, view, R.layout.fragment_invite_make);
  }
}
