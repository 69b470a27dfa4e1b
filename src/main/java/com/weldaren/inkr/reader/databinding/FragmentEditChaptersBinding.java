/*
 * Binds the fragment_edit_chapters layout to its ConstraintLayout root and six child views: a
 * list, a section title, a toolbar, two icon buttons and a title text. inflate builds the tree and
 * routes the root through bind, which looks each child up by id and constructs the binding only
 * when every lookup succeeds. All fields are final and set once by the private constructor, which
 * only bind calls. A missing child makes bind throw a NullPointerException naming the first id it
 * could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.weldaren.inkr.reader.R;

public final class FragmentEditChaptersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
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
  public final IconButton editChaptersToolbarTrashButton;

  private FragmentEditChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView editChaptersRecyclerview,
      @NonNull SectionTitle editChaptersSectionTitle, @NonNull Toolbar editChaptersToolbar,
      @NonNull IconButton editChaptersToolbarCloseButton,
      @NonNull AppCompatTextView editChaptersToolbarTitle,
      @NonNull IconButton editChaptersToolbarTrashButton) {
    this.rootView = rootView;
    this.editChaptersRecyclerview = editChaptersRecyclerview;
    this.editChaptersSectionTitle = editChaptersSectionTitle;
    this.editChaptersToolbar = editChaptersToolbar;
    this.editChaptersToolbarCloseButton = editChaptersToolbarCloseButton;
    this.editChaptersToolbarTitle = editChaptersToolbarTitle;
    this.editChaptersToolbarTrashButton = editChaptersToolbarTrashButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to produce layout params for the root. attachToRoot
    // stays false so that bind receives the root itself, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_edit_chapters, parent, false);
    // A true flag assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditChaptersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup searches the root's descendants. On a null result, the break jumps past the
    // return to the throw, so the reported id is the first one missing, in this order.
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

      id = R.id.edit_chapters_toolbar_trash_button;
      IconButton editChaptersToolbarTrashButton = ViewBindings.findChildViewById(rootView, id);
      if (editChaptersToolbarTrashButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six children are found; any other root
      // type throws ClassCastException.
      return new FragmentEditChaptersBinding((ConstraintLayout) rootView, editChaptersRecyclerview,
          editChaptersSectionTitle, editChaptersToolbar, editChaptersToolbarCloseButton,
          editChaptersToolbarTitle, editChaptersToolbarTrashButton);
    }
    // getResourceName converts the id number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
