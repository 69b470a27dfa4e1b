/*
 * Binds the views of the fragment_store_landing_page_extra layout to typed final fields, so
 * callers reach each widget without repeated lookups. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, then hand the root to bind. bind looks up
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. An instance holds only these view references, set once in the
 * private constructor; getRoot returns the top-level layout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

/**
 * Every field is final and marked non-null; bind only reaches the constructor after each lookup
 * has returned a view, so a caller never sees a partially filled binding.
 */
public final class FragmentStoreLandingPageExtraBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is kept apart from vwRoot, which
   * bind finds as a child by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allBenefitsID;

  @NonNull
  public final View botDividerID;

  /**
   * Typed as the UI kit's SolidButton, so the view under R.id.btnCTA must be that class or a
   * subclass for the assignment from findChildViewById to hold.
   */
  @NonNull
  public final SolidButton btnCTA;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgAdsFreeID;

  @NonNull
  public final ImageView imgDownloadID;

  @NonNull
  public final ImageView imgExclusiveTitles;

  @NonNull
  public final ImageView imgFreeReadingID;

  @NonNull
  public final ImageView imgInstantAccessID;

  @NonNull
  public final ImageView imgNoAds;

  @NonNull
  public final ImageView imgSaveOnCoins;

  @NonNull
  public final CardView lnlBenefits;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topDividerID;

  @NonNull
  public final TextView tvAdsFreeID;

  @NonNull
  public final TextView tvBottomInfo;

  @NonNull
  public final TextView tvBottomPolicy;

  @NonNull
  public final TextView tvBottomPricing;

  @NonNull
  public final TextView tvBottomSupport;

  @NonNull
  public final AppCompatTextView tvCompareID;

  @NonNull
  public final TextView tvDownloadID;

  @NonNull
  public final TextView tvExclusiveTitles;

  @NonNull
  public final TextView tvFreeReadingID;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvInstantAccessID;

  @NonNull
  public final AppCompatTextView tvLandingMessage;

  @NonNull
  public final TextView tvNoAds;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSaveCoins;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Found under R.id.vwEligible and stored as a FrameLayout, so that view must be a FrameLayout or
   * a subclass.
   */
  @NonNull
  public final FrameLayout vwEligible;

  /**
   * Found by id beneath the root, so this is a separate view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vwRoot;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is not null.
   */
  private FragmentStoreLandingPageExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allBenefitsID, @NonNull View botDividerID,
      @NonNull SolidButton btnCTA, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView imgAdsFreeID, @NonNull ImageView imgDownloadID,
      @NonNull ImageView imgExclusiveTitles, @NonNull ImageView imgFreeReadingID,
      @NonNull ImageView imgInstantAccessID, @NonNull ImageView imgNoAds,
      @NonNull ImageView imgSaveOnCoins, @NonNull CardView lnlBenefits,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull View topDividerID, @NonNull TextView tvAdsFreeID, @NonNull TextView tvBottomInfo,
      @NonNull TextView tvBottomPolicy, @NonNull TextView tvBottomPricing,
      @NonNull TextView tvBottomSupport, @NonNull AppCompatTextView tvCompareID,
      @NonNull TextView tvDownloadID, @NonNull TextView tvExclusiveTitles,
      @NonNull TextView tvFreeReadingID, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvInstantAccessID, @NonNull AppCompatTextView tvLandingMessage,
      @NonNull TextView tvNoAds, @NonNull TextView tvRestore, @NonNull TextView tvSaveCoins,
      @NonNull TextView tvSignIn, @NonNull FrameLayout vwEligible,
      @NonNull ConstraintLayout vwRoot) {
    // Plain one-to-one assignments; their order has no effect because none of them reads another
    // field.
    this.rootView = rootView;
    this.allBenefitsID = allBenefitsID;
    this.botDividerID = botDividerID;
    this.btnCTA = btnCTA;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgAdsFreeID = imgAdsFreeID;
    this.imgDownloadID = imgDownloadID;
    this.imgExclusiveTitles = imgExclusiveTitles;
    this.imgFreeReadingID = imgFreeReadingID;
    this.imgInstantAccessID = imgInstantAccessID;
    this.imgNoAds = imgNoAds;
    this.imgSaveOnCoins = imgSaveOnCoins;
    this.lnlBenefits = lnlBenefits;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.topDividerID = topDividerID;
    this.tvAdsFreeID = tvAdsFreeID;
    this.tvBottomInfo = tvBottomInfo;
    this.tvBottomPolicy = tvBottomPolicy;
    this.tvBottomPricing = tvBottomPricing;
    this.tvBottomSupport = tvBottomSupport;
    this.tvCompareID = tvCompareID;
    this.tvDownloadID = tvDownloadID;
    this.tvExclusiveTitles = tvExclusiveTitles;
    this.tvFreeReadingID = tvFreeReadingID;
    this.tvFreeTrial = tvFreeTrial;
    this.tvInstantAccessID = tvInstantAccessID;
    this.tvLandingMessage = tvLandingMessage;
    this.tvNoAds = tvNoAds;
    this.tvRestore = tvRestore;
    this.tvSaveCoins = tvSaveCoins;
    this.tvSignIn = tvSignIn;
    this.vwEligible = vwEligible;
    this.vwRoot = vwRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; on the inflate paths, that is the top of the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentStoreLandingPageExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * with a null parent and false, the view is simply returned unattached.
   */
  @NonNull
  public static FragmentStoreLandingPageExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent is still
    // given so the inflater can apply the layout's size attributes when it builds the root.
    View root = inflater.inflate(R.layout.fragment_store_landing_page_extra, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps the result the same in both
      // cases: root stays the inflated view, which bind receives whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below; if a lookup fails this
   * throws, and if all succeed but the root is another type, the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentStoreLandingPageExtraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The labeled block lets each failed lookup break straight to the error code after it,
    // skipping the return; falling out of the block only happens through a break.
    missingId: {
      // The lookup order decides which id is reported when several are missing; for example, if
      // both btnCTA and tvSignIn are absent, the exception names btnCTA, because it is checked
      // first.
      id = R.id.allBenefitsID;
      // The result type is inferred from the variable, so a view under this id that is not an
      // AppCompatTextView fails with ClassCastException here rather than returning null.
      AppCompatTextView allBenefitsID = ViewBindings.findChildViewById(rootView, id);
      if (allBenefitsID == null) {
        break missingId;
      }

      id = R.id.botDividerID;
      View botDividerID = ViewBindings.findChildViewById(rootView, id);
      if (botDividerID == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      SolidButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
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

      id = R.id.imgAdsFreeID;
      ImageView imgAdsFreeID = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsFreeID == null) {
        break missingId;
      }

      id = R.id.imgDownloadID;
      ImageView imgDownloadID = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadID == null) {
        break missingId;
      }

      id = R.id.imgExclusiveTitles;
      ImageView imgExclusiveTitles = ViewBindings.findChildViewById(rootView, id);
      if (imgExclusiveTitles == null) {
        break missingId;
      }

      id = R.id.imgFreeReadingID;
      ImageView imgFreeReadingID = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeReadingID == null) {
        break missingId;
      }

      id = R.id.imgInstantAccessID;
      ImageView imgInstantAccessID = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantAccessID == null) {
        break missingId;
      }

      id = R.id.imgNoAds;
      ImageView imgNoAds = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAds == null) {
        break missingId;
      }

      id = R.id.imgSaveOnCoins;
      ImageView imgSaveOnCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveOnCoins == null) {
        break missingId;
      }

      id = R.id.lnlBenefits;
      // Checked like every other view: a layout without R.id.lnlBenefits stops binding here, and
      // id keeps this value for the message.
      CardView lnlBenefits = ViewBindings.findChildViewById(rootView, id);
      if (lnlBenefits == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Required even though it may often be hidden; visibility does not matter to the lookup,
      // only that a view with this id exists beneath rootView.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topDividerID;
      View topDividerID = ViewBindings.findChildViewById(rootView, id);
      if (topDividerID == null) {
        break missingId;
      }

      id = R.id.tvAdsFreeID;
      TextView tvAdsFreeID = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFreeID == null) {
        break missingId;
      }

      id = R.id.tvBottomInfo;
      TextView tvBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfo == null) {
        break missingId;
      }

      id = R.id.tvBottomPolicy;
      TextView tvBottomPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPolicy == null) {
        break missingId;
      }

      id = R.id.tvBottomPricing;
      TextView tvBottomPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPricing == null) {
        break missingId;
      }

      id = R.id.tvBottomSupport;
      TextView tvBottomSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSupport == null) {
        break missingId;
      }

      id = R.id.tvCompareID;
      AppCompatTextView tvCompareID = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareID == null) {
        break missingId;
      }

      id = R.id.tvDownloadID;
      TextView tvDownloadID = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadID == null) {
        break missingId;
      }

      id = R.id.tvExclusiveTitles;
      TextView tvExclusiveTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveTitles == null) {
        break missingId;
      }

      id = R.id.tvFreeReadingID;
      TextView tvFreeReadingID = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReadingID == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvInstantAccessID;
      TextView tvInstantAccessID = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantAccessID == null) {
        break missingId;
      }

      id = R.id.tvLandingMessage;
      // Declared as AppCompatTextView, while most text views here are plain TextView, so this view
      // in the layout must be of that class or a subclass.
      AppCompatTextView tvLandingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingMessage == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSaveCoins;
      TextView tvSaveCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCoins == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.vwEligible;
      FrameLayout vwEligible = ViewBindings.findChildViewById(rootView, id);
      if (vwEligible == null) {
        break missingId;
      }

      id = R.id.vwRoot;
      // The final lookup; if it succeeds, every required view has been found and control falls
      // through to the constructor call.
      ConstraintLayout vwRoot = ViewBindings.findChildViewById(rootView, id);
      if (vwRoot == null) {
        break missingId;
      }

      // The cast is the only point that checks rootView's class; all of the arguments are the
      // non-null locals found above, in the constructor's parameter order.
      return new FragmentStoreLandingPageExtraBinding((ConstraintLayout) rootView, allBenefitsID,
          botDividerID, btnCTA, divider1, divider2, imgAdsFreeID, imgDownloadID, imgExclusiveTitles,
          imgFreeReadingID, imgInstantAccessID, imgNoAds, imgSaveOnCoins, lnlBenefits, progressBar,
          scrollView, topDividerID, tvAdsFreeID, tvBottomInfo, tvBottomPolicy, tvBottomPricing,
          tvBottomSupport, tvCompareID, tvDownloadID, tvExclusiveTitles, tvFreeReadingID,
          tvFreeTrial, tvInstantAccessID, tvLandingMessage, tvNoAds, tvRestore, tvSaveCoins,
          tvSignIn, vwEligible, vwRoot);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName turns
    // it into a readable name of the form package:id/entry, for example ending in id/tvRestore if
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resolved id name appended, so the message points
    // to the one missing view rather than to a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
