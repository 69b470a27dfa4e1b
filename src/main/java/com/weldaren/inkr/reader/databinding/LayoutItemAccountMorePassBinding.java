/*
 * Holds typed references to five views of a ConstraintLayout-rooted layout: two IconButtons and
 * three text views. inflate creates the tree under an optional parent and passes it to bind, which
 * checks each ID in turn. The resulting object keeps no other state and does not change after
 * construction.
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

public final class LayoutItemAccountMorePassBinding implements ViewBinding {
  /**
   * Non-null whenever an instance exists, since bind casts the view it was given and passes it in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton itemLearnMore;

  @NonNull
  public final IconButton itemMore;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvPassExpire;

  /**
   * Takes views that bind has already checked; it performs no checks of its own.
   */
  private LayoutItemAccountMorePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton itemLearnMore, @NonNull IconButton itemMore,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvPass,
      @NonNull AppCompatTextView tvPassExpire) {
    this.rootView = rootView;
    this.itemLearnMore = itemLearnMore;
    this.itemMore = itemMore;
    this.tvDescription = tvDescription;
    this.tvPass = tvPass;
    this.tvPassExpire = tvPassExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMorePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMorePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_account_more_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMorePassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if tvPass and tvPassExpire are both absent, the break at tvPass leaves id as
    // R.id.tvPass, and the error names tvPass.
    missingId: {
      id = R.id.item_learn_more;
      // The item_learn_more and item_more IDs are also used by LayoutItemAccountMoreInkBinding;
      // each binding searches only within its own root, so the reuse does not clash.
      IconButton itemLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnMore == null) {
        break missingId;
      }

      id = R.id.item_more;
      IconButton itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPass;
      AppCompatTextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvPassExpire;
      AppCompatTextView tvPassExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPassExpire == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemAccountMorePassBinding((ConstraintLayout) rootView, itemLearnMore,
          itemMore, tvDescription, tvPass, tvPassExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
