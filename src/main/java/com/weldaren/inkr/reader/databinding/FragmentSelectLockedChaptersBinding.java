/*
 * Binds the screen for selecting locked chapters: a toolbar with a close button and title, a
 * section title, the chapter list, and a bottom area holding a pricing label and an unlock button,
 * all under a ConstraintLayout root. bind resolves the eight children by id in the order the
 * fields are declared. It returns a binding only when all are present and otherwise throws, naming
 * the first missing id. Both inflate overloads inflate the layout and go through bind, and the
 * private constructor keeps bind as the single way to build one.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SectionTitle;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentSelectLockedChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView tvPricing;

  /**
   * Typed as SolidButton. A view of another type under this id makes bind fail with
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final SolidButton unlockSelectedChapters;

  /**
   * Looked up last, so it is reported missing only after the seven earlier views were found.
   */
  @NonNull
  public final LinearLayout vBotArea;

  private FragmentSelectLockedChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView editChaptersRecyclerview,
      @NonNull SectionTitle editChaptersSectionTitle, @NonNull Toolbar editChaptersToolbar,
      @NonNull IconButton editChaptersToolbarCloseButton,
      @NonNull AppCompatTextView editChaptersToolbarTitle, @NonNull AppCompatTextView tvPricing,
      @NonNull SolidButton unlockSelectedChapters, @NonNull LinearLayout vBotArea) {
    this.rootView = rootView;
    this.editChaptersRecyclerview = editChaptersRecyclerview;
    this.editChaptersSectionTitle = editChaptersSectionTitle;
    this.editChaptersToolbar = editChaptersToolbar;
    this.editChaptersToolbarCloseButton = editChaptersToolbarCloseButton;
    this.editChaptersToolbarTitle = editChaptersToolbarTitle;
    this.tvPricing = tvPricing;
    this.unlockSelectedChapters = unlockSelectedChapters;
    this.vBotArea = vBotArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLockedChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so layout parameters from
    // the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLockedChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // The optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_locked_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLockedChaptersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that the shared error path after the block can name
    // whichever view was absent.
    missingId: {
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

      id = R.id.tvPricing;
      AppCompatTextView tvPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvPricing == null) {
        break missingId;
      }

      id = R.id.unlockSelectedChapters;
      SolidButton unlockSelectedChapters = ViewBindings.findChildViewById(rootView, id);
      if (unlockSelectedChapters == null) {
        break missingId;
      }

      id = R.id.vBotArea;
      LinearLayout vBotArea = ViewBindings.findChildViewById(rootView, id);
      if (vBotArea == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws if the layout's root
      // is not a ConstraintLayout.
      return new FragmentSelectLockedChaptersBinding((ConstraintLayout) rootView,
          editChaptersRecyclerview, editChaptersSectionTitle, editChaptersToolbar,
          editChaptersToolbarCloseButton, editChaptersToolbarTitle, tvPricing, unlockSelectedChapters,
          vBotArea);
    }
    // Example: with edit_chapters_toolbar_title present but tvPricing absent, id holds
    // R.id.tvPricing, the unlock button and bottom area are never looked up, and the message names
    // tvPricing's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
