/*
 * Holds references to the five views of the activity_claim_ink layout, whose root is a
 * CoordinatorLayout. Inflation always ends in the three-argument inflate. That method inflates the
 * layout unattached, adds the root to the parent when asked, and then calls bind. bind looks up
 * each view under the root and builds the instance only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ActivityClaimInkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final OverlayButton btnGotIt;

  /**
   * Looked up under the id claim_ink_title, which is spelled differently from this field.
   */
  @NonNull
  public final AppCompatImageTextView claimInkTitle;

  @NonNull
  public final AppCompatTextView subtext;

  private ActivityClaimInkBinding(@NonNull CoordinatorLayout rootView, @NonNull View backgroundView,
      @NonNull RelativeLayout bottomSheet, @NonNull OverlayButton btnGotIt,
      @NonNull AppCompatImageTextView claimInkTitle, @NonNull AppCompatTextView subtext) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnGotIt = btnGotIt;
    this.claimInkTitle = claimInkTitle;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimInkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false attaches nothing, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimInkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. This way the inflated
    // view is the layout's own root rather than the parent, and addView attaches it afterwards.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_ink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimInkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // The id is stored in id before each lookup so that the failure path can name whichever view
      // was not found.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      OverlayButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.claim_ink_title;
      AppCompatImageTextView claimInkTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimInkTitle == null) {
        break missingId;
      }

      id = R.id.subtext;
      AppCompatTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's CoordinatorLayout root.
      return new ActivityClaimInkBinding((CoordinatorLayout) rootView, backgroundView, bottomSheet,
          btnGotIt, claimInkTitle, subtext);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // backgroundView and bottomSheet are found but btnGotIt is not, id is R.id.btnGotIt.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
