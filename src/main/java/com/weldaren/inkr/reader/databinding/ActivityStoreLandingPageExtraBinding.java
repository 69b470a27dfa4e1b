/*
 * Holds typed references to the views of the activity_store_landing_page_extra layout: a
 * LinearLayout root with a close IconButton, a FragmentContainerView and a text view below it.
 * Every inflate path ends in bind, and bind can also wrap a root that is already inflated. A
 * binding is built only after all three children are found, so a returned instance never holds a
 * null view field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityStoreLandingPageExtraBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btnClose;

  @NonNull
  public final FragmentContainerView landingPageFragment;

  @NonNull
  public final AppCompatTextView tvHeadID;

  private ActivityStoreLandingPageExtraBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton btnClose, @NonNull FragmentContainerView landingPageFragment,
      @NonNull AppCompatTextView tvHeadID) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.landingPageFragment = landingPageFragment;
    this.tvHeadID = tvHeadID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreLandingPageExtraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLandingPageExtraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_store_landing_page_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreLandingPageExtraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still holding that view's id. The return inside the block
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.btnClose;
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.landingPageFragment;
      FragmentContainerView landingPageFragment = ViewBindings.findChildViewById(rootView, id);
      if (landingPageFragment == null) {
        break missingId;
      }

      id = R.id.tvHeadID;
      AppCompatTextView tvHeadID = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadID == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStoreLandingPageExtraBinding((LinearLayout) rootView, btnClose,
          landingPageFragment, tvHeadID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
