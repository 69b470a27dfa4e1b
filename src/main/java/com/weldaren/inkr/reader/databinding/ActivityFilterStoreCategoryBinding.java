/*
 * Holds the views of the activity_filter_store_category layout: a background view, a bottom sheet,
 * an OK button, a title and one shared divider. It also holds four repeated rows named
 * graphicNovel, manga, manhua and manhwa, each made of a text view, a message text view and a
 * divider. Callers inflate the layout through either inflate overload, or pass an existing root to
 * bind. bind resolves all seventeen child views by id before it calls the private constructor, so
 * every field of a returned binding refers to a view that was found. The root is cast to
 * CoordinatorLayout and returned by getRoot.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class ActivityFilterStoreCategoryBinding implements ViewBinding {
  /**
   * Private; it is reachable only through getRoot, which returns the inflated or bound layout
   * root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final FlatButton btnOk;

  @NonNull
  public final View divider;

  /**
   * Dividers are held as plain View, so a view of any type with these ids satisfies bind.
   */
  @NonNull
  public final View dividerGraphicNovel;

  @NonNull
  public final View dividerManga;

  @NonNull
  public final View dividerManhua;

  @NonNull
  public final View dividerManhwa;

  /**
   * Each row pairs a name text view with a Msg text view; the same pattern repeats for manga,
   * manhua and manhwa below.
   */
  @NonNull
  public final AppCompatTextView graphicNovelTv;

  @NonNull
  public final AppCompatTextView graphicNovelTvMsg;

  @NonNull
  public final AppCompatTextView mangaTv;

  @NonNull
  public final AppCompatTextView mangaTvMsg;

  @NonNull
  public final AppCompatTextView manhuaTv;

  @NonNull
  public final AppCompatTextView manhuaTvMsg;

  @NonNull
  public final AppCompatTextView manhwaTv;

  @NonNull
  public final AppCompatTextView manhwaTvMsg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to create an instance; the argument order here must stay in
   * step with the call at the end of bind.
   */
  private ActivityFilterStoreCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull FlatButton btnOk, @NonNull View divider, @NonNull View dividerGraphicNovel,
      @NonNull View dividerManga, @NonNull View dividerManhua, @NonNull View dividerManhwa,
      @NonNull AppCompatTextView graphicNovelTv, @NonNull AppCompatTextView graphicNovelTvMsg,
      @NonNull AppCompatTextView mangaTv, @NonNull AppCompatTextView mangaTvMsg,
      @NonNull AppCompatTextView manhuaTv, @NonNull AppCompatTextView manhuaTvMsg,
      @NonNull AppCompatTextView manhwaTv, @NonNull AppCompatTextView manhwaTvMsg,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnOk = btnOk;
    this.divider = divider;
    this.dividerGraphicNovel = dividerGraphicNovel;
    this.dividerManga = dividerManga;
    this.dividerManhua = dividerManhua;
    this.dividerManhwa = dividerManhwa;
    this.graphicNovelTv = graphicNovelTv;
    this.graphicNovelTvMsg = graphicNovelTvMsg;
    this.mangaTv = mangaTv;
    this.mangaTvMsg = mangaTvMsg;
    this.manhuaTv = manhuaTv;
    this.manhuaTvMsg = manhuaTvMsg;
    this.manhwaTv = manhwaTv;
    this.manhwaTvMsg = manhwaTvMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned rather than parent; when
    // attachToParent is true the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_filter_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterStoreCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first failure, so if both btnOk and title are
    // missing, the error names only btnOk.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // The typed local makes Java check the class of the found view; a view with this id that is
      // not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnOk;
      FlatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerGraphicNovel;
      View dividerGraphicNovel = ViewBindings.findChildViewById(rootView, id);
      if (dividerGraphicNovel == null) {
        break missingId;
      }

      id = R.id.dividerManga;
      View dividerManga = ViewBindings.findChildViewById(rootView, id);
      if (dividerManga == null) {
        break missingId;
      }

      id = R.id.dividerManhua;
      View dividerManhua = ViewBindings.findChildViewById(rootView, id);
      if (dividerManhua == null) {
        break missingId;
      }

      id = R.id.dividerManhwa;
      View dividerManhwa = ViewBindings.findChildViewById(rootView, id);
      if (dividerManhwa == null) {
        break missingId;
      }

      id = R.id.graphicNovelTv;
      AppCompatTextView graphicNovelTv = ViewBindings.findChildViewById(rootView, id);
      if (graphicNovelTv == null) {
        break missingId;
      }

      id = R.id.graphicNovelTvMsg;
      AppCompatTextView graphicNovelTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (graphicNovelTvMsg == null) {
        break missingId;
      }

      id = R.id.mangaTv;
      AppCompatTextView mangaTv = ViewBindings.findChildViewById(rootView, id);
      if (mangaTv == null) {
        break missingId;
      }

      id = R.id.mangaTvMsg;
      AppCompatTextView mangaTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mangaTvMsg == null) {
        break missingId;
      }

      id = R.id.manhuaTv;
      AppCompatTextView manhuaTv = ViewBindings.findChildViewById(rootView, id);
      if (manhuaTv == null) {
        break missingId;
      }

      id = R.id.manhuaTvMsg;
      AppCompatTextView manhuaTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (manhuaTvMsg == null) {
        break missingId;
      }

      id = R.id.manhwaTv;
      AppCompatTextView manhwaTv = ViewBindings.findChildViewById(rootView, id);
      if (manhwaTv == null) {
        break missingId;
      }

      id = R.id.manhwaTvMsg;
      AppCompatTextView manhwaTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (manhwaTvMsg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; a root that is not a
      // CoordinatorLayout throws ClassCastException on the cast.
      return new ActivityFilterStoreCategoryBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, btnOk, divider, dividerGraphicNovel, dividerManga, dividerManhua,
          dividerManhwa, graphicNovelTv, graphicNovelTvMsg, mangaTv, mangaTvMsg, manhuaTv,
          manhuaTvMsg, manhwaTv, manhwaTvMsg, title);
    }
    // getResourceName turns the integer in id into its full resource name, so the name ends in
    // id/title when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
