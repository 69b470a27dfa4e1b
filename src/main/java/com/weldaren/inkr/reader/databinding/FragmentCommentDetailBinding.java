/*
 * Binds the comment detail layout, rooted in a ConstraintLayout, to fourteen non-null view fields.
 * These cover a toolbar and title, a list, loading and error views, a reload button, and a text
 * input with its layout and send button. Callers get an instance from bind, either directly or
 * after one of the two inflate overloads. bind checks every view by id in a fixed order before
 * calling the private constructor. A missing view stops construction with a NullPointerException
 * that names the first absent id, so code holding an instance can use every field without null
 * checks.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentCommentDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other bindings here. getRoot
   * returns that type, and the cast in bind requires it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final IconButton btnSend;

  @NonNull
  public final IconButton close;

  @NonNull
  public final View divider;

  /**
   * edComment and etiComment are found independently by id. bind does not check that the edit text
   * sits inside the input layout.
   */
  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final ExtendTextInputLayout etiComment;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MasterListRecyclerView recyclerView;

  @NonNull
  public final OverlayButton reloadComments;

  @NonNull
  public final FrameLayout saveArea;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vAboveInputArea;

  /**
   * Private, so the only way in is bind, which passes each view only after it has been found.
   */
  private FragmentCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomArea, @NonNull IconButton btnSend, @NonNull IconButton close,
      @NonNull View divider, @NonNull TextInputEditText edComment,
      @NonNull LinearLayout errorViewContainer, @NonNull ExtendTextInputLayout etiComment,
      @NonNull ProgressBar loading, @NonNull MasterListRecyclerView recyclerView,
      @NonNull OverlayButton reloadComments, @NonNull FrameLayout saveArea,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar, @NonNull View vAboveInputArea) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnSend = btnSend;
    this.close = close;
    this.divider = divider;
    this.edComment = edComment;
    this.errorViewContainer = errorViewContainer;
    this.etiComment = etiComment;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.reloadComments = reloadComments;
    this.saveArea = saveArea;
    this.title = title;
    this.toolbar = toolbar;
    this.vAboveInputArea = vAboveInputArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root and only borrows parent for
    // LayoutParams. The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_comment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each check assigns id first and then breaks out on null, skipping the constructor. For
    // example, if both close and toolbar are absent, the exception names close, because it is
    // checked earlier.
    missingId: {
      id = R.id.bottomArea;
      RelativeLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btnSend;
      IconButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edComment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.etiComment;
      ExtendTextInputLayout etiComment = ViewBindings.findChildViewById(rootView, id);
      if (etiComment == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The only lookup whose id name differs from its variable name. If this view is absent, the
      // message shows recycler_view, not recyclerView.
      id = R.id.recycler_view;
      MasterListRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadComments;
      OverlayButton reloadComments = ViewBindings.findChildViewById(rootView, id);
      if (reloadComments == null) {
        break missingId;
      }

      id = R.id.saveArea;
      FrameLayout saveArea = ViewBindings.findChildViewById(rootView, id);
      if (saveArea == null) {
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

      id = R.id.vAboveInputArea;
      View vAboveInputArea = ViewBindings.findChildViewById(rootView, id);
      if (vAboveInputArea == null) {
        break missingId;
      }

      // All fourteen views have been found. The cast to ConstraintLayout can still throw
      // ClassCastException if the root is some other type.
      return new FragmentCommentDetailBinding((ConstraintLayout) rootView, bottomArea, btnSend,
          close, divider, edComment, errorViewContainer, etiComment, loading, recyclerView,
          reloadComments, saveArea, title, toolbar, vAboveInputArea);
    }
    // Resolves the failing id to its package:id/name resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
