/*
 * Exposes typed fields for every view of the store chapter cell layout that has a thumbnail: the
 * card, title and subtext, the progress views, a badge area, the pricing icon, and the coin-sale
 * and perk containers. Instances come only from the static factories, which hand
 * R.layout.layout_store_chapter_cell_with_thumbnail_v2 to the ViewDataBinding helpers and use
 * DataBindingUtil's default component when none is given. A subclass supplies the found views
 * through the constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

public abstract class LayoutStoreChapterCellWithThumbnailV2Binding extends ViewDataBinding {
  @NonNull
  public final StoreContextAreaView chapterCellBadge;

  @NonNull
  public final CardView chapterCellCard;

  /**
   * Declared as a plain View, like the progress background, lock background and divider, so only
   * View methods are available without a cast.
   */
  @NonNull
  public final View chapterCellGradient;

  @NonNull
  public final View chapterCellProgressBackground;

  @NonNull
  public final ProgressBar chapterCellProgressBar;

  @NonNull
  public final AppCompatTextView chapterCellSubtext;

  @NonNull
  public final Thumbnail chapterCellThumbnail;

  @NonNull
  public final AppCompatTextView chapterCellTitle;

  @NonNull
  public final ConstraintLayout coinSaleContainer;

  @NonNull
  public final AppCompatTextView coinSaleTimeLeft;

  @NonNull
  public final ConstraintLayout iePerkContainer;

  @NonNull
  public final AppCompatTextView iePerks;

  /**
   * A ConstraintLayout Barrier is a helper that places other views by their edges and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier iePerksBarrier;

  @NonNull
  public final AppCompatTextView iePerksTimeLeft;

  /**
   * Typed as ImageView, unlike the other images here, which are AppCompatImageView.
   */
  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final View lockBackground;

  @NonNull
  public final AppCompatImageView pricingIcon;

  @NonNull
  public final AppCompatTextView tvOriginalCoin;

  @NonNull
  public final AppCompatTextView tvTargetCoin;

  @NonNull
  public final View vwOriginalCoinDivider;

  /**
   * Parameters follow alphabetical field order, not layout order. Many share a type such as
   * AppCompatTextView, so a subclass that passes two of them in swapped slots still compiles but
   * wires the wrong views.
   */
  protected LayoutStoreChapterCellWithThumbnailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, StoreContextAreaView chapterCellBadge, CardView chapterCellCard,
      View chapterCellGradient, View chapterCellProgressBackground,
      ProgressBar chapterCellProgressBar, AppCompatTextView chapterCellSubtext,
      Thumbnail chapterCellThumbnail, AppCompatTextView chapterCellTitle,
      ConstraintLayout coinSaleContainer, AppCompatTextView coinSaleTimeLeft,
      ConstraintLayout iePerkContainer, AppCompatTextView iePerks, Barrier iePerksBarrier,
      AppCompatTextView iePerksTimeLeft, ImageView imgCoin, View lockBackground,
      AppCompatImageView pricingIcon, AppCompatTextView tvOriginalCoin,
      AppCompatTextView tvTargetCoin, View vwOriginalCoinDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterCellBadge = chapterCellBadge;
    this.chapterCellCard = chapterCellCard;
    this.chapterCellGradient = chapterCellGradient;
    this.chapterCellProgressBackground = chapterCellProgressBackground;
    this.chapterCellProgressBar = chapterCellProgressBar;
    this.chapterCellSubtext = chapterCellSubtext;
    this.chapterCellThumbnail = chapterCellThumbnail;
    this.chapterCellTitle = chapterCellTitle;
    this.coinSaleContainer = coinSaleContainer;
    this.coinSaleTimeLeft = coinSaleTimeLeft;
    this.iePerkContainer = iePerkContainer;
    this.iePerks = iePerks;
    this.iePerksBarrier = iePerksBarrier;
    this.iePerksTimeLeft = iePerksTimeLeft;
    this.imgCoin = imgCoin;
    this.lockBackground = lockBackground;
    this.pricingIcon = pricingIcon;
    this.tvOriginalCoin = tvOriginalCoin;
    this.tvTargetCoin = tvTargetCoin;
    this.vwOriginalCoinDivider = vwOriginalCoinDivider;
  }

  @NonNull
  public static LayoutStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated cell is added to root; a non-null root still
    // supplies layout params when the cell is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload reaches this helper or the one below with the same layout id.
    return ViewDataBinding.<LayoutStoreChapterCellWithThumbnailV2Binding>inflateInternal(inflater, R.layout.layout_store_chapter_cell_with_thumbnail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoreChapterCellWithThumbnailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the root layout params from the XML are not applied.
    return ViewDataBinding.<LayoutStoreChapterCellWithThumbnailV2Binding>inflateInternal(inflater, R.layout.layout_store_chapter_cell_with_thumbnail_v2, null, false, component);
  }

  public static LayoutStoreChapterCellWithThumbnailV2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoreChapterCellWithThumbnailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (LayoutStoreChapterCellWithThumbnailV2Binding)bind(component, view, R.layout.layout_store_chapter_cell_with_thumbnail_v2);
  }
}
