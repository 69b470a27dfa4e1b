/*
 * Binds the views of the fragment_store_select_locked_chapters layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate overloads end in bind, and bind is
 * the only path to the private constructor. bind resolves every required id under the given root
 * in a fixed order. It either returns a binding with all fields set or throws, naming the first id
 * it could not find. The root view is kept apart from the child fields and is returned by getRoot;
 * bind expects it to be a ConstraintLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SectionTitle;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

/**
 * Holds one reference per required child view of a single inflated tree; a different view tree
 * needs its own bind call and its own instance.
 */
public final class FragmentStoreSelectLockedChaptersBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, while the child
   * views are public fields for direct access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView coinReduceEnd;

  @NonNull
  public final LinearLayout discountInfoGroup;

  @NonNull
  public final EpoxyRecyclerView editChaptersRecyclerview;

  @NonNull
  public final SectionTitle editChaptersSectionTitle;

  @NonNull
  public final Toolbar editChaptersToolbar;

  @NonNull
  public final IconButton editChaptersToolbarCloseButton;

  @NonNull
  public final AppCompatTextView editChaptersToolbarTitle;

  @NonNull
  public final ImageView imgBulkDiscount;

  @NonNull
  public final ImageView imgCoinReduce;

  @NonNull
  public final ConstraintLayout lnlBulkDiscount;

  @NonNull
  public final ConstraintLayout lnlCoinReduce;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final AppCompatTextView tvActualPriceID;

  @NonNull
  public final AppCompatTextView tvActualPriceNoDiscountID;

  @NonNull
  public final AppCompatTextView tvDotSymbol;

  @NonNull
  public final AppCompatImageView tvInkrCoinID;

  @NonNull
  public final AppCompatImageView tvInkrCoinNoDiscountID;

  @NonNull
  public final AppCompatTextView tvLimitedTimeSale;

  @NonNull
  public final AppCompatTextView tvListingPriceID;

  @NonNull
  public final AppCompatTextView tvTotalLabelID;

  @NonNull
  public final AppCompatTextView txtBulkDiscount;

  @NonNull
  public final SolidButton unlockSelectedChapters;

  @NonNull
  public final ConstraintLayout vBotArea;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, and those references are listed in the layout, not here.
   */
  @NonNull
  public final Group vGroupActualPriceHasDiscountID;

  /**
   * A second Group that works the same way; its visibility is pushed to the views it references in
   * the layout.
   */
  @NonNull
  public final Group vGroupActualPriceNoDiscountID;

  /**
   * Private, so every instance comes from bind after all twenty-five child lookups succeeded; it
   * only stores the references and performs no checks of its own.
   */
  private FragmentStoreSelectLockedChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView coinReduceEnd, @NonNull LinearLayout discountInfoGroup,
      @NonNull EpoxyRecyclerView editChaptersRecyclerview,
      @NonNull SectionTitle editChaptersSectionTitle, @NonNull Toolbar editChaptersToolbar,
      @NonNull IconButton editChaptersToolbarCloseButton,
      @NonNull AppCompatTextView editChaptersToolbarTitle, @NonNull ImageView imgBulkDiscount,
      @NonNull ImageView imgCoinReduce, @NonNull ConstraintLayout lnlBulkDiscount,
      @NonNull ConstraintLayout lnlCoinReduce, @NonNull ProgressBar prgLoading,
      @NonNull AppCompatTextView tvActualPriceID,
      @NonNull AppCompatTextView tvActualPriceNoDiscountID, @NonNull AppCompatTextView tvDotSymbol,
      @NonNull AppCompatImageView tvInkrCoinID, @NonNull AppCompatImageView tvInkrCoinNoDiscountID,
      @NonNull AppCompatTextView tvLimitedTimeSale, @NonNull AppCompatTextView tvListingPriceID,
      @NonNull AppCompatTextView tvTotalLabelID, @NonNull AppCompatTextView txtBulkDiscount,
      @NonNull SolidButton unlockSelectedChapters, @NonNull ConstraintLayout vBotArea,
      @NonNull Group vGroupActualPriceHasDiscountID, @NonNull Group vGroupActualPriceNoDiscountID) {
    this.rootView = rootView;
    this.coinReduceEnd = coinReduceEnd;
    this.discountInfoGroup = discountInfoGroup;
    this.editChaptersRecyclerview = editChaptersRecyclerview;
    this.editChaptersSectionTitle = editChaptersSectionTitle;
    this.editChaptersToolbar = editChaptersToolbar;
    this.editChaptersToolbarCloseButton = editChaptersToolbarCloseButton;
    this.editChaptersToolbarTitle = editChaptersToolbarTitle;
    this.imgBulkDiscount = imgBulkDiscount;
    this.imgCoinReduce = imgCoinReduce;
    this.lnlBulkDiscount = lnlBulkDiscount;
    this.lnlCoinReduce = lnlCoinReduce;
    this.prgLoading = prgLoading;
    this.tvActualPriceID = tvActualPriceID;
    this.tvActualPriceNoDiscountID = tvActualPriceNoDiscountID;
    this.tvDotSymbol = tvDotSymbol;
    this.tvInkrCoinID = tvInkrCoinID;
    this.tvInkrCoinNoDiscountID = tvInkrCoinNoDiscountID;
    this.tvLimitedTimeSale = tvLimitedTimeSale;
    this.tvListingPriceID = tvListingPriceID;
    this.tvTotalLabelID = tvTotalLabelID;
    this.txtBulkDiscount = txtBulkDiscount;
    this.unlockSelectedChapters = unlockSelectedChapters;
    this.vBotArea = vBotArea;
    this.vGroupActualPriceHasDiscountID = vGroupActualPriceHasDiscountID;
    this.vGroupActualPriceNoDiscountID = vGroupActualPriceNoDiscountID;
  }

  /**
   * Returns the root given to bind, already typed as ConstraintLayout; every call returns the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the layout's root element have no container to
   * resolve against, and the view is left unattached.
   */
  @NonNull
  public static FragmentStoreSelectLockedChaptersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always binds the inflated root, never the parent; when attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentStoreSelectLockedChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_select_locked_chapters, parent, false);
    // Attaching here instead of through inflate keeps root pointing at the layout's own top view,
    // which bind needs; inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView, not rootView itself, in the same
   * order as the fields. The first null ends the labeled block and the method throws, so later ids
   * are never checked. For example, if both prgLoading and vBotArea were absent, only prgLoading
   * would be named in the message.
   */
  @NonNull
  public static FragmentStoreSelectLockedChaptersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: breaking out of it skips the return and lands on
    // the error path below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.coinReduceEnd;
      // findChildViewById is generic, so the assignment target fixes the type; a view with this id
      // but a different class fails here with a ClassCastException instead of yielding null.
      AppCompatTextView coinReduceEnd = ViewBindings.findChildViewById(rootView, id);
      if (coinReduceEnd == null) {
        break missingId;
      }

      // Every later step repeats the same pattern of setting id, looking up, and breaking on null;
      // the order matters because it decides which id the error names.
      id = R.id.discountInfoGroup;
      LinearLayout discountInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoGroup == null) {
        break missingId;
      }

      id = R.id.edit_chapters_recyclerview;
      EpoxyRecyclerView editChaptersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_chapters_section_title;
      SectionTitle editChaptersSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersSectionTitle == null) {
        break missingId;
      }

      id = R.id.edit_chapters_toolbar;
      Toolbar editChaptersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersToolbar == null) {
        break missingId;
      }

      id = R.id.edit_chapters_toolbar_close_button;
      IconButton editChaptersToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.edit_chapters_toolbar_title;
      AppCompatTextView editChaptersToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersToolbarTitle == null) {
        break missingId;
      }

      id = R.id.imgBulkDiscount;
      ImageView imgBulkDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgBulkDiscount == null) {
        break missingId;
      }

      id = R.id.imgCoinReduce;
      ImageView imgCoinReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinReduce == null) {
        break missingId;
      }

      id = R.id.lnlBulkDiscount;
      ConstraintLayout lnlBulkDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnlBulkDiscount == null) {
        break missingId;
      }

      id = R.id.lnlCoinReduce;
      ConstraintLayout lnlCoinReduce = ViewBindings.findChildViewById(rootView, id);
      if (lnlCoinReduce == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.tvActualPriceID;
      AppCompatTextView tvActualPriceID = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceID == null) {
        break missingId;
      }

      id = R.id.tvActualPriceNoDiscountID;
      AppCompatTextView tvActualPriceNoDiscountID = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceNoDiscountID == null) {
        break missingId;
      }

      id = R.id.tvDotSymbol;
      AppCompatTextView tvDotSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDotSymbol == null) {
        break missingId;
      }

      id = R.id.tvInkrCoinID;
      AppCompatImageView tvInkrCoinID = ViewBindings.findChildViewById(rootView, id);
      if (tvInkrCoinID == null) {
        break missingId;
      }

      id = R.id.tvInkrCoinNoDiscountID;
      AppCompatImageView tvInkrCoinNoDiscountID = ViewBindings.findChildViewById(rootView, id);
      if (tvInkrCoinNoDiscountID == null) {
        break missingId;
      }

      id = R.id.tvLimitedTimeSale;
      AppCompatTextView tvLimitedTimeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTimeSale == null) {
        break missingId;
      }

      id = R.id.tvListingPriceID;
      AppCompatTextView tvListingPriceID = ViewBindings.findChildViewById(rootView, id);
      if (tvListingPriceID == null) {
        break missingId;
      }

      id = R.id.tvTotalLabelID;
      AppCompatTextView tvTotalLabelID = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabelID == null) {
        break missingId;
      }

      id = R.id.txtBulkDiscount;
      AppCompatTextView txtBulkDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtBulkDiscount == null) {
        break missingId;
      }

      id = R.id.unlockSelectedChapters;
      SolidButton unlockSelectedChapters = ViewBindings.findChildViewById(rootView, id);
      if (unlockSelectedChapters == null) {
        break missingId;
      }

      id = R.id.vBotArea;
      ConstraintLayout vBotArea = ViewBindings.findChildViewById(rootView, id);
      if (vBotArea == null) {
        break missingId;
      }

      id = R.id.vGroupActualPriceHasDiscountID;
      Group vGroupActualPriceHasDiscountID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupActualPriceHasDiscountID == null) {
        break missingId;
      }

      id = R.id.vGroupActualPriceNoDiscountID;
      Group vGroupActualPriceNoDiscountID = ViewBindings.findChildViewById(rootView, id);
      if (vGroupActualPriceNoDiscountID == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type throws a
      // ClassCastException rather than the missing-id error.
      return new FragmentStoreSelectLockedChaptersBinding((ConstraintLayout) rootView, coinReduceEnd,
          discountInfoGroup, editChaptersRecyclerview, editChaptersSectionTitle,
          editChaptersToolbar, editChaptersToolbarCloseButton, editChaptersToolbarTitle,
          imgBulkDiscount, imgCoinReduce, lnlBulkDiscount, lnlCoinReduce, prgLoading,
          tvActualPriceID, tvActualPriceNoDiscountID, tvDotSymbol, tvInkrCoinID,
          tvInkrCoinNoDiscountID, tvLimitedTimeSale, tvListingPriceID, tvTotalLabelID,
          txtBulkDiscount, unlockSelectedChapters, vBotArea, vGroupActualPriceHasDiscountID,
          vGroupActualPriceNoDiscountID);
    }
    // Turns the numeric id back into its full resource name for the message, for example a name
    // ending in id/prgLoading; this uses the root's Resources and runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // by type sees this class when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
