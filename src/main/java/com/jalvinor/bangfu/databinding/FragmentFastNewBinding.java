/*
 * Wraps the fragment_fast_new layout, whose only exposed view is the WindowInsetsFrameLayout held
 * in fastFrame. The static inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding. The concrete subclass then supplies fastFrame to the constructor.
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

@SuppressWarnings("unchecked")
public abstract class FragmentFastNewBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsFrameLayout fastFrame;

  /**
   * fastFrame is the only view argument; FragmentFastNewBindingImpl passes slot 0, the root.
   */
  public FragmentFastNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout fastFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastFrame = fastFrame;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static FragmentFastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must place the returned view.
   */
  @NonNull
  public static FragmentFastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through with the fragment_fast_new resource id.
    return ViewDataBinding.<FragmentFastNewBinding>inflateInternal(inflater, R.layout.fragment_fast_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentFastNewBinding>inflateInternal(inflater, R.layout.fragment_fast_new, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_fast_new.
   */
  public static FragmentFastNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastNewBinding)bind(component, view, R.layout.fragment_fast_new);
  }
}
