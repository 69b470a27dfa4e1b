/*
 * Binds the activity_sub_store layout: a ConstraintLayout root with three IconButtons, a
 * ViewerExplicitBlurView, a FrameLayout fragment container, a title text view and a toolbar.
 * Inflating always goes through bind. bind checks the seven descendants in order and either
 * returns a fully populated binding or throws a NullPointerException that names the first missing
 * id. Fields are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;

public final class ActivitySubStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnBack;

  @NonNull
  public final IconButton btnQuestionID;

  @NonNull
  public final IconButton btnSearch;

  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and it does so after confirming all seven views exist.
   */
  private ActivitySubStoreBinding(@NonNull ConstraintLayout rootView, @NonNull IconButton btnBack,
      @NonNull IconButton btnQuestionID, @NonNull IconButton btnSearch,
      @NonNull ViewerExplicitBlurView explicitView, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnQuestionID = btnQuestionID;
    this.btnSearch = btnSearch;
    this.explicitView = explicitView;
    this.fragmentContainer = fragmentContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent.
    // Attaching happens only on request, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_sub_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Checks run in declaration order. If both title and toolbar are absent, the title check fails
    // first, so the message names title.
    missingId: {
      id = R.id.btnBack;
      IconButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnQuestionID;
      IconButton btnQuestionID = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionID == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      IconButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.explicitView;
      ViewerExplicitBlurView explicitView = ViewBindings.findChildViewById(rootView, id);
      if (explicitView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySubStoreBinding((ConstraintLayout) rootView, btnBack, btnQuestionID,
          btnSearch, explicitView, fragmentContainer, title, toolbar);
    }
    // The resource name gives the full package:type/entry form of the id that failed, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
