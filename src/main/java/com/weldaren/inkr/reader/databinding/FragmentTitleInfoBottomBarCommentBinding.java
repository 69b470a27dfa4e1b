/*
 * Wraps the comment variant of the title info bottom bar. It has the same RelativeLayout root,
 * which also serves as bottomDock, and the same four buttons, plus a comment count text view.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in a fixed order.
 * It either returns a binding that holds all of them or throws an exception naming the first id it
 * could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentTitleInfoBottomBarCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomDock;

  @NonNull
  public final IconButton btnLike;

  @NonNull
  public final IconButton chapterList;

  @NonNull
  public final IconButton readLaterStatus;

  @NonNull
  public final SolidButton readNow;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  private FragmentTitleInfoBottomBarCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomDock, @NonNull IconButton btnLike,
      @NonNull IconButton chapterList, @NonNull IconButton readLaterStatus,
      @NonNull SolidButton readNow, @NonNull AppCompatTextView tvCommentCount) {
    this.rootView = rootView;
    this.bottomDock = bottomDock;
    this.btnLike = btnLike;
    this.chapterList = chapterList;
    this.readLaterStatus = readLaterStatus;
    this.readNow = readNow;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleInfoBottomBarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleInfoBottomBarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is set to false so that root stays the layout's own root for bind. When
    // attachToParent is true, parent must be non-null, because the view is added to it directly.
    View root = inflater.inflate(R.layout.fragment_title_info_bottom_bar_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleInfoBottomBarCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as bottomDock, so rootView and bottomDock are the same object. If
      // the root is not a RelativeLayout, the cast fails before any lookup.
      RelativeLayout bottomDock = (RelativeLayout) rootView;

      // id is reassigned before each search so the exception can report it. If only tvCommentCount
      // is missing, all four buttons are found and the message names tvCommentCount.
      id = R.id.btnLike;
      IconButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.chapterList;
      IconButton chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.readLaterStatus;
      IconButton readLaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (readLaterStatus == null) {
        break missingId;
      }

      id = R.id.readNow;
      SolidButton readNow = ViewBindings.findChildViewById(rootView, id);
      if (readNow == null) {
        break missingId;
      }

      // Looked up last. This view is what sets this binding apart from
      // FragmentTitleInfoBottomBarBinding, whose bind stops after readNow.
      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and bottomDock hold the same
      // view.
      return new FragmentTitleInfoBottomBarCommentBinding((RelativeLayout) rootView, bottomDock,
          btnLike, chapterList, readLaterStatus, readNow, tvCommentCount);
    }
    // Reached only through a break, when id still holds the missing view's id. getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
