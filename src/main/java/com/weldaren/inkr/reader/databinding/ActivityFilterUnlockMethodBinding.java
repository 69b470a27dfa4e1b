/*
 * Keeps typed references to the eleven required views of the activity_filter_unlock_method layout,
 * whose root is a CoordinatorLayout. The inflate overloads build the layout and pass its root to
 * bind, which looks each view up by ID in field order and throws on the first one absent, so a
 * binding exists only with every view present.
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

public final class ActivityFilterUnlockMethodBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast means the layout root must be a
   * CoordinatorLayout.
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
  public final View dividerFree;

  @NonNull
  public final View dividerInkrExtra;

  @NonNull
  public final AppCompatTextView freeTv;

  @NonNull
  public final AppCompatTextView freeTvMsg;

  @NonNull
  public final AppCompatTextView inkrExtraTv;

  @NonNull
  public final AppCompatTextView inkrExtraTvMsg;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null.
   */
  private ActivityFilterUnlockMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull FlatButton btnOk, @NonNull View divider, @NonNull View dividerFree,
      @NonNull View dividerInkrExtra, @NonNull AppCompatTextView freeTv,
      @NonNull AppCompatTextView freeTvMsg, @NonNull AppCompatTextView inkrExtraTv,
      @NonNull AppCompatTextView inkrExtraTvMsg, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnOk = btnOk;
    this.divider = divider;
    this.dividerFree = dividerFree;
    this.dividerInkrExtra = dividerInkrExtra;
    this.freeTv = freeTv;
    this.freeTvMsg = freeTvMsg;
    this.inkrExtraTv = inkrExtraTv;
    this.inkrExtraTvMsg = inkrExtraTvMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterUnlockMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterUnlockMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, since letting the inflater attach would make it return
    // parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_filter_unlock_method, parent, false);
    if (attachToParent) {
      // The root joins parent here only when asked; bind receives the root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterUnlockMethodBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left, and id holds that view's ID.
    int id;
    missingId: {
      // Each typed local is assigned from a search of rootView's descendants; a matching ID on a
      // view of another class throws ClassCastException here instead of being reported as missing.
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

      id = R.id.dividerFree;
      View dividerFree = ViewBindings.findChildViewById(rootView, id);
      if (dividerFree == null) {
        break missingId;
      }

      id = R.id.dividerInkrExtra;
      View dividerInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (dividerInkrExtra == null) {
        break missingId;
      }

      id = R.id.freeTv;
      AppCompatTextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.freeTvMsg;
      AppCompatTextView freeTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (freeTvMsg == null) {
        break missingId;
      }

      id = R.id.inkrExtraTv;
      AppCompatTextView inkrExtraTv = ViewBindings.findChildViewById(rootView, id);
      if (inkrExtraTv == null) {
        break missingId;
      }

      id = R.id.inkrExtraTvMsg;
      AppCompatTextView inkrExtraTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (inkrExtraTvMsg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eleven views were found; a root of any class other than CoordinatorLayout throws
      // ClassCastException at this cast.
      return new ActivityFilterUnlockMethodBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, btnOk, divider, dividerFree, dividerInkrExtra, freeTv, freeTvMsg,
          inkrExtraTv, inkrExtraTvMsg, title);
    }
    // If only title is absent, every earlier lookup passes and id is R.id.title, so the message
    // names the resource as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
