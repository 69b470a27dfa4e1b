/*
 * Wraps the view_popup_menu_comment_delete layout, whose root is a PopupMenuGroup with no child
 * views exposed, so the binding only gives typed access to that root.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.PopupMenuGroup;
import com.weldaren.inkr.reader.R;

public final class ViewPopupMenuCommentDeleteBinding implements ViewBinding {
  @NonNull
  private final PopupMenuGroup rootView;

  private ViewPopupMenuCommentDeleteBinding(@NonNull PopupMenuGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PopupMenuGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupMenuCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupMenuCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; when attachToParent is true the view is
    // added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_popup_menu_comment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupMenuCommentDeleteBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView, and a root of any other type fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPopupMenuCommentDeleteBinding((PopupMenuGroup) rootView);
  }
}
