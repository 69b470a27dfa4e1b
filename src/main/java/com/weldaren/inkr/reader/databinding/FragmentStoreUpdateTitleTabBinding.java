/*
 * Holds typed, final references to the views of the store update tab layout. Its static factories
 * create a binding in one of two ways: by inflating that layout, or by attaching to a view already
 * inflated from it. FragmentStoreUpdateTitleTabBindingImpl passes each view into the protected
 * constructor, which stores them once, and the fields never change after that. The shorter inflate
 * and bind overloads fall through to the deprecated forms with the default binding component.
 * Those forms hand the layout id to the data binding library, which builds the matching concrete
 * binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public abstract class FragmentStoreUpdateTitleTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView IvUserAvatarSkeleton;

  @NonNull
  public final OverlayButton addAccountButton;

  @NonNull
  public final IconButton btnMore;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout newUpdatesContainer;

  @NonNull
  public final ConstraintLayout noAccountViewContainer;

  @NonNull
  public final AppCompatTextView numOfUpdatesTv;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View titleListItemDivider;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvSignInInstruction;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The concrete subclass
   * passes 0, and every view argument is stored as given.
   */
  protected FragmentStoreUpdateTitleTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView IvUserAvatarSkeleton, OverlayButton addAccountButton,
      IconButton btnMore, ConstraintLayout emptyViewContainer, PopulatingView errorViewContainer,
      ProgressBar loading, ConstraintLayout newUpdatesContainer,
      ConstraintLayout noAccountViewContainer, AppCompatTextView numOfUpdatesTv,
      MasterListRecyclerView recyclerView, ConstraintLayout root2,
      SwipeRefreshLayout swipeRefreshLayout, View titleListItemDivider,
      AppCompatTextView tvEmptyMessage, AppCompatTextView tvSignInInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvUserAvatarSkeleton = IvUserAvatarSkeleton;
    this.addAccountButton = addAccountButton;
    this.btnMore = btnMore;
    this.emptyViewContainer = emptyViewContainer;
    this.errorViewContainer = errorViewContainer;
    this.loading = loading;
    this.newUpdatesContainer = newUpdatesContainer;
    this.noAccountViewContainer = noAccountViewContainer;
    this.numOfUpdatesTv = numOfUpdatesTv;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleListItemDivider = titleListItemDivider;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSignInInstruction = tvSignInInstruction;
  }

  @NonNull
  public static FragmentStoreUpdateTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new view. When attachToRoot is true, the inflated views
    // are also added to root, and the binding still wraps the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreUpdateTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreUpdateTitleTabBinding>inflateInternal(inflater, R.layout.fragment_store_update_title_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreUpdateTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreUpdateTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The library chooses the concrete binding class for this layout id, so callers only ever see
    // this abstract type.
    return ViewDataBinding.<FragmentStoreUpdateTitleTabBinding>inflateInternal(inflater, R.layout.fragment_store_update_title_tab, null, false, component);
  }

  public static FragmentStoreUpdateTitleTabBinding bind(@NonNull View view) {
    // view is expected to be the root of a view tree inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreUpdateTitleTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the general binding type, so the cast narrows it to this class.
    return (FragmentStoreUpdateTitleTabBinding)bind(component, view, R.layout.fragment_store_update_title_tab);
  }
}
