/*
 * Holds the back text, customer-contact text, reward list and talent text of the top talent
 * layout, along with factories to inflate or bind it. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.activity_invite_top_daren, and the bind overloads
 * lead to ViewDataBinding.bind with that id. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor.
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
 * Binding for R.layout.activity_invite_top_daren (the talent board).
 */
public abstract class ActivityInviteTopDarenBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutBack;

  /**
   * Comes without an adapter or layout manager, which the owning screen must supply before any
   * rows are drawn.
   */
  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvTalent;

  /**
   * Views are passed in field-name order. The subclass fills them from layout slots, for example
   * rewardRecycler from slot 3 and tvContactCustomer from slot 2.
   */
  public ActivityInviteTopDarenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutBack, RecyclerView rewardRecycler, TextView tvContactCustomer,
      TextView tvTalent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.rewardRecycler = rewardRecycler;
    this.tvContactCustomer = tvContactCustomer;
    this.tvTalent = tvTalent;
  }

  @NonNull
  public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree becomes a child of root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityInviteTopDarenBinding>inflateInternal(inflater, R.layout.activity_invite_top_daren, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout parameters from any container.
    return ViewDataBinding.<ActivityInviteTopDarenBinding>inflateInternal(inflater, R.layout.activity_invite_top_daren, null, false, component);
  }

  public static ActivityInviteTopDarenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteTopDarenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_invite_top_daren, because the layout
    // id determines which binding is created.
    return (ActivityInviteTopDarenBinding)bind(component, view, R.layout.activity_invite_top_daren);
  }
}
