/*
 * Declares the field set shared by the variants of fragment_main_updates and the static ways to
 * obtain a binding for it. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions.
 * Those call inflateInternal or ViewDataBinding.bind with the layout id, and the data binding
 * library returns a subclass that fills every field through the protected constructor.
 * invalidViewStateContainer is the only nullable field, because one variant passes null for it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public abstract class FragmentMainUpdatesBinding extends ViewDataBinding {
  @NonNull
  public final OverlayButton addAccountButton;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final AppCompatImageView imageEmpty;

  /**
   * This is null when the inflated variant lacks the view, as in FragmentMainUpdatesBindingImpl.
   * Check it before use.
   */
  @Nullable
  public final ScrollView invalidViewStateContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final IconButton moreButton;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final IconButton searchButton;

  @NonNull
  public final View statusAreaBg;

  @NonNull
  public final View statusAreaFg;

  @NonNull
  public final FrameLayout statusBarAreaId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvLearnAboutInkrAccount;

  /**
   * Subclasses pass the views by position. Several parameters share a type: two IconButtons, two
   * ConstraintLayouts, two AppCompatTextViews and two Views. Swapping any of them would still
   * compile but would bind the wrong views. Both shown subclasses pass 0 for _localFieldCount.
   */
  protected FragmentMainUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayButton addAccountButton, ConstraintLayout emptyViewContainer,
      PopulatingView errorViewContainer, AppCompatImageView imageEmpty,
      ScrollView invalidViewStateContainer, ProgressBar loading, IconButton moreButton,
      MasterListRecyclerView recyclerView, ConstraintLayout root2, IconButton searchButton,
      View statusAreaBg, View statusAreaFg, FrameLayout statusBarAreaId,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, AppCompatTextView tvEmptyMessage,
      AppCompatTextView tvLearnAboutInkrAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountButton = addAccountButton;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.imageEmpty = imageEmpty;
    this.invalidViewStateContainer = invalidViewStateContainer;
    this.loading = loading;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.searchButton = searchButton;
    this.statusAreaBg = statusAreaBg;
    this.statusAreaFg = statusAreaFg;
    this.statusBarAreaId = statusBarAreaId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLearnAboutInkrAccount = tvLearnAboutInkrAccount;
  }

  @NonNull
  public static FragmentMainUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_updates, attaches the result only if
    // attachToRoot is true, and returns the binding the library builds for that layout.
    return ViewDataBinding.<FragmentMainUpdatesBinding>inflateInternal(inflater, R.layout.fragment_main_updates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the binding's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainUpdatesBinding>inflateInternal(inflater, R.layout.fragment_main_updates, null, false, component);
  }

  @NonNull
  public static FragmentMainUpdatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast to this type holds only for
    // views inflated from fragment_main_updates.
    return (FragmentMainUpdatesBinding)bind(component, view, R.layout.fragment_main_updates);
  }
}
