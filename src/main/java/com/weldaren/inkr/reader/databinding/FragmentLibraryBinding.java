/*
 * Builds or wraps the library screen's view tree and keeps typed references to eleven child views
 * looked up by ID, plus the root, so callers avoid repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind stops at the first view it
 * cannot find and throws. The root must be a RelativeLayout and is exposed twice, through
 * getRoot() and as root2. The references never change after construction, while the views they
 * point to stay live and mutable.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.SectionTitle;
import com.weldaren.inkr.reader.R;

public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Private so that getRoot() is its only accessor; it holds the same object as root2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OverlayButton addAccountButton;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final SectionTitle dockSectionTitle;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Not looked up by ID: bind fills it with the root itself cast to RelativeLayout, so it can
   * never cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvLearnAboutInkrAccount;

  private FragmentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull OverlayButton addAccountButton, @NonNull AppCompatButton btnRetry,
      @NonNull SectionTitle dockSectionTitle, @NonNull ConstraintLayout emptyViewContainer,
      @NonNull LinearLayout errorView, @NonNull AppCompatImageView imageEmpty,
      @NonNull ProgressBar prgLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull RelativeLayout root2, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull TextView tvErrorMessage, @NonNull AppCompatTextView tvLearnAboutInkrAccount) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.btnRetry = btnRetry;
    this.dockSectionTitle = dockSectionTitle;
    this.emptyViewContainer = emptyViewContainer;
    this.errorView = errorView;
    this.imageEmpty = imageEmpty;
    this.prgLoading = prgLoading;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLearnAboutInkrAccount = tvLearnAboutInkrAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater has no container to
    // build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the parent only supplies layout params. When the
    // inflater attaches the view itself it returns the parent, not the inflated view, so attaching
    // by hand below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that came back null, and
    // that is the one the error reports.
    int id;
    // Any null lookup breaks out of this labeled block, so later views are never searched. Only a
    // run that reaches the return inside has found every view.
    missingId: {
      id = R.id.addAccountButton;
      OverlayButton addAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.dockSectionTitle;
      SectionTitle dockSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dockSectionTitle == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      ConstraintLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout root2 = (RelativeLayout) rootView;

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvLearnAboutInkrAccount;
      AppCompatTextView tvLearnAboutInkrAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAboutInkrAccount == null) {
        break missingId;
      }

      return new FragmentLibraryBinding((RelativeLayout) rootView, addAccountButton, btnRetry,
          dockSectionTitle, emptyViewContainer, errorView, imageEmpty, prgLoading, recyclerView,
          root2, tvEmptyMessage, tvErrorMessage, tvLearnAboutInkrAccount);
    }
    // Turns the numeric ID into its resource name. A missing tvErrorMessage, for example, gives a
    // message ending in "id/tvErrorMessage" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
