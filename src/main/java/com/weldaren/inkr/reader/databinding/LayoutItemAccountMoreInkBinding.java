/*
 * Binds two text views and two IconButtons of a ConstraintLayout-rooted layout. Callers create it
 * through inflate or bind and then read the public fields. Missing views are reported the same way
 * as in the other bindings: only the first ID that fails is named.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreInkBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemInk;

  @NonNull
  public final AppCompatTextView itemInkExpire;

  @NonNull
  public final IconButton itemLearnMore;

  @NonNull
  public final IconButton itemMore;

  private LayoutItemAccountMoreInkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemInk, @NonNull AppCompatTextView itemInkExpire,
      @NonNull IconButton itemLearnMore, @NonNull IconButton itemMore) {
    this.rootView = rootView;
    this.itemInk = itemInk;
    this.itemInkExpire = itemInkExpire;
    this.itemLearnMore = itemLearnMore;
    this.itemMore = itemMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreInkBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root that the caller will attach later; it behaves the same as passing a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreInkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_account_more_ink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a freshly inflated layout that lacks a
    // required child fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreInkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run in the order item_ink, item_ink_expire, item_learn_more, item_more; when several
    // views are absent, only the earliest is reported.
    missingId: {
      id = R.id.item_ink;
      // findChildViewById searches the root's children, not the root itself, so an ID placed on
      // the root element counts as missing.
      AppCompatTextView itemInk = ViewBindings.findChildViewById(rootView, id);
      if (itemInk == null) {
        break missingId;
      }

      id = R.id.item_ink_expire;
      AppCompatTextView itemInkExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemInkExpire == null) {
        break missingId;
      }

      id = R.id.item_learn_more;
      IconButton itemLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnMore == null) {
        break missingId;
      }

      id = R.id.item_more;
      IconButton itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      return new LayoutItemAccountMoreInkBinding((ConstraintLayout) rootView, itemInk,
          itemInkExpire, itemLearnMore, itemMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a view this binding requires; no
    // partly built object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
