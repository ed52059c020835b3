/*
 * Exposes seven views of fragment_high as final fields: two RecyclerViews, a search EditText and
 * ImageView, and a SmartRefreshLayout together with its ClassicsHeader and ClassicsFooter. The
 * fields are assigned only in the constructor, which a concrete subclass calls after mapping the
 * inflated tree. The static inflate overloads inflate fragment_high through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Both use the default component unless the caller passes one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.jalvinor.bangfu.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHighBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * The header and footer are separate constructor arguments, so each refers to its own view
   * rather than to something read from this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  @NonNull
  public final ImageView search;

  /**
   * Arguments follow alphabetical field order; dataRecycler and menuRecycler share a type, so
   * swapping them would still compile.
   */
  public FragmentHighBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRecycler, EditText etSearch, RecyclerView menuRecycler,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayoutView, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.etSearch = etSearch;
    this.menuRecycler = menuRecycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
    this.search = search;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through with the fragment_high resource id.
   */
  @Deprecated
  @NonNull
  public static FragmentHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHighBinding>inflateInternal(inflater, R.layout.fragment_high, root, attachToRoot, component);
  }

  /**
   * Parent fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHighBinding>inflateInternal(inflater, R.layout.fragment_high, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_high, using the default component.
   */
  public static FragmentHighBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this binding type.
    return (FragmentHighBinding)bind(component, view, R.layout.fragment_high);
  }
}
