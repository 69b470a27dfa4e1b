/*
 * Gives typed access to the thirteen required child views of the
 * fragment_pick_title_for_free_unlock layout. These are a title list, pricing text and coin icon,
 * membership and unlock buttons, a progress bar, a divider, a button container, a Group and a
 * nested ConstraintLayout vBotArea. Either inflate path hands the new tree to bind, which resolves
 * every child by id before building an instance. If any child is absent, no instance is made and a
 * NullPointerException names the first missing id in check order. Instances just hold those views,
 * and getRoot returns the top ConstraintLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentPickTitleForFreeUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final EpoxyRecyclerView freeUnlockTitleRecyclerview;

  @NonNull
  public final SolidButton getMembershipButton;

  /**
   * A ConstraintLayout Group has no children of its own and applies visibility and elevation to
   * the views it references, so this lookup only proves the helper exists.
   */
  @NonNull
  public final Group groupPricingLabel;

  @NonNull
  public final AppCompatImageView icCoin;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final AppCompatTextView tvFinalCoin;

  @NonNull
  public final AppCompatTextView tvMemberExclusiveDesc;

  @NonNull
  public final AppCompatTextView tvTitleMemberExclusive;

  @NonNull
  public final AppCompatTextView tvTotalCoin;

  @NonNull
  public final SolidButton unlockButton;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout vBotArea;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * non-null.
   */
  private FragmentPickTitleForFreeUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout buttonContainer,
      @NonNull EpoxyRecyclerView freeUnlockTitleRecyclerview,
      @NonNull SolidButton getMembershipButton, @NonNull Group groupPricingLabel,
      @NonNull AppCompatImageView icCoin, @NonNull ProgressBar prgLoading,
      @NonNull AppCompatTextView tvFinalCoin, @NonNull AppCompatTextView tvMemberExclusiveDesc,
      @NonNull AppCompatTextView tvTitleMemberExclusive, @NonNull AppCompatTextView tvTotalCoin,
      @NonNull SolidButton unlockButton, @NonNull ConstraintLayout vBotArea) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.freeUnlockTitleRecyclerview = freeUnlockTitleRecyclerview;
    this.getMembershipButton = getMembershipButton;
    this.groupPricingLabel = groupPricingLabel;
    this.icCoin = icCoin;
    this.prgLoading = prgLoading;
    this.tvFinalCoin = tvFinalCoin;
    this.tvMemberExclusiveDesc = tvMemberExclusiveDesc;
    this.tvTitleMemberExclusive = tvTitleMemberExclusive;
    this.tvTotalCoin = tvTotalCoin;
    this.unlockButton = unlockButton;
    this.vBotArea = vBotArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickTitleForFreeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its own layout_ size attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickTitleForFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws. Otherwise parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_pick_title_for_free_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickTitleForFreeUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Checks run in field order from bottom_divider to vBotArea, and each one assigns id first. A
    // miss breaks out with that id, so with ic_coin and tv_final_coin both absent the message
    // names only ic_coin.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.free_unlock_title_recyclerview;
      EpoxyRecyclerView freeUnlockTitleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (freeUnlockTitleRecyclerview == null) {
        break missingId;
      }

      id = R.id.get_membership_button;
      SolidButton getMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (getMembershipButton == null) {
        break missingId;
      }

      id = R.id.group_pricing_label;
      Group groupPricingLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupPricingLabel == null) {
        break missingId;
      }

      id = R.id.ic_coin;
      AppCompatImageView icCoin = ViewBindings.findChildViewById(rootView, id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.tv_final_coin;
      AppCompatTextView tvFinalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalCoin == null) {
        break missingId;
      }

      id = R.id.tv_member_exclusive_desc;
      AppCompatTextView tvMemberExclusiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_member_exclusive;
      AppCompatTextView tvTitleMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemberExclusive == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      AppCompatTextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      SolidButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.vBotArea;
      ConstraintLayout vBotArea = ViewBindings.findChildViewById(rootView, id);
      if (vBotArea == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The top view is cast rather than looked
      // up, so it must be a ConstraintLayout.
      return new FragmentPickTitleForFreeUnlockBinding((ConstraintLayout) rootView, bottomDivider,
          buttonContainer, freeUnlockTitleRecyclerview, getMembershipButton, groupPricingLabel,
          icCoin, prgLoading, tvFinalCoin, tvMemberExclusiveDesc, tvTitleMemberExclusive,
          tvTotalCoin, unlockButton, vBotArea);
    }
    // Resolves the recorded id to its resource name for the exception text, for example one ending
    // in id/unlock_button when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
