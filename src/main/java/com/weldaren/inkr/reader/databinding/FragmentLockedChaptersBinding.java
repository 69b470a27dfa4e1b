/*
 * Wraps the locked-chapters layout and keeps typed references to nine child views found by ID,
 * plus its ConstraintLayout root. Both inflate overloads funnel into bind, which looks the views
 * up in a fixed order. On the first missing view, bind throws a NullPointerException naming that
 * ID; otherwise it passes all nine views to the private constructor. Unlike the library binding,
 * the root is reachable only through getRoot(), with no second field for it.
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

public final class FragmentLockedChaptersBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is kept out of the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SolidButton btnCTA;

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
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final LinearLayout vBotArea;

  /**
   * Private: bind calls it only after all nine lookups have succeeded, so no field is ever null.
   */
  private FragmentLockedChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SolidButton btnCTA, @NonNull EpoxyRecyclerView editChaptersRecyclerview,
      @NonNull SectionTitle editChaptersSectionTitle, @NonNull Toolbar editChaptersToolbar,
      @NonNull IconButton editChaptersToolbarCloseButton,
      @NonNull AppCompatTextView editChaptersToolbarTitle, @NonNull AppCompatTextView tvBottom,
      @NonNull AppCompatTextView tvTop, @NonNull LinearLayout vBotArea) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.editChaptersRecyclerview = editChaptersRecyclerview;
    this.editChaptersSectionTitle = editChaptersSectionTitle;
    this.editChaptersToolbar = editChaptersToolbar;
    this.editChaptersToolbarCloseButton = editChaptersToolbarCloseButton;
    this.editChaptersToolbarTitle = editChaptersToolbarTitle;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.vBotArea = vBotArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The three-argument form is needed when a
    // container should supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockedChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attachToRoot is false. Attaching by hand
    // keeps the inflated root, not the parent, as what bind receives.
    View root = inflater.inflate(R.layout.fragment_locked_chapters, parent, false);
    // A true attachToParent with a null parent fails on this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedChaptersBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the code after the block can name the view that was not found.
    int id;
    // A break from this labeled block skips the remaining lookups and the return, and falls
    // through to the throw.
    missingId: {
      id = R.id.btnCTA;
      SolidButton btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      // The resource IDs for the edit_chapters views are snake_case, while the fields are
      // camelCase. Renaming an ID in the layout means changing the matching R.id reference here.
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

      id = R.id.tvBottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vBotArea;
      LinearLayout vBotArea = ViewBindings.findChildViewById(rootView, id);
      if (vBotArea == null) {
        break missingId;
      }

      // The ClassCastException check on the root comes only here, after all nine children were
      // found. A layout whose root is not a ConstraintLayout fails at this point, not at a lookup.
      return new FragmentLockedChaptersBinding((ConstraintLayout) rootView, btnCTA,
          editChaptersRecyclerview, editChaptersSectionTitle, editChaptersToolbar,
          editChaptersToolbarCloseButton, editChaptersToolbarTitle, tvBottom, tvTop, vBotArea);
    }
    // Resolves the saved ID to its resource name, so the message names the view, for example
    // ending in "id/vBotArea".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
