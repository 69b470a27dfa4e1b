/*
 * Binds the views of the coin shop layout to typed, non-null fields, so callers can reach each
 * child without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind finds
 * all eleven child views by id before it builds the object, so a constructed instance never holds
 * a null view. A layout that lacks any of them fails at bind time rather than later. The root is
 * kept private and is reached only through getRoot as a RelativeLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class FragmentCoinShopBinding implements ViewBinding {
  /**
   * The top of the tree that was handed to bind, and the tree in which every public field was
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final CardView lnlContent;

  @NonNull
  public final ConstraintLayout lnlOffer;

  @NonNull
  public final LinearLayout lnlOfferContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout moreCoinContainer;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final LinearLayout packageContainer;

  @NonNull
  public final AppCompatTextView tvBottomMessage;

  @NonNull
  public final NestedScrollView vwContainer;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentCoinShopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView imageIcon,
      @NonNull CardView lnlContent, @NonNull ConstraintLayout lnlOffer,
      @NonNull LinearLayout lnlOfferContainer, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout moreCoinContainer, @NonNull LinearLayout offerContainer,
      @NonNull LinearLayout packageContainer, @NonNull AppCompatTextView tvBottomMessage,
      @NonNull NestedScrollView vwContainer) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.imageIcon = imageIcon;
    this.lnlContent = lnlContent;
    this.lnlOffer = lnlOffer;
    this.lnlOfferContainer = lnlOfferContainer;
    this.loading = loading;
    this.moreCoinContainer = moreCoinContainer;
    this.offerContainer = offerContainer;
    this.packageContainer = packageContainer;
    this.tvBottomMessage = tvBottomMessage;
    this.vwContainer = vwContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching LayoutParams.
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_coin_shop, parent, false);
    // Attaching afterwards with addView keeps root as the bound view. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a RelativeLayout, or the
   * cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentCoinShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path, while
    // id still holds the id that was not found. Lookup order decides which id is reported: if
    // headerImage and loading are both absent, the message names headerImage because it is checked
    // first.
    missingId: {
      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.lnlContent;
      CardView lnlContent = ViewBindings.findChildViewById(rootView, id);
      if (lnlContent == null) {
        break missingId;
      }

      id = R.id.lnlOffer;
      ConstraintLayout lnlOffer = ViewBindings.findChildViewById(rootView, id);
      if (lnlOffer == null) {
        break missingId;
      }

      id = R.id.lnlOfferContainer;
      LinearLayout lnlOfferContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlOfferContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moreCoinContainer;
      ConstraintLayout moreCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreCoinContainer == null) {
        break missingId;
      }

      id = R.id.offerContainer;
      LinearLayout offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.packageContainer;
      LinearLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.tvBottomMessage;
      AppCompatTextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.vwContainer;
      NestedScrollView vwContainer = ViewBindings.findChildViewById(rootView, id);
      if (vwContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentCoinShopBinding((RelativeLayout) rootView, headerImage, imageIcon,
          lnlContent, lnlOffer, lnlOfferContainer, loading, moreCoinContainer, offerContainer,
          packageContainer, tvBottomMessage, vwContainer);
    }
    // Turns the numeric id into its resource name in the package:id/name form, so the message
    // names the view rather than an integer. Callers that want to catch a missing view must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
