/*
 * Wraps the inflated cover-header layout so callers reach its child views through typed fields.
 * Both inflate overloads inflate the layout resource and pass the new view to bind. bind looks up
 * four children by id, reuses the root itself as headerWrapper, and builds the binding only after
 * every lookup succeeds. A missing child ends construction with a NullPointerException naming that
 * id, so a partly filled binding is never returned.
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

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public final class LayoutTitleBrowserBookCoverHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout botSolidId;

  /**
   * This is the same object as rootView, because bind casts the root once for both.
   */
  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final AppCompatTextView tvGenres;

  @NonNull
  public final AppCompatTextView tvNameID;

  @NonNull
  public final StoreContextAreaView vBadgeGroup;

  private LayoutTitleBrowserBookCoverHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout botSolidId, @NonNull ConstraintLayout headerWrapper,
      @NonNull AppCompatTextView tvGenres, @NonNull AppCompatTextView tvNameID,
      @NonNull StoreContextAreaView vBadgeGroup) {
    this.rootView = rootView;
    this.botSolidId = botSolidId;
    this.headerWrapper = headerWrapper;
    this.tvGenres = tvGenres;
    this.tvNameID = tvNameID;
    this.vBadgeGroup = vBadgeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBrowserBookCoverHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBrowserBookCoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the new view rather than the
    // parent. The parent is still passed so the view gets layout params from it.
    View root = inflater.inflate(R.layout.layout_title_browser_book_cover_header, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBrowserBookCoverHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the error names the earliest
      // one: botSolidId first, then tvGenres, tvNameID and vBadgeGroup.
      id = R.id.botSolidId;
      LinearLayout botSolidId = ViewBindings.findChildViewById(rootView, id);
      if (botSolidId == null) {
        break missingId;
      }

      // The root is not searched for, since it is headerWrapper. The cast throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout headerWrapper = (ConstraintLayout) rootView;

      id = R.id.tvGenres;
      AppCompatTextView tvGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvGenres == null) {
        break missingId;
      }

      id = R.id.tvNameID;
      AppCompatTextView tvNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvNameID == null) {
        break missingId;
      }

      id = R.id.vBadgeGroup;
      StoreContextAreaView vBadgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeGroup == null) {
        break missingId;
      }

      return new LayoutTitleBrowserBookCoverHeaderBinding((ConstraintLayout) rootView, botSolidId,
          headerWrapper, tvGenres, tvNameID, vBadgeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
