/*
 * Inflates the layout_item_edit_shortcut layout and gives typed access to its ConstraintLayout
 * root and five child views. bind looks up btnAction, btnReorder, imgIcon, tvTitle and vwDivider
 * by id in that order, breaking out to a NullPointerException that names the first one not found.
 * container is never looked up, because it is the root itself.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemEditShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton btnAction;

  @NonNull
  public final ImageView btnReorder;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwDivider;

  private LayoutItemEditShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton btnAction, @NonNull ImageView btnReorder,
      @NonNull ConstraintLayout container, @NonNull ImageView imgIcon, @NonNull TextView tvTitle,
      @NonNull View vwDivider) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnReorder = btnReorder;
    this.container = container;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_edit_shortcut, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEditShortcutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after the block can name it.
    int id;
    // A failed lookup breaks out of this block and skips the return; for example, if imgIcon is
    // absent, id is R.id.imgIcon when the message is built.
    missingId: {
      id = R.id.btnAction;
      // Searches the root's children and their descendants, returning null when no view has the
      // id.
      IconButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnReorder;
      ImageView btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      // Not a lookup, so it cannot fail; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all fields are non-null.
      return new LayoutItemEditShortcutBinding((ConstraintLayout) rootView, btnAction, btnReorder,
          container, imgIcon, tvTitle, vwDivider);
    }
    // getResourceName yields the full package:type/entry name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
