/*
 * Binds the layout_title_browser_preview_end layout. The inflate overloads create the view tree
 * and hand it to bind, which resolves four required children by id and fails with the resource
 * name of the first one missing. The root LinearLayout is held twice, as the private root and as
 * lnlEndPreview.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.AvatarDecorator;
import com.weldaren.inkr.reader.R;

public final class LayoutTitleBrowserPreviewEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final AvatarDecorator avatarDecorator;

  @NonNull
  public final AppCompatTextView extraFlag;

  @NonNull
  public final ConstraintLayout extraSection;

  @NonNull
  public final LinearLayout lnlEndPreview;

  private LayoutTitleBrowserPreviewEndBinding(@NonNull LinearLayout rootView,
      @NonNull Avatar avatar, @NonNull AvatarDecorator avatarDecorator,
      @NonNull AppCompatTextView extraFlag, @NonNull ConstraintLayout extraSection,
      @NonNull LinearLayout lnlEndPreview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarDecorator = avatarDecorator;
    this.extraFlag = extraFlag;
    this.extraSection = extraSection;
    this.lnlEndPreview = lnlEndPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserPreviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_browser_preview_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserPreviewEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run avatar, avatarDecorator, extra_flag, extra_section, and id always holds the id
    // being searched. For example, if only extra_section is absent, the first three succeed and
    // the break reports extra_section.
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

      id = R.id.extra_flag;
      AppCompatTextView extraFlag = ViewBindings.findChildViewById(rootView, id);
      if (extraFlag == null) {
        break missingId;
      }

      id = R.id.extra_section;
      ConstraintLayout extraSection = ViewBindings.findChildViewById(rootView, id);
      if (extraSection == null) {
        break missingId;
      }

      // The root itself serves as lnlEndPreview. The cast throws ClassCastException if the root is
      // not a LinearLayout, but only after all four lookups have passed.
      LinearLayout lnlEndPreview = (LinearLayout) rootView;

      return new LayoutTitleBrowserPreviewEndBinding((LinearLayout) rootView, avatar,
          avatarDecorator, extraFlag, extraSection, lnlEndPreview);
    }
    // Only a break reaches this point, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
