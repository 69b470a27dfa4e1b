/*
 * Binds the reading-break layout: a row of action buttons, a comment area and a credits list.
 * Callers get typed fields instead of repeated findViewById calls. Both inflate overloads pass the
 * inflated root to bind, which resolves sixteen required children in a fixed order plus one
 * optional action area. If a required child is absent, bind throws a NullPointerException carrying
 * that child's resource name. The instance holds the views only, with no listeners or other state,
 * and the root is reachable only through getRoot().
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_new_all_in_one_reading_break}. */
@SuppressWarnings("unused")
public final class LayoutNewAllInOneReadingBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only nullable field. It is null whenever the inflated layout has no view with this id, so
   * callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout actionArea;

  @NonNull
  public final AppCompatTextView btnDisliked;

  /**
   * A constraint-layout Group, bound like the other required views; a missing Group is reported
   * the same way.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final FrameLayout btnMiddle;

  @NonNull
  public final AppCompatTextView btnMore;

  @NonNull
  public final AppCompatTextView btnReferFriend;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final ConstraintLayout commentArea;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final AppCompatTextView creditTitle;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final View vCreditDivider;

  @NonNull
  public final View vDivider;

  private LayoutNewAllInOneReadingBreakBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout actionArea, @NonNull AppCompatTextView btnDisliked,
      @NonNull Group btnGroup, @NonNull AppCompatTextView btnLike, @NonNull FrameLayout btnMiddle,
      @NonNull AppCompatTextView btnMore, @NonNull AppCompatTextView btnReferFriend,
      @NonNull AppCompatTextView btnShare, @NonNull FrameLayout btnStart,
      @NonNull AppCompatTextView btnSubscribe, @NonNull ConstraintLayout commentArea,
      @NonNull RecyclerView creditRecyclerView, @NonNull AppCompatTextView creditTitle,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvCommentCount,
      @NonNull View vCreditDivider, @NonNull View vDivider) {
    // Plain assignments with no copying or validation; all checking happens in bind before this
    // runs.
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.btnDisliked = btnDisliked;
    this.btnGroup = btnGroup;
    this.btnLike = btnLike;
    this.btnMiddle = btnMiddle;
    this.btnMore = btnMore;
    this.btnReferFriend = btnReferFriend;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.btnSubscribe = btnSubscribe;
    this.commentArea = commentArea;
    this.creditRecyclerView = creditRecyclerView;
    this.creditTitle = creditTitle;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.vCreditDivider = vCreditDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewAllInOneReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewAllInOneReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent but returns the root
    // itself. The addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_all_in_one_reading_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewAllInOneReadingBreakBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id first, so a break leaves id naming the child that failed. The
    // code after this block turns that id into the exception message.
    missingId: {
      // Optional: present only in some configurations of the layout.
      ConstraintLayout actionArea = ViewBindings.findChildViewById(rootView, R.id.actionArea);

      // Every lookup from here on is required. The order sets which id is reported when several
      // are missing: if both btnDisliked and vDivider are absent, btnDisliked is named.
      id = R.id.btnDisliked;
      AppCompatTextView btnDisliked = ViewBindings.findChildViewById(rootView, id);
      if (btnDisliked == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnLike;
      AppCompatTextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      FrameLayout btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnReferFriend;
      AppCompatTextView btnReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStart;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.commentArea;
      ConstraintLayout commentArea = ViewBindings.findChildViewById(rootView, id);
      if (commentArea == null) {
        break missingId;
      }

      // The list is bound without an adapter or layout manager; configuring it is left to the
      // caller.
      id = R.id.creditRecyclerView;
      RecyclerView creditRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditRecyclerView == null) {
        break missingId;
      }

      id = R.id.creditTitle;
      AppCompatTextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.vCreditDivider;
      View vCreditDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCreditDivider == null) {
        break missingId;
      }

      // The last required check. Passing it means all sixteen required views were found, and only
      // actionArea may still be null.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException
      // after all the lookups have succeeded.
      return new LayoutNewAllInOneReadingBreakBinding((ConstraintLayout) rootView, actionArea,
          btnDisliked, btnGroup, btnLike, btnMiddle, btnMore, btnReferFriend, btnShare, btnStart,
          btnSubscribe, commentArea, creditRecyclerView, creditTitle, tvComment, tvCommentCount,
          vCreditDivider, vDivider);
    }
    // Reached only after a break, so getResourceName resolves an id that exists in the app's
    // resources even though no view with it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
