/*
 * Binds the section layout that holds an action button and a title text inside a FrameLayout root,
 * so callers reach both views through typed fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind resolves each child by id and
 * builds the instance, and it can also be called directly on a view that is already inflated.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemStoreSearchingSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlatButton action;

  @NonNull
  public final AppCompatTextView title;

  private LayoutItemStoreSearchingSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FlatButton action, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreSearchingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreSearchingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from it while the attaching is left to the next step. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_store_searching_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreSearchingSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing the reported id is the one for
      // action.
      id = R.id.action;
      FlatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutItemStoreSearchingSectionBinding((FrameLayout) rootView, action, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
