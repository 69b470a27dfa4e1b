/*
 * Wraps an inflated layout_comment_view_previous_reply tree, exposing its text views and progress
 * bar as typed final fields. inflate creates the tree detached, adds it to parent only on request,
 * and passes it to bind. bind resolves the children in field order and builds the object only if
 * all are present. Otherwise it throws a NullPointerException naming the first absent id, so no
 * instance ever holds a null child.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutCommentViewPreviousReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView failToLoadID;

  @NonNull
  public final ProgressBar loadingID;

  @NonNull
  public final AppCompatTextView previousReply;

  @NonNull
  public final AppCompatTextView retryID;

  /**
   * Private; bind is its only caller, so every argument has already been checked against null.
   */
  private LayoutCommentViewPreviousReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView failToLoadID, @NonNull ProgressBar loadingID,
      @NonNull AppCompatTextView previousReply, @NonNull AppCompatTextView retryID) {
    this.rootView = rootView;
    this.failToLoadID = failToLoadID;
    this.loadingID = loadingID;
    this.previousReply = previousReply;
    this.retryID = retryID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentViewPreviousReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentViewPreviousReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent,
    // which is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.layout_comment_view_previous_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentViewPreviousReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup: if loadingID were missing, the break leaves id at
      // R.id.loadingID, and previousReply and retryID are not searched.
      id = R.id.failToLoadID;
      AppCompatTextView failToLoadID = ViewBindings.findChildViewById(rootView, id);
      if (failToLoadID == null) {
        break missingId;
      }

      id = R.id.loadingID;
      ProgressBar loadingID = ViewBindings.findChildViewById(rootView, id);
      if (loadingID == null) {
        break missingId;
      }

      id = R.id.previousReply;
      AppCompatTextView previousReply = ViewBindings.findChildViewById(rootView, id);
      if (previousReply == null) {
        break missingId;
      }

      id = R.id.retryID;
      AppCompatTextView retryID = ViewBindings.findChildViewById(rootView, id);
      if (retryID == null) {
        break missingId;
      }

      return new LayoutCommentViewPreviousReplyBinding((ConstraintLayout) rootView, failToLoadID,
          loadingID, previousReply, retryID);
    }
    // Reached only through a break; the numeric id is mapped to its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
