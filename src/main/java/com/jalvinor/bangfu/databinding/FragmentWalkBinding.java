/*
 * Exposes the seventeen views of fragment_walk as final fields, together with a bindable
 * WalkFragment state model. The static bind and inflate overloads pass R.layout.fragment_walk to
 * the base class's bind or inflateInternal. They cast the result to this type and use
 * DataBindingUtil's default component when the caller passes none. A subclass finds the views and
 * passes them in through the constructor. It must also implement setStateModel, which is the only
 * way the model is meant to be supplied; getStateModel just returns whatever was last stored.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.fragment.home.WalkFragment;
import com.jalvinor.bangfu.view.MaiTablesView;

public abstract class FragmentWalkBinding extends ViewDataBinding {
  @NonNull
  public final MaiTablesView mainViewMai;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final TextView tvConvertStep;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvGli;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKlli;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRaiders;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThird;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final LinearLayout two;

  @Bindable
  public WalkFragment mStateModel;

  /**
   * The views arrive in alphabetical order of field name, and a subclass must pass them in that
   * order, since the three LinearLayouts and many TextViews share types.
   */
  public FragmentWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaiTablesView mainViewMai, FrameLayout nativeContainer, LinearLayout one,
      LinearLayout three, TextView tvConvertStep, TextView tvGetCoins, TextView tvGli,
      TextView tvInvite, TextView tvKlli, TextView tvMin, TextView tvRaiders, TextView tvStep,
      TextView tvStepFour, TextView tvStepOne, TextView tvStepThird, TextView tvStepTwo,
      LinearLayout two) {
    // _localFieldCount is how many observable fields the subclass tracks, handed straight to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewMai = mainViewMai;
    this.nativeContainer = nativeContainer;
    this.one = one;
    this.three = three;
    this.tvConvertStep = tvConvertStep;
    this.tvGetCoins = tvGetCoins;
    this.tvGli = tvGli;
    this.tvInvite = tvInvite;
    this.tvKlli = tvKlli;
    this.tvMin = tvMin;
    this.tvRaiders = tvRaiders;
    this.tvStep = tvStep;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThird = tvStepThird;
    this.tvStepTwo = tvStepTwo;
    this.two = two;
  }

  public static FragmentWalkBinding bind(@NonNull View view) {
    // Binds an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public WalkFragment getStateModel() {
    // Returns null until setStateModel has stored a model.
    return mStateModel;
  }

  /**
   * Each subclass decides how storing the model triggers a rebind.
   */
  public abstract void setStateModel(@Nullable WalkFragment stateModel);

  @Deprecated
  public static FragmentWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_walk layout id and casts it to this type.
    return (FragmentWalkBinding)bind(component, view, R.layout.fragment_walk);
  }

  @Deprecated
  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWalkBinding)inflateInternal(inflater, R.layout.fragment_walk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return (FragmentWalkBinding)inflateInternal(inflater, R.layout.fragment_walk, null, false, component);
  }
}
