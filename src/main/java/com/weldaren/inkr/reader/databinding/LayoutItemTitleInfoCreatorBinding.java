/*
 * Holds direct references to the avatar, role and title views of one inflated layout whose root is
 * a CardView. Both inflate overloads end in bind, which looks each child up by id in a fixed order
 * and either builds the binding or throws naming the first absent id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Avatar;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTitleInfoCreatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView title;

  private LayoutItemTitleInfoCreatorBinding(@NonNull CardView rootView, @NonNull Avatar avatar,
      @NonNull TextView role, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.role = role;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleInfoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleInfoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching here would make the
    // inflater return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_item_title_info_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleInfoCreatorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.avatar;
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemTitleInfoCreatorBinding((CardView) rootView, avatar, role, title);
    }
    // If avatar is found but role is not, id still holds R.id.role, so the message ends with a
    // resource name ending in id/role and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
