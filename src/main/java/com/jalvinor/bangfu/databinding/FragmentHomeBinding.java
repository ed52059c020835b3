/*
 * Typed holder for the two views of the fragment_home layout: a WindowInsetsFrameLayout container
 * and the included top menu binding. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.fragment_home, and the library chooses the subclass that is returned. The short
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.view.WindowInsetsFrameLayout;

/**
 * Binding for R.layout.fragment_home (the home tab: the included top menu and the sub-tab container).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsFrameLayout childFrame;

  @NonNull
  public final ViewHomeTopLayoutBinding homeTop;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout childFrame, ViewHomeTopLayoutBinding homeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFrame = childFrame;
    this.homeTop = homeTop;
    // Marks the top menu binding as contained by this one, so that its rebinds are driven through
    // this binding rather than on their own.
    setContainedBinding(this.homeTop);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached, and the layout
    // params on its XML root are not applied until a parent adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for R.layout.fragment_home, so the view
    // should be the root of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
