/*
 * Gives typed, direct access to each view of the layout_limited_time_offer layout, so callers read
 * views from fields instead of searching for them by id. Creation goes through inflate, which
 * inflates the layout and optionally attaches it to a parent, then through bind, which looks up
 * each required child id and passes the results to the private constructor only when all of them
 * are found. The resulting object holds the root ConstraintLayout and one public final reference
 * per child view, and keeps no other state. If any id is absent, bind stops at that id and throws
 * a NullPointerException naming it, so no instance is ever built with a null field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

/**
 * Holds the root plus one reference for each of the 48 child views of the layout. Instances come
 * only from bind, through the private constructor, so each field is set once, to a view that bind
 * has already found.
 */
public final class LayoutLimitedTimeOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the very View passed to bind, cast to ConstraintLayout, and not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCoinForIEMember;

  @NonNull
  public final ImageView imgCoinForIENonMember;

  @NonNull
  public final ImageView imgFreeToReadChapterArrow;

  @NonNull
  public final ImageView imgINKRExtraChapterArrow;

  @NonNull
  public final AppCompatTextView limitedSeeInkrPerks;

  @NonNull
  public final AppCompatTextView limitedTimeOfferEndDate;

  @NonNull
  public final AppCompatImageView limitedTimeOfferIcon;

  @NonNull
  public final AppCompatTextView limitedTimeOfferTitle;

  @NonNull
  public final ConstraintLayout lnlForIEMember;

  @NonNull
  public final ConstraintLayout lnlForIENonMember;

  @NonNull
  public final ConstraintLayout lnlFreeToReadChapterContainer;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to the views it references.
   * Setting the visibility of this field, or of lnlINKRExtraAllFreeGroup or
   * lnlINKRExtraChapterGroup, can therefore show or hide several views at once. Which views each
   * group references is set in the layout resource, not here.
   */
  @NonNull
  public final Group lnlFreeToReadChapterGroup;

  @NonNull
  public final Group lnlINKRExtraAllFreeGroup;

  @NonNull
  public final ConstraintLayout lnlINKRExtraChapter;

  @NonNull
  public final Group lnlINKRExtraChapterGroup;

  @NonNull
  public final ConstraintLayout lnlReduceCoin;

  @NonNull
  public final AppCompatTextView tvAllChapterFree;

  @NonNull
  public final AppCompatTextView tvChapterSuffix;

  @NonNull
  public final AppCompatTextView tvChapterSuffixForIEMember;

  @NonNull
  public final AppCompatTextView tvChapterSuffixForIENonMember;

  @NonNull
  public final AppCompatTextView tvForIEMemberTitle;

  @NonNull
  public final AppCompatTextView tvForIENonMemberTitle;

  @NonNull
  public final AppCompatTextView tvFreeToReadChapter;

  @NonNull
  public final AppCompatTextView tvINKRExtraAllFree;

  /**
   * Typed with the app's AppCompatImageTextView class rather than AppCompatTextView, as is
   * tvINKRExtraChapterNonMember. The layout must declare that class, or a subclass, for this id.
   */
  @NonNull
  public final AppCompatImageTextView tvINKRExtraAllFreeNonMember;

  @NonNull
  public final AppCompatTextView tvINKRExtraChapter;

  @NonNull
  public final AppCompatImageTextView tvINKRExtraChapterNonMember;

  @NonNull
  public final AppCompatTextView tvMValue;

  @NonNull
  public final AppCompatTextView tvNValue;

  @NonNull
  public final AppCompatTextView tvOriginalChapter;

  @NonNull
  public final AppCompatTextView tvOriginalCoin;

  @NonNull
  public final AppCompatTextView tvOriginalCoinForIEMember;

  @NonNull
  public final AppCompatTextView tvOriginalCoinForIENonMember;

  @NonNull
  public final AppCompatTextView tvReduceCoinTitle;

  @NonNull
  public final AppCompatTextView tvTargetChapter;

  @NonNull
  public final AppCompatTextView tvTargetCoin;

  @NonNull
  public final AppCompatTextView tvTargetCoinForIEMember;

  @NonNull
  public final AppCompatTextView tvTargetCoinForIENonMember;

  /**
   * Declared as plain View, so callers get only View methods here. The divider fields below are
   * typed the same way.
   */
  @NonNull
  public final View vwBarrier;

  /**
   * The only LinearLayout among the fields. Its id is looked up like the others, so it may sit
   * anywhere below the root rather than directly under it.
   */
  @NonNull
  public final LinearLayout vwBodyLimitedOffer;

  @NonNull
  public final View vwForIEMemberDivider;

  @NonNull
  public final View vwForIENonMemberDivider;

  @NonNull
  public final View vwINKRExtraChapterDivider;

  @NonNull
  public final View vwOriginalCoinDivider;

  @NonNull
  public final View vwOriginalCoinDividerForIEMember;

  @NonNull
  public final View vwOriginalCoinDividerForIENonMember;

  @NonNull
  public final View vwReduceCoinDivider;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * argument for null. Arguments are positional and many share the type AppCompatTextView.
   * Reordering parameters here without matching the call in bind would still compile, but it would
   * silently swap views between fields.
   */
  private LayoutLimitedTimeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoin, @NonNull ImageView imgCoinForIEMember,
      @NonNull ImageView imgCoinForIENonMember, @NonNull ImageView imgFreeToReadChapterArrow,
      @NonNull ImageView imgINKRExtraChapterArrow,
      @NonNull AppCompatTextView limitedSeeInkrPerks,
      @NonNull AppCompatTextView limitedTimeOfferEndDate,
      @NonNull AppCompatImageView limitedTimeOfferIcon,
      @NonNull AppCompatTextView limitedTimeOfferTitle,
      @NonNull ConstraintLayout lnlForIEMember, @NonNull ConstraintLayout lnlForIENonMember,
      @NonNull ConstraintLayout lnlFreeToReadChapterContainer,
      @NonNull Group lnlFreeToReadChapterGroup, @NonNull Group lnlINKRExtraAllFreeGroup,
      @NonNull ConstraintLayout lnlINKRExtraChapter, @NonNull Group lnlINKRExtraChapterGroup,
      @NonNull ConstraintLayout lnlReduceCoin, @NonNull AppCompatTextView tvAllChapterFree,
      @NonNull AppCompatTextView tvChapterSuffix,
      @NonNull AppCompatTextView tvChapterSuffixForIEMember,
      @NonNull AppCompatTextView tvChapterSuffixForIENonMember,
      @NonNull AppCompatTextView tvForIEMemberTitle,
      @NonNull AppCompatTextView tvForIENonMemberTitle,
      @NonNull AppCompatTextView tvFreeToReadChapter,
      @NonNull AppCompatTextView tvINKRExtraAllFree,
      @NonNull AppCompatImageTextView tvINKRExtraAllFreeNonMember,
      @NonNull AppCompatTextView tvINKRExtraChapter,
      @NonNull AppCompatImageTextView tvINKRExtraChapterNonMember,
      @NonNull AppCompatTextView tvMValue, @NonNull AppCompatTextView tvNValue,
      @NonNull AppCompatTextView tvOriginalChapter, @NonNull AppCompatTextView tvOriginalCoin,
      @NonNull AppCompatTextView tvOriginalCoinForIEMember,
      @NonNull AppCompatTextView tvOriginalCoinForIENonMember,
      @NonNull AppCompatTextView tvReduceCoinTitle, @NonNull AppCompatTextView tvTargetChapter,
      @NonNull AppCompatTextView tvTargetCoin, @NonNull AppCompatTextView tvTargetCoinForIEMember,
      @NonNull AppCompatTextView tvTargetCoinForIENonMember, @NonNull View vwBarrier,
      @NonNull LinearLayout vwBodyLimitedOffer, @NonNull View vwForIEMemberDivider,
      @NonNull View vwForIENonMemberDivider, @NonNull View vwINKRExtraChapterDivider,
      @NonNull View vwOriginalCoinDivider, @NonNull View vwOriginalCoinDividerForIEMember,
      @NonNull View vwOriginalCoinDividerForIENonMember, @NonNull View vwReduceCoinDivider) {
    // Plain assignment of each argument. Nothing is validated, measured or changed in the views
    // here.
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.imgCoinForIEMember = imgCoinForIEMember;
    this.imgCoinForIENonMember = imgCoinForIENonMember;
    this.imgFreeToReadChapterArrow = imgFreeToReadChapterArrow;
    this.imgINKRExtraChapterArrow = imgINKRExtraChapterArrow;
    this.limitedSeeInkrPerks = limitedSeeInkrPerks;
    this.limitedTimeOfferEndDate = limitedTimeOfferEndDate;
    this.limitedTimeOfferIcon = limitedTimeOfferIcon;
    this.limitedTimeOfferTitle = limitedTimeOfferTitle;
    this.lnlForIEMember = lnlForIEMember;
    this.lnlForIENonMember = lnlForIENonMember;
    this.lnlFreeToReadChapterContainer = lnlFreeToReadChapterContainer;
    this.lnlFreeToReadChapterGroup = lnlFreeToReadChapterGroup;
    this.lnlINKRExtraAllFreeGroup = lnlINKRExtraAllFreeGroup;
    this.lnlINKRExtraChapter = lnlINKRExtraChapter;
    this.lnlINKRExtraChapterGroup = lnlINKRExtraChapterGroup;
    this.lnlReduceCoin = lnlReduceCoin;
    this.tvAllChapterFree = tvAllChapterFree;
    this.tvChapterSuffix = tvChapterSuffix;
    this.tvChapterSuffixForIEMember = tvChapterSuffixForIEMember;
    this.tvChapterSuffixForIENonMember = tvChapterSuffixForIENonMember;
    this.tvForIEMemberTitle = tvForIEMemberTitle;
    this.tvForIENonMemberTitle = tvForIENonMemberTitle;
    this.tvFreeToReadChapter = tvFreeToReadChapter;
    this.tvINKRExtraAllFree = tvINKRExtraAllFree;
    this.tvINKRExtraAllFreeNonMember = tvINKRExtraAllFreeNonMember;
    this.tvINKRExtraChapter = tvINKRExtraChapter;
    this.tvINKRExtraChapterNonMember = tvINKRExtraChapterNonMember;
    this.tvMValue = tvMValue;
    this.tvNValue = tvNValue;
    this.tvOriginalChapter = tvOriginalChapter;
    this.tvOriginalCoin = tvOriginalCoin;
    this.tvOriginalCoinForIEMember = tvOriginalCoinForIEMember;
    this.tvOriginalCoinForIENonMember = tvOriginalCoinForIENonMember;
    this.tvReduceCoinTitle = tvReduceCoinTitle;
    this.tvTargetChapter = tvTargetChapter;
    this.tvTargetCoin = tvTargetCoin;
    this.tvTargetCoinForIEMember = tvTargetCoinForIEMember;
    this.tvTargetCoinForIENonMember = tvTargetCoinForIENonMember;
    this.vwBarrier = vwBarrier;
    this.vwBodyLimitedOffer = vwBodyLimitedOffer;
    this.vwForIEMemberDivider = vwForIEMemberDivider;
    this.vwForIENonMemberDivider = vwForIENonMemberDivider;
    this.vwINKRExtraChapterDivider = vwINKRExtraChapterDivider;
    this.vwOriginalCoinDivider = vwOriginalCoinDivider;
    this.vwOriginalCoinDividerForIEMember = vwOriginalCoinDividerForIEMember;
    this.vwOriginalCoinDividerForIENonMember = vwOriginalCoinDividerForIENonMember;
    this.vwReduceCoinDivider = vwReduceCoinDivider;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call. That instance is the
   * view inflate created, or the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root element's layout_ attributes have no parent
   * to resolve against, and the returned root is detached, so the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static LayoutLimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the inflater build layout params for the root
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.layout_limited_time_offer, parent, false);
    // Attaching is done here instead. parent must be non-null whenever attachToParent is true;
    // otherwise addView is called on null and throws a NullPointerException before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. When attachToParent is true and an id is missing, the exception
    // is thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up every child id in a fixed order and builds the binding only when all of them are
   * present. The order, alphabetical by id name, decides which id is reported when several are
   * missing, because the first null ends the search. This also works on a root inflated elsewhere
   * from the same layout.
   */
  @NonNull
  public static LayoutLimitedTimeOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block stands in for deeply nested ifs. Any break jumps to the code after the
    // block, with id still holding the id whose lookup returned null. The success path returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.imgCoin;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment. If the layout gives this id to a view of another class, bind throws
      // ClassCastException here rather than the NullPointerException below. The same holds for
      // every lookup that follows.
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgCoinForIEMember;
      ImageView imgCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinForIEMember == null) {
        break missingId;
      }

      id = R.id.imgCoinForIENonMember;
      ImageView imgCoinForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinForIENonMember == null) {
        break missingId;
      }

      id = R.id.imgFreeToReadChapterArrow;
      ImageView imgFreeToReadChapterArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeToReadChapterArrow == null) {
        break missingId;
      }

      id = R.id.imgINKRExtraChapterArrow;
      ImageView imgINKRExtraChapterArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgINKRExtraChapterArrow == null) {
        break missingId;
      }

      id = R.id.limitedSeeInkrPerks;
      AppCompatTextView limitedSeeInkrPerks = ViewBindings.findChildViewById(rootView, id);
      if (limitedSeeInkrPerks == null) {
        break missingId;
      }

      id = R.id.limitedTimeOfferEndDate;
      AppCompatTextView limitedTimeOfferEndDate = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeOfferEndDate == null) {
        break missingId;
      }

      id = R.id.limitedTimeOfferIcon;
      AppCompatImageView limitedTimeOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeOfferIcon == null) {
        break missingId;
      }

      id = R.id.limitedTimeOfferTitle;
      AppCompatTextView limitedTimeOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeOfferTitle == null) {
        break missingId;
      }

      id = R.id.lnlForIEMember;
      ConstraintLayout lnlForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (lnlForIEMember == null) {
        break missingId;
      }

      id = R.id.lnlForIENonMember;
      ConstraintLayout lnlForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (lnlForIENonMember == null) {
        break missingId;
      }

      id = R.id.lnlFreeToReadChapterContainer;
      ConstraintLayout lnlFreeToReadChapterContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlFreeToReadChapterContainer == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy under rootView, so it is found by id like any
      // other child.
      id = R.id.lnlFreeToReadChapterGroup;
      Group lnlFreeToReadChapterGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnlFreeToReadChapterGroup == null) {
        break missingId;
      }

      id = R.id.lnlINKRExtraAllFreeGroup;
      Group lnlINKRExtraAllFreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnlINKRExtraAllFreeGroup == null) {
        break missingId;
      }

      id = R.id.lnlINKRExtraChapter;
      ConstraintLayout lnlINKRExtraChapter = ViewBindings.findChildViewById(rootView, id);
      if (lnlINKRExtraChapter == null) {
        break missingId;
      }

      id = R.id.lnlINKRExtraChapterGroup;
      Group lnlINKRExtraChapterGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnlINKRExtraChapterGroup == null) {
        break missingId;
      }

      id = R.id.lnlReduceCoin;
      ConstraintLayout lnlReduceCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnlReduceCoin == null) {
        break missingId;
      }

      id = R.id.tvAllChapterFree;
      AppCompatTextView tvAllChapterFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAllChapterFree == null) {
        break missingId;
      }

      id = R.id.tvChapterSuffix;
      AppCompatTextView tvChapterSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSuffix == null) {
        break missingId;
      }

      id = R.id.tvChapterSuffixForIEMember;
      AppCompatTextView tvChapterSuffixForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSuffixForIEMember == null) {
        break missingId;
      }

      id = R.id.tvChapterSuffixForIENonMember;
      AppCompatTextView tvChapterSuffixForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSuffixForIENonMember == null) {
        break missingId;
      }

      id = R.id.tvForIEMemberTitle;
      AppCompatTextView tvForIEMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForIEMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvForIENonMemberTitle;
      AppCompatTextView tvForIENonMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForIENonMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeToReadChapter;
      AppCompatTextView tvFreeToReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeToReadChapter == null) {
        break missingId;
      }

      id = R.id.tvINKRExtraAllFree;
      AppCompatTextView tvINKRExtraAllFree = ViewBindings.findChildViewById(rootView, id);
      if (tvINKRExtraAllFree == null) {
        break missingId;
      }

      // The declared type here is AppCompatImageTextView. A plain AppCompatTextView with this id
      // would pass the null check but fail the cast at this assignment.
      id = R.id.tvINKRExtraAllFreeNonMember;
      AppCompatImageTextView tvINKRExtraAllFreeNonMember = ViewBindings.findChildViewById(rootView, id);
      if (tvINKRExtraAllFreeNonMember == null) {
        break missingId;
      }

      id = R.id.tvINKRExtraChapter;
      AppCompatTextView tvINKRExtraChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvINKRExtraChapter == null) {
        break missingId;
      }

      id = R.id.tvINKRExtraChapterNonMember;
      AppCompatImageTextView tvINKRExtraChapterNonMember = ViewBindings.findChildViewById(rootView, id);
      if (tvINKRExtraChapterNonMember == null) {
        break missingId;
      }

      id = R.id.tvMValue;
      AppCompatTextView tvMValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMValue == null) {
        break missingId;
      }

      id = R.id.tvNValue;
      AppCompatTextView tvNValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNValue == null) {
        break missingId;
      }

      id = R.id.tvOriginalChapter;
      AppCompatTextView tvOriginalChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalChapter == null) {
        break missingId;
      }

      id = R.id.tvOriginalCoin;
      AppCompatTextView tvOriginalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCoin == null) {
        break missingId;
      }

      id = R.id.tvOriginalCoinForIEMember;
      AppCompatTextView tvOriginalCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCoinForIEMember == null) {
        break missingId;
      }

      id = R.id.tvOriginalCoinForIENonMember;
      AppCompatTextView tvOriginalCoinForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCoinForIENonMember == null) {
        break missingId;
      }

      id = R.id.tvReduceCoinTitle;
      AppCompatTextView tvReduceCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetChapter;
      AppCompatTextView tvTargetChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetChapter == null) {
        break missingId;
      }

      id = R.id.tvTargetCoin;
      AppCompatTextView tvTargetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCoin == null) {
        break missingId;
      }

      id = R.id.tvTargetCoinForIEMember;
      AppCompatTextView tvTargetCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCoinForIEMember == null) {
        break missingId;
      }

      id = R.id.tvTargetCoinForIENonMember;
      AppCompatTextView tvTargetCoinForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCoinForIENonMember == null) {
        break missingId;
      }

      // Declared as View, so this lookup only checks that the id is present. Any view class
      // carrying this id is accepted.
      id = R.id.vwBarrier;
      View vwBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vwBarrier == null) {
        break missingId;
      }

      id = R.id.vwBodyLimitedOffer;
      LinearLayout vwBodyLimitedOffer = ViewBindings.findChildViewById(rootView, id);
      if (vwBodyLimitedOffer == null) {
        break missingId;
      }

      id = R.id.vwForIEMemberDivider;
      View vwForIEMemberDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwForIEMemberDivider == null) {
        break missingId;
      }

      id = R.id.vwForIENonMemberDivider;
      View vwForIENonMemberDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwForIENonMemberDivider == null) {
        break missingId;
      }

      id = R.id.vwINKRExtraChapterDivider;
      View vwINKRExtraChapterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwINKRExtraChapterDivider == null) {
        break missingId;
      }

      id = R.id.vwOriginalCoinDivider;
      View vwOriginalCoinDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginalCoinDivider == null) {
        break missingId;
      }

      id = R.id.vwOriginalCoinDividerForIEMember;
      View vwOriginalCoinDividerForIEMember = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginalCoinDividerForIEMember == null) {
        break missingId;
      }

      id = R.id.vwOriginalCoinDividerForIENonMember;
      View vwOriginalCoinDividerForIENonMember = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginalCoinDividerForIENonMember == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 48 child ids were found, so no field of
      // the new binding is null.
      id = R.id.vwReduceCoinDivider;
      View vwReduceCoinDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwReduceCoinDivider == null) {
        break missingId;
      }

      // rootView is cast without a check. Binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here, and only after all child lookups have succeeded.
      return new LayoutLimitedTimeOfferBinding((ConstraintLayout) rootView, imgCoin,
          imgCoinForIEMember, imgCoinForIENonMember, imgFreeToReadChapterArrow,
          imgINKRExtraChapterArrow, limitedSeeInkrPerks, limitedTimeOfferEndDate,
          limitedTimeOfferIcon, limitedTimeOfferTitle, lnlForIEMember, lnlForIENonMember,
          lnlFreeToReadChapterContainer, lnlFreeToReadChapterGroup, lnlINKRExtraAllFreeGroup,
          lnlINKRExtraChapter, lnlINKRExtraChapterGroup, lnlReduceCoin, tvAllChapterFree,
          tvChapterSuffix, tvChapterSuffixForIEMember, tvChapterSuffixForIENonMember,
          tvForIEMemberTitle, tvForIENonMemberTitle, tvFreeToReadChapter, tvINKRExtraAllFree,
          tvINKRExtraAllFreeNonMember, tvINKRExtraChapter, tvINKRExtraChapterNonMember, tvMValue,
          tvNValue, tvOriginalChapter, tvOriginalCoin, tvOriginalCoinForIEMember,
          tvOriginalCoinForIENonMember, tvReduceCoinTitle, tvTargetChapter, tvTargetCoin,
          tvTargetCoinForIEMember, tvTargetCoinForIENonMember, vwBarrier, vwBodyLimitedOffer,
          vwForIEMemberDivider, vwForIENonMemberDivider, vwINKRExtraChapterDivider,
          vwOriginalCoinDivider, vwOriginalCoinDividerForIEMember,
          vwOriginalCoinDividerForIENonMember, vwReduceCoinDivider);
    }
    // Reached only through a break above. The message uses the fully qualified resource name of
    // the first missing id, e.g. "com.weldaren.inkr.reader:id/tvMValue", rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no try block. A missing view
    // surfaces at runtime with the resource name in its message, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
