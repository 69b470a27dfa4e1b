/*
 * Binds the layout_item_account_more_cell layout, whose ConstraintLayout root is also exposed as
 * cellContainer, plus two AppCompatTextView children, cellTextStart and cellTextEnd. inflate
 * creates the tree detached, optionally adds it to the parent, and delegates to bind. bind casts
 * the root, looks up the two text views by id, and throws with the resource name of the first one
 * it cannot find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout cellContainer;

  @NonNull
  public final AppCompatTextView cellTextEnd;

  @NonNull
  public final AppCompatTextView cellTextStart;

  private LayoutItemAccountMoreCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellContainer, @NonNull AppCompatTextView cellTextEnd,
      @NonNull AppCompatTextView cellTextStart) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellTextEnd = cellTextEnd;
    this.cellTextStart = cellTextStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_account_more_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done for cellContainer, so this step cannot break out of the block. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout cellContainer = (ConstraintLayout) rootView;

      id = R.id.cellTextEnd;
      AppCompatTextView cellTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (cellTextEnd == null) {
        break missingId;
      }

      id = R.id.cellTextStart;
      AppCompatTextView cellTextStart = ViewBindings.findChildViewById(rootView, id);
      if (cellTextStart == null) {
        break missingId;
      }

      return new LayoutItemAccountMoreCellBinding((ConstraintLayout) rootView, cellContainer,
          cellTextEnd, cellTextStart);
    }
    // Reached only through a break, so id is R.id.cellTextEnd or R.id.cellTextStart, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
