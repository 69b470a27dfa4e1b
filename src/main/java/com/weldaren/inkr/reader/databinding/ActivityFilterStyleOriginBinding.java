/*
 * Keeps typed references to the views of the activity_filter_style_origin layout, whose root is a
 * CoordinatorLayout holding seventeen required child views. Both inflate overloads create that
 * layout and pass its root to bind, which finds each child by ID in a fixed order. A binding is
 * built only when every lookup succeeds; otherwise bind throws, naming the first absent ID. All
 * references are final and set once in the private constructor, so a binding never switches to
 * other views.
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

public final class ActivityFilterStyleOriginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to CoordinatorLayout, so
   * the layout's top element has to be that class.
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

  @NonNull
  public final View dividerGraphicNovel;

  @NonNull
  public final View dividerManga;

  @NonNull
  public final View dividerManhua;

  @NonNull
  public final View dividerManhwa;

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
   * Private, so instances come only from bind, which has already found every view passed here, so
   * none is null.
   */
  private ActivityFilterStyleOriginBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Returns the exact view given to bind, already typed as the layout's root class, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterStyleOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterStyleOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would make it return the
    // parent rather than the layout's own root, which bind needs; layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_filter_style_origin, parent, false);
    // Attaching happens here instead, after inflation, so the binding still wraps the layout root
    // while it sits in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterStyleOriginBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left, and id holds that view's ID.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView; the assignment to a typed local throws
      // ClassCastException if a view with this ID exists but has another class, for example if
      // bottomSheet were not a RelativeLayout.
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

      // Reached only when all seventeen lookups returned a view; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityFilterStyleOriginBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, btnOk, divider, dividerGraphicNovel, dividerManga, dividerManhua,
          dividerManhwa, graphicNovelTv, graphicNovelTvMsg, mangaTv, mangaTvMsg, manhuaTv,
          manhuaTvMsg, manhwaTv, manhwaTvMsg, title);
    }
    // For example, if backgroundView is found but bottomSheet is not, id is R.id.bottomSheet here
    // and getResourceName gives a name of the form package:id/bottomSheet for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller of bind or inflate gets
    // either a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
