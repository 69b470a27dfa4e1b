/*
 * Binds the layout_item_new_and_noteworthy layout, whose FrameLayout root holds nine
 * NewAndNoteWorthyImageView children, item1 through item9. inflate creates the view tree and
 * passes its root to bind. bind casts the root, looks up the nine children in order from item1 to
 * item9, and returns a binding only when all nine are present. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.NewAndNoteWorthyImageView;

public final class LayoutItemNewAndNoteworthyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Fields item1 to item9 follow lookup order. The layout must define all nine ids below the root
   * for bind to succeed.
   */
  @NonNull
  public final NewAndNoteWorthyImageView item1;

  @NonNull
  public final NewAndNoteWorthyImageView item2;

  @NonNull
  public final NewAndNoteWorthyImageView item3;

  @NonNull
  public final NewAndNoteWorthyImageView item4;

  @NonNull
  public final NewAndNoteWorthyImageView item5;

  @NonNull
  public final NewAndNoteWorthyImageView item6;

  @NonNull
  public final NewAndNoteWorthyImageView item7;

  @NonNull
  public final NewAndNoteWorthyImageView item8;

  @NonNull
  public final NewAndNoteWorthyImageView item9;

  /**
   * Private, with bind as the only caller, which supplies non-null views.
   */
  private LayoutItemNewAndNoteworthyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull NewAndNoteWorthyImageView item1,
      @NonNull NewAndNoteWorthyImageView item2, @NonNull NewAndNoteWorthyImageView item3,
      @NonNull NewAndNoteWorthyImageView item4, @NonNull NewAndNoteWorthyImageView item5,
      @NonNull NewAndNoteWorthyImageView item6, @NonNull NewAndNoteWorthyImageView item7,
      @NonNull NewAndNoteWorthyImageView item8, @NonNull NewAndNoteWorthyImageView item9) {
    this.rootView = rootView;
    this.container = container;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewAndNoteworthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewAndNoteworthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view as the layout root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_item_new_and_noteworthy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewAndNoteworthyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. Only the
    // full success path returns from inside the block.
    missingId: {
      // The container is the root itself, taken by cast before any lookup. A root of the wrong
      // type therefore fails with ClassCastException before any child is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.item1;
      // findChildViewById searches only below rootView and returns null when no view carries the
      // id. This check turns that null into a jump to the error path.
      NewAndNoteWorthyImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      NewAndNoteWorthyImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      NewAndNoteWorthyImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      NewAndNoteWorthyImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      NewAndNoteWorthyImageView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      NewAndNoteWorthyImageView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      NewAndNoteWorthyImageView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      NewAndNoteWorthyImageView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      NewAndNoteWorthyImageView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      return new LayoutItemNewAndNoteworthyBinding((FrameLayout) rootView, container, item1, item2,
          item3, item4, item5, item6, item7, item8, item9);
    }
    // Converts the failed numeric id into its resource name. For example, if item4 and item7 are
    // both missing, the message names item4, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
