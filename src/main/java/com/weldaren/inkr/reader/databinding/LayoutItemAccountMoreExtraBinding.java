/*
 * Binds layout_item_account_more_extra, a LinearLayout root with two AppCompatTextViews,
 * itemAction and itemText. inflate creates the root, optionally attaches it, and then calls bind.
 * bind looks up both children by id and returns a binding holding both, or throws for the first
 * one that is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The coin binding also uses the id item_action, but there it is an IconButton while here it is
   * an AppCompatTextView, so the two itemAction fields have different types.
   */
  @NonNull
  public final AppCompatTextView itemAction;

  @NonNull
  public final AppCompatTextView itemText;

  private LayoutItemAccountMoreExtraBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAction, @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.itemAction = itemAction;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_account_more_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreExtraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_action is looked up before item_text, and a null from either leaves the block with that
    // id kept in id.
    missingId: {
      id = R.id.item_action;
      AppCompatTextView itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new LayoutItemAccountMoreExtraBinding((LinearLayout) rootView, itemAction, itemText);
    }
    // For example, if item_text is absent, getResourceName yields its package:type/entry name and
    // the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
