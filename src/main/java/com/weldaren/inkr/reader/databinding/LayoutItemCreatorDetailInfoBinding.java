/*
 * Wraps a row made of an Avatar and a name text view inside a LinearLayout root. inflate creates
 * the view, using the parent only for layout params and attaching by hand if asked, and then hands
 * it to bind. bind finds both children by id, so the returned object holds non-null views or
 * construction fails with the id that was missing.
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

import com.briravia.ui.kit.Avatar;
import com.weldaren.inkr.reader.R;

public final class LayoutItemCreatorDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Avatar imgAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutItemCreatorDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Avatar imgAvatar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_creator_detail_info, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true. Also, attaching adds the row at
      // the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCreatorDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The avatar is checked before the name, so a layout that lacks both reports imgAvatar.
    missingId: {
      id = R.id.imgAvatar;
      Avatar imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have already succeeded.
      return new LayoutItemCreatorDetailInfoBinding((LinearLayout) rootView, imgAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
