/*
 * Gathers fourteen child views of a sneak peek card into final fields: two thumbnails, notify and
 * view-info groups, several text views, a gradient, a bottom strip, and a segmented progress bar.
 * inflate merges the card layout into a parent the caller supplies, and bind searches that parent
 * for every ID. The binding's root is the parent, while the card's own ConstraintLayout is just
 * one of the children found by ID. bind walks the IDs in a fixed order and throws at the first one
 * missing, so a binding object always has every field filled.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.segmented_progress.SegmentedProgressBar;
import com.weldaren.inkr.reader.presenter.view.sneak_peek.SneakPeekThumbnail;

public final class ViewTitleSneakPeekCardBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not the card layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SneakPeekThumbnail nextThumbnail;

  @NonNull
  public final AppCompatImageView sneakPeekButtonIcon;

  @NonNull
  public final AppCompatTextView sneakPeekButtonText;

  @NonNull
  public final LinearLayout sneakPeekNotifyGroup;

  @NonNull
  public final AppCompatImageView sneakPeekViewInfoButtonIcon;

  @NonNull
  public final LinearLayout sneakPeekViewInfoGroup;

  @NonNull
  public final SneakPeekThumbnail thumbnail;

  /**
   * A child ConstraintLayout located by ID under the root. It is a different object from rootView,
   * so layout changes meant for the card should target this field.
   */
  @NonNull
  public final ConstraintLayout titleCard4Container;

  @NonNull
  public final AppCompatTextView tvExpected;

  @NonNull
  public final AppCompatTextView tvGenres;

  @NonNull
  public final View vBottomSolid;

  @NonNull
  public final View vGradient;

  @NonNull
  public final SegmentedProgressBar vProgressbar;

  @NonNull
  public final AppCompatTextView vTitleName;

  private ViewTitleSneakPeekCardBinding(@NonNull View rootView,
      @NonNull SneakPeekThumbnail nextThumbnail, @NonNull AppCompatImageView sneakPeekButtonIcon,
      @NonNull AppCompatTextView sneakPeekButtonText, @NonNull LinearLayout sneakPeekNotifyGroup,
      @NonNull AppCompatImageView sneakPeekViewInfoButtonIcon,
      @NonNull LinearLayout sneakPeekViewInfoGroup, @NonNull SneakPeekThumbnail thumbnail,
      @NonNull ConstraintLayout titleCard4Container, @NonNull AppCompatTextView tvExpected,
      @NonNull AppCompatTextView tvGenres, @NonNull View vBottomSolid, @NonNull View vGradient,
      @NonNull SegmentedProgressBar vProgressbar, @NonNull AppCompatTextView vTitleName) {
    this.rootView = rootView;
    this.nextThumbnail = nextThumbnail;
    this.sneakPeekButtonIcon = sneakPeekButtonIcon;
    this.sneakPeekButtonText = sneakPeekButtonText;
    this.sneakPeekNotifyGroup = sneakPeekNotifyGroup;
    this.sneakPeekViewInfoButtonIcon = sneakPeekViewInfoButtonIcon;
    this.sneakPeekViewInfoGroup = sneakPeekViewInfoGroup;
    this.thumbnail = thumbnail;
    this.titleCard4Container = titleCard4Container;
    this.tvExpected = tvExpected;
    this.tvGenres = tvGenres;
    this.vBottomSolid = vBottomSolid;
    this.vGradient = vGradient;
    this.vProgressbar = vProgressbar;
    this.vTitleName = vTitleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleSneakPeekCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here, naming the argument, because the NonNull annotation has no
    // run-time effect and the layout has to be merged into a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are attached to parent by this call. Its return value is ignored since bind
    // operates on parent.
    inflater.inflate(R.layout.view_title_sneak_peek_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleSneakPeekCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Before each lookup, id is set to the ID about to be searched. A break therefore leaves id on
    // the missing view, and only the first missing one in this order is reported.
    missingId: {
      id = R.id.nextThumbnail;
      SneakPeekThumbnail nextThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (nextThumbnail == null) {
        break missingId;
      }

      id = R.id.sneakPeekButtonIcon;
      // A view found under this ID but of another class fails with ClassCastException on this
      // typed assignment, not with the missing-ID error.
      AppCompatImageView sneakPeekButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sneakPeekButtonIcon == null) {
        break missingId;
      }

      id = R.id.sneakPeekButtonText;
      AppCompatTextView sneakPeekButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sneakPeekButtonText == null) {
        break missingId;
      }

      id = R.id.sneakPeekNotifyGroup;
      LinearLayout sneakPeekNotifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (sneakPeekNotifyGroup == null) {
        break missingId;
      }

      id = R.id.sneakPeekViewInfoButtonIcon;
      AppCompatImageView sneakPeekViewInfoButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sneakPeekViewInfoButtonIcon == null) {
        break missingId;
      }

      id = R.id.sneakPeekViewInfoGroup;
      LinearLayout sneakPeekViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (sneakPeekViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // thumbnail and nextThumbnail share a type and differ only by ID. If the layout swapped
      // their IDs, the fields would swap with no error.
      SneakPeekThumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.titleCard4Container;
      ConstraintLayout titleCard4Container = ViewBindings.findChildViewById(rootView, id);
      if (titleCard4Container == null) {
        break missingId;
      }

      id = R.id.tvExpected;
      AppCompatTextView tvExpected = ViewBindings.findChildViewById(rootView, id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tvGenres;
      AppCompatTextView tvGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvGenres == null) {
        break missingId;
      }

      id = R.id.vBottomSolid;
      // The plain View type accepts any view class, so the lookups typed View can fail only by
      // absence.
      View vBottomSolid = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSolid == null) {
        break missingId;
      }

      id = R.id.vGradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.vProgressbar;
      SegmentedProgressBar vProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vProgressbar == null) {
        break missingId;
      }

      id = R.id.vTitleName;
      AppCompatTextView vTitleName = ViewBindings.findChildViewById(rootView, id);
      if (vTitleName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new ViewTitleSneakPeekCardBinding(rootView, nextThumbnail, sneakPeekButtonIcon,
          sneakPeekButtonText, sneakPeekNotifyGroup, sneakPeekViewInfoButtonIcon,
          sneakPeekViewInfoGroup, thumbnail, titleCard4Container, tvExpected, tvGenres, vBottomSolid,
          vGradient, vProgressbar, vTitleName);
    }
    // getResourceName gives the package:type/entry form. A missing progress bar, for example,
    // produces a message ending in id/vProgressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
