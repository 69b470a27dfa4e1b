/*
 * Binds a plain list cell inflated into a caller's parent, which becomes the root, and exposes its
 * divider, switch and two text views. bind looks them up in a fixed order and builds the binding
 * only when all four exist; the first missing one aborts with a NullPointerException naming its
 * id.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutPlainListCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View plainListCellDivider;

  @NonNull
  public final SwitchCompat plaintListCellSwitch;

  @NonNull
  public final AppCompatTextView plaintListCellTextviewSubtitle;

  @NonNull
  public final AppCompatTextView plaintListCellTextviewTitle;

  private LayoutPlainListCellBinding(@NonNull View rootView,
      @NonNull View plainListCellDivider, @NonNull SwitchCompat plaintListCellSwitch,
      @NonNull AppCompatTextView plaintListCellTextviewSubtitle,
      @NonNull AppCompatTextView plaintListCellTextviewTitle) {
    this.rootView = rootView;
    this.plainListCellDivider = plainListCellDivider;
    this.plaintListCellSwitch = plaintListCellSwitch;
    this.plaintListCellTextviewSubtitle = plaintListCellTextviewSubtitle;
    this.plaintListCellTextviewTitle = plaintListCellTextviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlainListCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", as the annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_plain_list_cell, parent);
    // parent, not a new view, becomes the root, because the inflater added the layout's views to
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutPlainListCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out here, so the return is skipped and the throw below reports id.
    missingId: {
      id = R.id.plain_list_cell_divider;
      View plainListCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (plainListCellDivider == null) {
        break missingId;
      }

      // The ids must match the layout exactly, including the plaint_ prefix used by this and the
      // next two ids while the divider uses plain_.
      id = R.id.plaint_list_cell_switch;
      // Assignment casts the found view to SwitchCompat, so a different widget under this id
      // throws ClassCastException.
      SwitchCompat plaintListCellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (plaintListCellSwitch == null) {
        break missingId;
      }

      id = R.id.plaint_list_cell_textview_subtitle;
      AppCompatTextView plaintListCellTextviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (plaintListCellTextviewSubtitle == null) {
        break missingId;
      }

      id = R.id.plaint_list_cell_textview_title;
      AppCompatTextView plaintListCellTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (plaintListCellTextviewTitle == null) {
        break missingId;
      }

      return new LayoutPlainListCellBinding(rootView, plainListCellDivider, plaintListCellSwitch,
          plaintListCellTextviewSubtitle, plaintListCellTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
