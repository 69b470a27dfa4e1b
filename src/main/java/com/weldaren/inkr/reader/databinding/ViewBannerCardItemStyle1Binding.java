/*
 * Holds typed references to the sixteen child views of the style-1 banner card layout, so callers
 * do not need repeated findViewById calls. inflate adds the layout's views directly into a parent
 * that the caller must supply, then passes that parent to bind. bind looks up each id in a fixed
 * order, and the first id it cannot find ends the search and is named in a NullPointerException.
 * Because the constructor is private and only bind calls it, every instance holds all sixteen
 * views. Its root is the parent itself, not a new view made by the inflation.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewBannerCardItemStyle1Binding implements ViewBinding {
  /**
   * The view bind was called with. After inflate this is the caller's parent, so getRoot hands
   * back that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView bannerCardItem1Thumbnail;

  @NonNull
  public final AppCompatTextView bannerCardItem1Title;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView genres;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imgTypeface;

  @NonNull
  public final ConstraintLayout prominentViewInfoGroup;

  @NonNull
  public final LinearLayout readLaterGroup;

  @NonNull
  public final LinearLayout readNowGroup;

  @NonNull
  public final View topGradient;

  @NonNull
  public final AppCompatTextView tvReadLater;

  @NonNull
  public final AppCompatTextView tvReadNow;

  @NonNull
  public final AppCompatTextView tvViewInfo;

  @NonNull
  public final LinearLayout viewInfoGroup;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check
   * there.
   */
  private ViewBannerCardItemStyle1Binding(@NonNull View rootView,
      @NonNull CardView bannerCardItem1Thumbnail, @NonNull AppCompatTextView bannerCardItem1Title,
      @NonNull View bottomGradient, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatTextView genres, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imgTypeface, @NonNull ConstraintLayout prominentViewInfoGroup,
      @NonNull LinearLayout readLaterGroup, @NonNull LinearLayout readNowGroup,
      @NonNull View topGradient, @NonNull AppCompatTextView tvReadLater,
      @NonNull AppCompatTextView tvReadNow, @NonNull AppCompatTextView tvViewInfo,
      @NonNull LinearLayout viewInfoGroup) {
    this.rootView = rootView;
    this.bannerCardItem1Thumbnail = bannerCardItem1Thumbnail;
    this.bannerCardItem1Title = bannerCardItem1Title;
    this.bottomGradient = bottomGradient;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.genres = genres;
    this.imageView = imageView;
    this.imgTypeface = imgTypeface;
    this.prominentViewInfoGroup = prominentViewInfoGroup;
    this.readLaterGroup = readLaterGroup;
    this.readNowGroup = readNowGroup;
    this.topGradient = topGradient;
    this.tvReadLater = tvReadLater;
    this.tvReadNow = tvReadNow;
    this.tvViewInfo = tvViewInfo;
    this.viewInfoGroup = viewInfoGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null parent and no attach flag attaches the inflated views
   * to that parent. The parent is therefore required, and it doubles as the root that bind
   * searches.
   */
  @NonNull
  public static ViewBannerCardItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, so the error names the argument instead of failing later
    // inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_banner_card_item_style_1, parent);
    // Binds on the parent, not on the returned view, so the lookups run over all of the parent's
    // children, including any it held before this call.
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById searches inside rootView and does not match rootView itself.
   * Each result is implicitly cast to the declared type, so a view of the wrong class under a
   * matching id fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public static ViewBannerCardItemStyle1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a single exit. Every failed lookup breaks out here with id still
    // holding the id that failed, so each view needs no error path of its own.
    missingId: {
      id = R.id.bannerCardItem1Thumbnail;
      CardView bannerCardItem1Thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem1Thumbnail == null) {
        break missingId;
      }

      id = R.id.bannerCardItem1Title;
      AppCompatTextView bannerCardItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardItem1Title == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.genres;
      AppCompatTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgTypeface;
      AppCompatImageView imgTypeface = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeface == null) {
        break missingId;
      }

      id = R.id.prominentViewInfoGroup;
      ConstraintLayout prominentViewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (prominentViewInfoGroup == null) {
        break missingId;
      }

      id = R.id.readLaterGroup;
      LinearLayout readLaterGroup = ViewBindings.findChildViewById(rootView, id);
      if (readLaterGroup == null) {
        break missingId;
      }

      id = R.id.readNowGroup;
      LinearLayout readNowGroup = ViewBindings.findChildViewById(rootView, id);
      if (readNowGroup == null) {
        break missingId;
      }

      id = R.id.topGradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.tvReadLater;
      AppCompatTextView tvReadLater = ViewBindings.findChildViewById(rootView, id);
      if (tvReadLater == null) {
        break missingId;
      }

      id = R.id.tvReadNow;
      AppCompatTextView tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      id = R.id.tvViewInfo;
      AppCompatTextView tvViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewInfo == null) {
        break missingId;
      }

      id = R.id.viewInfoGroup;
      LinearLayout viewInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoGroup == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ViewBannerCardItemStyle1Binding(rootView, bannerCardItem1Thumbnail,
          bannerCardItem1Title, bottomGradient, divider1, divider2, genres, imageView, imgTypeface,
          prominentViewInfoGroup, readLaterGroup, readNowGroup, topGradient, tvReadLater, tvReadNow,
          tvViewInfo, viewInfoGroup);
    }
    // Example: if bottomGradient is absent, the search stops after bannerCardItem1Title is found,
    // id equals R.id.bottomGradient, and getResourceName gives a name like
    // package:id/bottomGradient for the message. The ids after it are never checked, so only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
