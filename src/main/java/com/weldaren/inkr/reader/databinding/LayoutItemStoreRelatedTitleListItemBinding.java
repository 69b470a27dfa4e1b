/*
 * Binds the related-title list-item layout, which has a ConstraintLayout root holding one required
 * StoreTitleListItem. inflate loads the layout and passes its root to bind, which finds that
 * single child by ID and throws a NullPointerException naming it if the child is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreTitleListItem;

public final class LayoutItemStoreRelatedTitleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by ID, so it is a separate view from rootView.
   */
  @NonNull
  public final StoreTitleListItem titleListID;

  private LayoutItemStoreRelatedTitleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreTitleListItem titleListID) {
    this.rootView = rootView;
    this.titleListID = titleListID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreRelatedTitleListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreRelatedTitleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_related_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreRelatedTitleListItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the ID is kept in a local so the
    // failure branch can name it.
    int id = R.id.titleListID;
    StoreTitleListItem titleListID = ViewBindings.findChildViewById(rootView, id);
    if (titleListID == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes the layout's top element is a ConstraintLayout; the child lookup has
    // already succeeded by this point.
    return new LayoutItemStoreRelatedTitleListItemBinding((ConstraintLayout) rootView,
        titleListID);
  }
}
