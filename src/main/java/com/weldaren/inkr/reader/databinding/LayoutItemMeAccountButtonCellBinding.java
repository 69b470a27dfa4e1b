/*
 * Wraps the account button-cell layout, whose root is a single FlatButton. inflate creates the
 * view and passes it to bind, which casts the root and exposes that one button through getRoot and
 * btnID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemMeAccountButtonCellBinding implements ViewBinding {
  @NonNull
  private final FlatButton rootView;

  @NonNull
  public final FlatButton btnID;

  private LayoutItemMeAccountButtonCellBinding(@NonNull FlatButton rootView,
      @NonNull FlatButton btnID) {
    this.rootView = rootView;
    this.btnID = btnID;
  }

  @Override
  @NonNull
  public FlatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMeAccountButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMeAccountButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView controls attaching; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_me_account_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMeAccountButtonCellBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, so a null view fails here with the message
    // rootView instead of at a later cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnID is the root itself, not a child lookup; a root of another type throws
    // ClassCastException.
    FlatButton btnID = (FlatButton) rootView;

    return new LayoutItemMeAccountButtonCellBinding((FlatButton) rootView, btnID);
  }
}
