/*
 * Typed handle for the fragment_high_make_game layout, exposing a menu RecyclerView, a data
 * RecyclerView and a SmartRefreshLayout with ClassicsHeader and ClassicsFooter. The views are
 * passed in once by a concrete subclass constructor and kept in final fields. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_high_make_game.
 * The shorter overloads supply DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jalvinor.bangfu.R;

/**
 * Binding for R.layout.fragment_high_make_game (a menu list beside a refreshable task list).
 */
public abstract class FragmentHighMakeGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  /**
   * The parameters are in field-name order, not layout order. The implementation supplies them
   * from slots 4, 1, 5, 3 and 2, so the positions of the two RecyclerViews must not be swapped.
   */
  public FragmentHighMakeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRecycler, RecyclerView menuRecycler, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.menuRecycler = menuRecycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentHighMakeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<FragmentHighMakeGameBinding>inflateInternal(inflater, R.layout.fragment_high_make_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighMakeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHighMakeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<FragmentHighMakeGameBinding>inflateInternal(inflater, R.layout.fragment_high_make_game, null, false, component);
  }

  public static FragmentHighMakeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighMakeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_high_make_game layout.
    return (FragmentHighMakeGameBinding)bind(component, view, R.layout.fragment_high_make_game);
  }
}
