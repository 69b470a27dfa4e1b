/*
 * Wraps an inflated layout_comment_item view tree so callers reach each child through a typed
 * final field instead of repeated findViewById calls. Either inflate overload creates the tree and
 * hands it to bind. bind resolves every child by resource id, stops at the first one that is
 * absent, and only then builds the object through the private constructor. A failed lookup
 * surfaces as a NullPointerException naming the missing id, so a fully built instance never holds
 * a null view. The root ConstraintLayout is stored twice, as rootView and as wrapperID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as wrapperID, because bind passes the one cast
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorID;

  @NonNull
  public final Avatar avatarID;

  @NonNull
  public final IconButton btnMoreID;

  @NonNull
  public final FlatButton btnSeeAllID;

  @NonNull
  public final AppCompatTextView commentedAtID;

  @NonNull
  public final AppCompatTextView commentedOnID;

  @NonNull
  public final AppCompatTextView contentID;

  @NonNull
  public final AppCompatTextView contentReplyID;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerID;

  @NonNull
  public final CardView errorID;

  @NonNull
  public final AppCompatTextView lastedReplyID;

  @NonNull
  public final AppCompatTextView likeID;

  @NonNull
  public final AppCompatTextView nameID;

  @NonNull
  public final ConstraintLayout replyAreaID;

  @NonNull
  public final Group replyGroup;

  @NonNull
  public final AppCompatTextView replyID;

  @NonNull
  public final AppCompatTextView replyNameID;

  @NonNull
  public final AppCompatTextView retryID;

  @NonNull
  public final View space;

  /**
   * Filled by casting the root rather than by an id lookup, so the layout's root element must be a
   * ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout wrapperID;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check; the
   * constructor just stores the references and does no work of its own.
   */
  private LayoutCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorID,
      @NonNull Avatar avatarID, @NonNull IconButton btnMoreID, @NonNull FlatButton btnSeeAllID,
      @NonNull AppCompatTextView commentedAtID, @NonNull AppCompatTextView commentedOnID,
      @NonNull AppCompatTextView contentID, @NonNull AppCompatTextView contentReplyID,
      @NonNull View divider, @NonNull View dividerID, @NonNull CardView errorID,
      @NonNull AppCompatTextView lastedReplyID, @NonNull AppCompatTextView likeID,
      @NonNull AppCompatTextView nameID, @NonNull ConstraintLayout replyAreaID,
      @NonNull Group replyGroup, @NonNull AppCompatTextView replyID,
      @NonNull AppCompatTextView replyNameID, @NonNull AppCompatTextView retryID,
      @NonNull View space, @NonNull ConstraintLayout wrapperID) {
    this.rootView = rootView;
    this.anchorID = anchorID;
    this.avatarID = avatarID;
    this.btnMoreID = btnMoreID;
    this.btnSeeAllID = btnSeeAllID;
    this.commentedAtID = commentedAtID;
    this.commentedOnID = commentedOnID;
    this.contentID = contentID;
    this.contentReplyID = contentReplyID;
    this.divider = divider;
    this.dividerID = dividerID;
    this.errorID = errorID;
    this.lastedReplyID = lastedReplyID;
    this.likeID = likeID;
    this.nameID = nameID;
    this.replyAreaID = replyAreaID;
    this.replyGroup = replyGroup;
    this.replyID = replyID;
    this.replyNameID = replyNameID;
    this.retryID = retryID;
    this.space = space;
    this.wrapperID = wrapperID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and comes back
   * detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout's own root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since parent is dereferenced inside
      // this branch without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout and checks its children in field order; the
   * lookups search below rootView, so each id must belong to a descendant of it.
   */
  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block know which view
      // failed: if avatarID and likeID were both absent, the break at the avatar check leaves id
      // equal to R.id.avatarID and likeID is never searched.
      id = R.id.anchorID;
      View anchorID = ViewBindings.findChildViewById(rootView, id);
      if (anchorID == null) {
        break missingId;
      }

      id = R.id.avatarID;
      Avatar avatarID = ViewBindings.findChildViewById(rootView, id);
      if (avatarID == null) {
        break missingId;
      }

      id = R.id.btnMoreID;
      IconButton btnMoreID = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreID == null) {
        break missingId;
      }

      id = R.id.btnSeeAllID;
      FlatButton btnSeeAllID = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllID == null) {
        break missingId;
      }

      id = R.id.commentedAtID;
      AppCompatTextView commentedAtID = ViewBindings.findChildViewById(rootView, id);
      if (commentedAtID == null) {
        break missingId;
      }

      id = R.id.commentedOnID;
      AppCompatTextView commentedOnID = ViewBindings.findChildViewById(rootView, id);
      if (commentedOnID == null) {
        break missingId;
      }

      id = R.id.contentID;
      AppCompatTextView contentID = ViewBindings.findChildViewById(rootView, id);
      if (contentID == null) {
        break missingId;
      }

      id = R.id.contentReplyID;
      AppCompatTextView contentReplyID = ViewBindings.findChildViewById(rootView, id);
      if (contentReplyID == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerID;
      View dividerID = ViewBindings.findChildViewById(rootView, id);
      if (dividerID == null) {
        break missingId;
      }

      id = R.id.errorID;
      CardView errorID = ViewBindings.findChildViewById(rootView, id);
      if (errorID == null) {
        break missingId;
      }

      id = R.id.lastedReplyID;
      AppCompatTextView lastedReplyID = ViewBindings.findChildViewById(rootView, id);
      if (lastedReplyID == null) {
        break missingId;
      }

      id = R.id.likeID;
      AppCompatTextView likeID = ViewBindings.findChildViewById(rootView, id);
      if (likeID == null) {
        break missingId;
      }

      id = R.id.nameID;
      AppCompatTextView nameID = ViewBindings.findChildViewById(rootView, id);
      if (nameID == null) {
        break missingId;
      }

      id = R.id.replyAreaID;
      ConstraintLayout replyAreaID = ViewBindings.findChildViewById(rootView, id);
      if (replyAreaID == null) {
        break missingId;
      }

      id = R.id.replyGroup;
      Group replyGroup = ViewBindings.findChildViewById(rootView, id);
      if (replyGroup == null) {
        break missingId;
      }

      id = R.id.replyID;
      AppCompatTextView replyID = ViewBindings.findChildViewById(rootView, id);
      if (replyID == null) {
        break missingId;
      }

      id = R.id.replyNameID;
      AppCompatTextView replyNameID = ViewBindings.findChildViewById(rootView, id);
      if (replyNameID == null) {
        break missingId;
      }

      id = R.id.retryID;
      AppCompatTextView retryID = ViewBindings.findChildViewById(rootView, id);
      if (retryID == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root itself is this layout's wrapper, so it is cast rather than searched for; a root
      // of another type throws ClassCastException here, after all the child lookups have already
      // succeeded.
      ConstraintLayout wrapperID = (ConstraintLayout) rootView;

      return new LayoutCommentItemBinding((ConstraintLayout) rootView, anchorID, avatarID,
          btnMoreID, btnSeeAllID, commentedAtID, commentedOnID, contentID, contentReplyID, divider,
          dividerID, errorID, lastedReplyID, likeID, nameID, replyAreaID, replyGroup, replyID,
          replyNameID, retryID, space, wrapperID);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
