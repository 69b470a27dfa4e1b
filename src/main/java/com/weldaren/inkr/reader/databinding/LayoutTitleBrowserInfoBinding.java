/*
 * Gives typed access to the title-browser info layout: a genre text, a badged thumbnail, and a
 * badge group inside its wrapper, all under a ConstraintLayout root. Either inflate overload
 * inflates the layout and delegates to bind. bind resolves the four children by id and returns a
 * binding only when every one is present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it failed to find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class LayoutTitleBrowserInfoBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleBrowserInfoGenre;

  @NonNull
  public final ThumbnailWithBadge titleBrowserInfoThumbnail;

  @NonNull
  public final StoreContextAreaView vBadgeGroup;

  @NonNull
  public final RelativeLayout vBadgeWrapper;

  private LayoutTitleBrowserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleBrowserInfoGenre,
      @NonNull ThumbnailWithBadge titleBrowserInfoThumbnail,
      @NonNull StoreContextAreaView vBadgeGroup, @NonNull RelativeLayout vBadgeWrapper) {
    this.rootView = rootView;
    this.titleBrowserInfoGenre = titleBrowserInfoGenre;
    this.titleBrowserInfoThumbnail = titleBrowserInfoThumbnail;
    this.vBadgeGroup = vBadgeGroup;
    this.vBadgeWrapper = vBadgeWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root and not the
    // parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_title_browser_info, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps the binding's root the inflated view. A null parent
      // with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order: titleBrowserInfoGenre, titleBrowserInfoThumbnail,
      // vBadgeGroup, vBadgeWrapper. So if both the thumbnail and the wrapper are missing, the
      // message names the thumbnail.
      id = R.id.titleBrowserInfoGenre;
      AppCompatTextView titleBrowserInfoGenre = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserInfoGenre == null) {
        break missingId;
      }

      id = R.id.titleBrowserInfoThumbnail;
      ThumbnailWithBadge titleBrowserInfoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (titleBrowserInfoThumbnail == null) {
        break missingId;
      }

      id = R.id.vBadgeGroup;
      StoreContextAreaView vBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeGroup == null) {
        break missingId;
      }

      id = R.id.vBadgeWrapper;
      // vBadgeGroup and vBadgeWrapper are looked up independently from the root, so the lookup
      // does not check that the group actually sits inside the wrapper.
      RelativeLayout vBadgeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeWrapper == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new LayoutTitleBrowserInfoBinding((ConstraintLayout) rootView, titleBrowserInfoGenre,
          titleBrowserInfoThumbnail, vBadgeGroup, vBadgeWrapper);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
