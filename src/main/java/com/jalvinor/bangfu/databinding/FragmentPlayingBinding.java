/*
 * Exposes the "no data" view and the recycler of fragment_playing as final fields. The static bind
 * and inflate overloads pass R.layout.fragment_playing to the base class's bind or inflateInternal
 * and cast the result to this type. They use DataBindingUtil's default component when none is
 * given. Subclasses find the two views and pass them in through the constructor.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

public abstract class FragmentPlayingBinding extends ViewDataBinding {
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RecyclerView playRecycler;

  /**
   * _localFieldCount is how many observable fields the subclass will track; it goes straight to
   * the base class.
   */
  public FragmentPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNo, RecyclerView playRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.playRecycler = playRecycler;
  }

  public static FragmentPlayingBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayingBinding)bind(component, view, R.layout.fragment_playing);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPlayingBinding)inflateInternal(inflater, R.layout.fragment_playing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters are not resolved against a
    // container.
    return (FragmentPlayingBinding)inflateInternal(inflater, R.layout.fragment_playing, null, false, component);
  }
}
