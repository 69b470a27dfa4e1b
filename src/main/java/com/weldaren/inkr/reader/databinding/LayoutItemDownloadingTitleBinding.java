/*
 * Inflates the layout_item_downloading_title layout and holds typed references to its CardView
 * root and fourteen child views. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It stops at the first view it cannot find and throws with that id's
 * resource name. A binding is only built once every lookup succeeds, so every public field is
 * non-null afterwards, and the root must be a CardView because bind casts it without checking.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

/**
 * Holds the views found by bind in final fields that are set once in the private constructor, so
 * callers can obtain a binding only through inflate or bind.
 */
public final class LayoutItemDownloadingTitleBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same view bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView allChapterFailMsg;

  @NonNull
  public final FlatButton autoPauseButton;

  @NonNull
  public final View autoPauseDivider;

  @NonNull
  public final AppCompatTextView autoPauseReason;

  @NonNull
  public final ConstraintLayout autoPauseSection;

  @NonNull
  public final IconButton control;

  @NonNull
  public final FlatButton failButton;

  @NonNull
  public final View failDivider;

  @NonNull
  public final AppCompatTextView failMsg;

  @NonNull
  public final ConstraintLayout failSection;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView progressInfo;

  @NonNull
  public final Thumbnail thumbnail;

  private LayoutItemDownloadingTitleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView allChapterFailMsg, @NonNull FlatButton autoPauseButton,
      @NonNull View autoPauseDivider, @NonNull AppCompatTextView autoPauseReason,
      @NonNull ConstraintLayout autoPauseSection, @NonNull IconButton control,
      @NonNull FlatButton failButton, @NonNull View failDivider, @NonNull AppCompatTextView failMsg,
      @NonNull ConstraintLayout failSection, @NonNull AppCompatTextView name,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView progressInfo,
      @NonNull Thumbnail thumbnail) {
    this.rootView = rootView;
    this.allChapterFailMsg = allChapterFailMsg;
    this.autoPauseButton = autoPauseButton;
    this.autoPauseDivider = autoPauseDivider;
    this.autoPauseReason = autoPauseReason;
    this.autoPauseSection = autoPauseSection;
    this.control = control;
    this.failButton = failButton;
    this.failDivider = failDivider;
    this.failMsg = failMsg;
    this.failSection = failSection;
    this.name = name;
    this.progress = progress;
    this.progressInfo = progressInfo;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutItemDownloadingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDownloadingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent is still passed so the root's layout parameters are resolved
    // against it.
    View root = inflater.inflate(R.layout.layout_item_downloading_title, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent because
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDownloadingTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error message names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; for example, if progress is absent, id still equals R.id.progress when
    // the message is built.
    missingId: {
      id = R.id.allChapterFailMsg;
      // ViewBindings.findChildViewById searches the root's children and their descendants for the
      // id and returns null when nothing matches.
      AppCompatTextView allChapterFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (allChapterFailMsg == null) {
        break missingId;
      }

      id = R.id.autoPauseButton;
      FlatButton autoPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseButton == null) {
        break missingId;
      }

      id = R.id.autoPauseDivider;
      View autoPauseDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseDivider == null) {
        break missingId;
      }

      id = R.id.autoPauseReason;
      AppCompatTextView autoPauseReason = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseReason == null) {
        break missingId;
      }

      id = R.id.autoPauseSection;
      ConstraintLayout autoPauseSection = ViewBindings.findChildViewById(rootView, id);
      if (autoPauseSection == null) {
        break missingId;
      }

      id = R.id.control;
      IconButton control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.failButton;
      FlatButton failButton = ViewBindings.findChildViewById(rootView, id);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.failDivider;
      View failDivider = ViewBindings.findChildViewById(rootView, id);
      if (failDivider == null) {
        break missingId;
      }

      id = R.id.failMsg;
      AppCompatTextView failMsg = ViewBindings.findChildViewById(rootView, id);
      if (failMsg == null) {
        break missingId;
      }

      id = R.id.failSection;
      ConstraintLayout failSection = ViewBindings.findChildViewById(rootView, id);
      if (failSection == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressInfo;
      AppCompatTextView progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      Thumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new LayoutItemDownloadingTitleBinding((CardView) rootView, allChapterFailMsg,
          autoPauseButton, autoPauseDivider, autoPauseReason, autoPauseSection, control, failButton,
          failDivider, failMsg, failSection, name, progress, progressInfo, thumbnail);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
