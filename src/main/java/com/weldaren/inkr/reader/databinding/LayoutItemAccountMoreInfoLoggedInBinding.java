/*
 * Gives typed, null-checked access to the five named children of one inflated layout whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. bind either returns an instance with every field set or throws, naming the first
 * absent view. Callers then read the public final fields directly and place getRoot in their own
 * hierarchy.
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

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.AvatarDecorator;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemAccountMoreInfoLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final AvatarDecorator avatarDecorator;

  @NonNull
  public final IconButton imgInfo;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private LayoutItemAccountMoreInfoLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Avatar avatar, @NonNull AvatarDecorator avatarDecorator,
      @NonNull IconButton imgInfo, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarDecorator = avatarDecorator;
    this.imgInfo = imgInfo;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreInfoLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout parameters and
    // stays detached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreInfoLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater uses parent only for layout parameters, and the add
    // happens below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_item_account_more_info_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreInfoLoggedInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID; the
    // block's last statement returns, so the code after the block runs only on failure.
    missingId: {
      id = R.id.avatar;
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDecorator;
      AvatarDecorator avatarDecorator = ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorator == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      IconButton imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutItemAccountMoreInfoLoggedInBinding((ConstraintLayout) rootView, avatar,
          avatarDecorator, imgInfo, tvEmail, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
