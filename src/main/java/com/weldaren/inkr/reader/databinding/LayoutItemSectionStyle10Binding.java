/*
 * Binds layout_item_section_style_10, a ConstraintLayout root holding the StoreTitleThumbnail
 * titleThumbnailID, the AppCompatTextView tvNumberOfChaptersID and the MaterialCardView vTagID.
 * The inflate overloads create the tree and pass its root to bind, which resolves the three
 * children by id in that order. Only a fully resolved set reaches the private constructor, so
 * every public field is non-null on a returned binding.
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

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreTitleThumbnail;

public final class LayoutItemSectionStyle10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoreTitleThumbnail titleThumbnailID;

  @NonNull
  public final AppCompatTextView tvNumberOfChaptersID;

  @NonNull
  public final MaterialCardView vTagID;

  private LayoutItemSectionStyle10Binding(@NonNull ConstraintLayout rootView,
      @NonNull StoreTitleThumbnail titleThumbnailID,
      @NonNull AppCompatTextView tvNumberOfChaptersID, @NonNull MaterialCardView vTagID) {
    this.rootView = rootView;
    this.titleThumbnailID = titleThumbnailID;
    this.tvNumberOfChaptersID = tvNumberOfChaptersID;
    this.vTagID = vTagID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSectionStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSectionStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, while a non-null parent still drives the
    // root's layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_section_style_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSectionStyle10Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first missing id. With
    // titleThumbnailID present but tvNumberOfChaptersID absent, the message names
    // R.id.tvNumberOfChaptersID and vTagID is never checked.
    missingId: {
      id = R.id.titleThumbnailID;
      StoreTitleThumbnail titleThumbnailID = ViewBindings.findChildViewById(rootView, id);
      if (titleThumbnailID == null) {
        break missingId;
      }

      id = R.id.tvNumberOfChaptersID;
      AppCompatTextView tvNumberOfChaptersID = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChaptersID == null) {
        break missingId;
      }

      id = R.id.vTagID;
      MaterialCardView vTagID = ViewBindings.findChildViewById(rootView, id);
      if (vTagID == null) {
        break missingId;
      }

      return new LayoutItemSectionStyle10Binding((ConstraintLayout) rootView, titleThumbnailID,
          tvNumberOfChaptersID, vTagID);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
