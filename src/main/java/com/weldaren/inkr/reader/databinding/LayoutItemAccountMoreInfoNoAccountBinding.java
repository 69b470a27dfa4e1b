/*
 * Binds the Avatar and SolidButton children of a ConstraintLayout-rooted layout into final fields.
 * inflate builds the tree, and bind checks both children and either returns an instance or throws.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreInfoNoAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final SolidButton signInButton;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private LayoutItemAccountMoreInfoNoAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Avatar avatar, @NonNull SolidButton signInButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreInfoNoAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreInfoNoAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; adding the view to it is a separate step below.
    View root = inflater.inflate(R.layout.layout_item_account_more_info_no_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreInfoNoAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // avatar is looked up before signInButton, so when both are absent the error names avatar.
    missingId: {
      id = R.id.avatar;
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.signInButton;
      // The generic lookup casts on assignment, so a view under this ID that is not a SolidButton
      // throws ClassCastException instead of breaking out.
      SolidButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      return new LayoutItemAccountMoreInfoNoAccountBinding((ConstraintLayout) rootView, avatar,
          signInButton);
    }
    // Reached only by a break, so id is the ID whose lookup returned null; getResourceName gives
    // its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
