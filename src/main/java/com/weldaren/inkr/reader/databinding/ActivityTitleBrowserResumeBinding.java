/*
 * Binds the title-browser resume layout, whose root is a CoordinatorLayout holding a bottom sheet,
 * a background view, two chapter cell variants, an open button and two text views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the eight children in a
 * fixed order and throws on the first missing one, so every public field of a returned binding is
 * non-null. The references are final, set by the private constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ChapterCellWithThumbnail;
import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ActivityTitleBrowserResumeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Both the cell without thumbnail and the cell with thumbnail are required fields, so the layout
   * must contain both, or bind throws.
   */
  @NonNull
  public final ChapterCellWithoutThumbnail chapterCell;

  @NonNull
  public final CardView chapterCellContainer;

  @NonNull
  public final ChapterCellWithThumbnail chapterCellWithThumbnail;

  @NonNull
  public final FlatButton openFromPreviewButton;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only place instances are made.
   */
  private ActivityTitleBrowserResumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull ChapterCellWithoutThumbnail chapterCell, @NonNull CardView chapterCellContainer,
      @NonNull ChapterCellWithThumbnail chapterCellWithThumbnail,
      @NonNull FlatButton openFromPreviewButton, @NonNull AppCompatTextView subtext,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.chapterCell = chapterCell;
    this.chapterCellContainer = chapterCellContainer;
    this.chapterCellWithThumbnail = chapterCellWithThumbnail;
    this.openFromPreviewButton = openFromPreviewButton;
    this.subtext = subtext;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityTitleBrowserResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with parent.addView after inflation, so attachToParent true needs a non-null
   * parent; parent is otherwise used only for layout params.
   */
  @NonNull
  public static ActivityTitleBrowserResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the layout root itself.
    View root = inflater.inflate(R.layout.activity_title_browser_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a CoordinatorLayout, since the constructor call casts it. A missing child
   * of any of the eight ids aborts with an exception.
   */
  @NonNull
  public static ActivityTitleBrowserResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out here with id unchanged, so the code after the block knows which
    // view was absent. For instance, if backgroundView and bottomSheet exist but chapterCell does
    // not, id is R.id.chapterCell.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.chapterCell;
      ChapterCellWithoutThumbnail chapterCell = ViewBindings.findChildViewById(rootView, id);
      if (chapterCell == null) {
        break missingId;
      }

      id = R.id.chapterCellContainer;
      CardView chapterCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellContainer == null) {
        break missingId;
      }

      id = R.id.chapterCellWithThumbnail;
      ChapterCellWithThumbnail chapterCellWithThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (chapterCellWithThumbnail == null) {
        break missingId;
      }

      id = R.id.openFromPreviewButton;
      FlatButton openFromPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (openFromPreviewButton == null) {
        break missingId;
      }

      id = R.id.subtext;
      AppCompatTextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new ActivityTitleBrowserResumeBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, chapterCell, chapterCellContainer, chapterCellWithThumbnail,
          openFromPreviewButton, subtext, title);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
