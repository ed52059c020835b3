/*
 * Gives typed access to three views of fragment_fast: a search EditText, a search ImageView and a
 * RecyclerView, held as final fields set only by the constructor. The static inflate and bind
 * overloads route through ViewDataBinding, which builds the concrete subclass that fills these
 * fields. The layout's root view is not one of these fields; FragmentFastBindingImpl holds it.
 */
package com.jalvinor.bangfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvinor.bangfu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFastBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView fastRecycler;

  @NonNull
  public final ImageView search;

  /**
   * Arguments follow alphabetical field order, and a subclass must pass the views in that order.
   */
  public FragmentFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView fastRecycler, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fastRecycler = fastRecycler;
    this.search = search;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through with the fragment_fast resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastBinding>inflateInternal(inflater, R.layout.fragment_fast, root, attachToRoot, component);
  }

  /**
   * Parent fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastBinding>inflateInternal(inflater, R.layout.fragment_fast, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_fast, using the default component.
   */
  public static FragmentFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastBinding)bind(component, view, R.layout.fragment_fast);
  }
}
