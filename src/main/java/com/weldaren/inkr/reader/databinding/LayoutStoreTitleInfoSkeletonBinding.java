package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutStoreTitleInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like most fields here, this is typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View chapterResort;

  @NonNull
  public final View fakeDividerID;

  @NonNull
  public final View readLaterSkeleton;

  @NonNull
  public final View skeletonBadge;

  @NonNull
  public final View skeletonBtn;

  @NonNull
  public final View skeletonFrequency;

  @NonNull
  public final View skeletonHeaderDivider;

  @NonNull
  public final View skeletonNumOfChapter;

  @NonNull
  public final View skeletonStatusBar;

  @NonNull
  public final View skeletonSubtext;

  @NonNull
  public final View skeletonTabDivider;

  /**
   * One of the two fields with a specific widget type; the layout must declare a Thumbnail at this
   * id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Thumbnail skeletonThumbnail;

  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final Toolbar skeletonToolBar;

  @NonNull
  public final View subscribe;

  @NonNull
  public final View topID;

  /**
   * The order of these parameters must match the argument order in bind's return statement;
   * because fourteen of them share the type View, a swap would still compile and would silently
   * place the wrong view in a field.
   */
  private LayoutStoreTitleInfoSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chapterResort, @NonNull View fakeDividerID, @NonNull View readLaterSkeleton,
      @NonNull View skeletonBadge, @NonNull View skeletonBtn, @NonNull View skeletonFrequency,
      @NonNull View skeletonHeaderDivider, @NonNull View skeletonNumOfChapter,
      @NonNull View skeletonStatusBar, @NonNull View skeletonSubtext,
      @NonNull View skeletonTabDivider, @NonNull Thumbnail skeletonThumbnail,
      @NonNull View skeletonTitle, @NonNull Toolbar skeletonToolBar, @NonNull View subscribe,
      @NonNull View topID) {
    this.rootView = rootView;
    this.chapterResort = chapterResort;
    this.fakeDividerID = fakeDividerID;
    this.readLaterSkeleton = readLaterSkeleton;
    this.skeletonBadge = skeletonBadge;
    this.skeletonBtn = skeletonBtn;
    this.skeletonFrequency = skeletonFrequency;
    this.skeletonHeaderDivider = skeletonHeaderDivider;
    this.skeletonNumOfChapter = skeletonNumOfChapter;
    this.skeletonStatusBar = skeletonStatusBar;
    this.skeletonSubtext = skeletonSubtext;
    this.skeletonTabDivider = skeletonTabDivider;
    this.skeletonThumbnail = skeletonThumbnail;
    this.skeletonTitle = skeletonTitle;
    this.skeletonToolBar = skeletonToolBar;
    this.subscribe = subscribe;
    this.topID = topID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreTitleInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreTitleInfoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_store_title_info_skeleton, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreTitleInfoSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup; for example, if the first eleven views are found
    // but skeletonThumbnail is not, the block exits with id equal to R.id.skeletonThumbnail, and
    // the five later ids are never searched.
    missingId: {
      id = R.id.chapterResort;
      View chapterResort = ViewBindings.findChildViewById(rootView, id);
      if (chapterResort == null) {
        break missingId;
      }

      id = R.id.fakeDividerID;
      View fakeDividerID = ViewBindings.findChildViewById(rootView, id);
      if (fakeDividerID == null) {
        break missingId;
      }

      id = R.id.readLaterSkeleton;
      View readLaterSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (readLaterSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletonBadge;
      View skeletonBadge = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBadge == null) {
        break missingId;
      }

      id = R.id.skeletonBtn;
      View skeletonBtn = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBtn == null) {
        break missingId;
      }

      id = R.id.skeletonFrequency;
      View skeletonFrequency = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFrequency == null) {
        break missingId;
      }

      id = R.id.skeletonHeaderDivider;
      View skeletonHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderDivider == null) {
        break missingId;
      }

      id = R.id.skeletonNumOfChapter;
      View skeletonNumOfChapter = ViewBindings.findChildViewById(rootView, id);
      if (skeletonNumOfChapter == null) {
        break missingId;
      }

      id = R.id.skeletonStatusBar;
      View skeletonStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonStatusBar == null) {
        break missingId;
      }

      id = R.id.skeletonSubtext;
      View skeletonSubtext = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSubtext == null) {
        break missingId;
      }

      id = R.id.skeletonTabDivider;
      View skeletonTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTabDivider == null) {
        break missingId;
      }

      id = R.id.skeletonThumbnail;
      Thumbnail skeletonThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (skeletonThumbnail == null) {
        break missingId;
      }

      id = R.id.skeletonTitle;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      // Toolbar here is the AppCompat class, so the layout must use that widget at this id for the
      // generic lookup to be assigned without a ClassCastException.
      id = R.id.skeletonToolBar;
      Toolbar skeletonToolBar = ViewBindings.findChildViewById(rootView, id);
      if (skeletonToolBar == null) {
        break missingId;
      }

      id = R.id.subscribe;
      View subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.topID;
      View topID = ViewBindings.findChildViewById(rootView, id);
      if (topID == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups have succeeded, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new LayoutStoreTitleInfoSkeletonBinding((ConstraintLayout) rootView, chapterResort,
          fakeDividerID, readLaterSkeleton, skeletonBadge, skeletonBtn, skeletonFrequency,
          skeletonHeaderDivider, skeletonNumOfChapter, skeletonStatusBar, skeletonSubtext,
          skeletonTabDivider, skeletonThumbnail, skeletonTitle, skeletonToolBar, subscribe, topID);
    }
    // getResourceName yields the full package, type and entry name of the saved id, which is added
    // to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
