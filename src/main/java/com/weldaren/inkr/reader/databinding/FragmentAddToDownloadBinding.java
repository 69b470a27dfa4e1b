/*
 * Binds the add-to-download layout: a recycler view for the list, a button and an expiry text
 * beneath it, a divider and a progress bar, all inside a ConstraintLayout root. The inflate
 * methods build the tree and hand it to bind, which may also take a tree built elsewhere. bind
 * checks the five child views in field order and throws naming the first one missing, so no field
 * of a built binding is null.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentAddToDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View addToDownloadBottomDivider;

  @NonNull
  public final SolidButton addToDownloadButton;

  @NonNull
  public final TextView addToDownloadContentExpire;

  /**
   * An EpoxyRecyclerView from the Epoxy library, so the list's rows are supplied through that
   * library's controllers or models.
   */
  @NonNull
  public final EpoxyRecyclerView addToDownloadRecyclerview;

  @NonNull
  public final ProgressBar progress;

  private FragmentAddToDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addToDownloadBottomDivider, @NonNull SolidButton addToDownloadButton,
      @NonNull TextView addToDownloadContentExpire,
      @NonNull EpoxyRecyclerView addToDownloadRecyclerview, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.addToDownloadBottomDivider = addToDownloadBottomDivider;
    this.addToDownloadButton = addToDownloadButton;
    this.addToDownloadContentExpire = addToDownloadContentExpire;
    this.addToDownloadRecyclerview = addToDownloadRecyclerview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout params and the returned root
    // is the layout's own.
    View root = inflater.inflate(R.layout.fragment_add_to_download, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToDownloadBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Resource ids here mix underscore and camel case; each lookup goes by its id, while all
      // fields are camel case.
      id = R.id.add_to_download_bottom_divider;
      View addToDownloadBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadBottomDivider == null) {
        break missingId;
      }

      id = R.id.addToDownloadButton;
      SolidButton addToDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadButton == null) {
        break missingId;
      }

      id = R.id.addToDownloadContentExpire;
      TextView addToDownloadContentExpire = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadContentExpire == null) {
        break missingId;
      }

      id = R.id.add_to_download_recyclerview;
      // Like every lookup here, this searches only below rootView and gives null when the id is
      // absent.
      EpoxyRecyclerView addToDownloadRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addToDownloadRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all five views are found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentAddToDownloadBinding((ConstraintLayout) rootView,
          addToDownloadBottomDivider, addToDownloadButton, addToDownloadContentExpire,
          addToDownloadRecyclerview, progress);
    }
    // id still holds the failing lookup, so a missing progress bar, for example, gives a message
    // naming R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
