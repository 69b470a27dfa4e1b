/*
 * Binds the filter-result screen layout to typed view references. inflate builds
 * R.layout.activity_store_browse_filter_title_result, optionally adds it to a parent, and calls
 * bind. bind looks up seventeen child views by id and hands them, with the ConstraintLayout root,
 * to the private constructor. A binding exists only when every lookup succeeded; otherwise bind
 * throws with the first missing id, so the final public fields can be read without null checks.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class ActivityStoreBrowseFilterTitleResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout. This is the view bind received, not a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton backButton;

  @NonNull
  public final IconButton btnEditTag;

  /**
   * Group is a ConstraintLayout helper with its own id, so it must exist under rootView like any
   * other child, or bind fails.
   */
  @NonNull
  public final Group filterNoResultGroup;

  @NonNull
  public final PopulatingView filterResultPopulatingView;

  @NonNull
  public final View filterTagDivider;

  @NonNull
  public final Group filterTagEmptyGroup;

  @NonNull
  public final FilterTagGroupView filterTagGroup;

  @NonNull
  public final AppCompatImageView imgFilterTagEmpty;

  @NonNull
  public final IconButton moreButton;

  /**
   * Typed as Epoxy's EpoxyRecyclerView. The layout must declare that class or a subclass at this
   * id, because the lookup result is assigned to this type.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final IconButton searchButton;

  @NonNull
  public final View tagDivider;

  @NonNull
  public final AppCompatTextView titleID;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFilterTagEmpty;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvNoResultMsg;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private ActivityStoreBrowseFilterTitleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton backButton, @NonNull IconButton btnEditTag,
      @NonNull Group filterNoResultGroup, @NonNull PopulatingView filterResultPopulatingView,
      @NonNull View filterTagDivider, @NonNull Group filterTagEmptyGroup,
      @NonNull FilterTagGroupView filterTagGroup, @NonNull AppCompatImageView imgFilterTagEmpty,
      @NonNull IconButton moreButton, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull IconButton searchButton, @NonNull View tagDivider,
      @NonNull AppCompatTextView titleID, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvFilterTagEmpty, @NonNull AppCompatTextView tvNoResult,
      @NonNull AppCompatTextView tvNoResultMsg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEditTag = btnEditTag;
    this.filterNoResultGroup = filterNoResultGroup;
    this.filterResultPopulatingView = filterResultPopulatingView;
    this.filterTagDivider = filterTagDivider;
    this.filterTagEmptyGroup = filterTagEmptyGroup;
    this.filterTagGroup = filterTagGroup;
    this.imgFilterTagEmpty = imgFilterTagEmpty;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.tagDivider = tagDivider;
    this.titleID = titleID;
    this.toolbar = toolbar;
    this.tvFilterTagEmpty = tvFilterTagEmpty;
    this.tvNoResult = tvNoResult;
    this.tvNoResultMsg = tvNoResultMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBrowseFilterTitleResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are ignored until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBrowseFilterTitleResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params derived from parent while
    // returning the layout root itself. With true, LayoutInflater would return parent, and bind
    // would then inspect and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_store_browse_filter_title_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a missing id fails at inflation rather than at first
    // field access.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBrowseFilterTitleResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the search.
    int id;
    // Labeled block: a null lookup breaks out with id holding the id just tried, which skips the
    // constructor call and reaches the throw below.
    missingId: {
      // Order matters for the error message. If both toolbar and tvNoResult are absent, only
      // toolbar is reported, because it is looked up first.
      id = R.id.backButton;
      // findChildViewById searches descendants of rootView and returns null when no view has the
      // id.
      IconButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnEditTag;
      IconButton btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.filterNoResultGroup;
      Group filterNoResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResultGroup == null) {
        break missingId;
      }

      id = R.id.filterResultPopulatingView;
      PopulatingView filterResultPopulatingView = ViewBindings.findChildViewById(rootView, id);
      if (filterResultPopulatingView == null) {
        break missingId;
      }

      id = R.id.filterTagDivider;
      View filterTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterTagDivider == null) {
        break missingId;
      }

      id = R.id.filterTagEmptyGroup;
      Group filterTagEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagEmptyGroup == null) {
        break missingId;
      }

      id = R.id.filterTagGroup;
      FilterTagGroupView filterTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterTagGroup == null) {
        break missingId;
      }

      id = R.id.imgFilterTagEmpty;
      AppCompatImageView imgFilterTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterTagEmpty == null) {
        break missingId;
      }

      id = R.id.moreButton;
      IconButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      IconButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tagDivider;
      View tagDivider = ViewBindings.findChildViewById(rootView, id);
      if (tagDivider == null) {
        break missingId;
      }

      id = R.id.titleID;
      AppCompatTextView titleID = ViewBindings.findChildViewById(rootView, id);
      if (titleID == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterTagEmpty;
      AppCompatTextView tvFilterTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTagEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      AppCompatTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvNoResultMsg;
      AppCompatTextView tvNoResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultMsg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityStoreBrowseFilterTitleResultBinding((ConstraintLayout) rootView,
          backButton, btnEditTag, filterNoResultGroup, filterResultPopulatingView, filterTagDivider,
          filterTagEmptyGroup, filterTagGroup, imgFilterTagEmpty, moreButton, recyclerView,
          searchButton, tagDivider, titleID, toolbar, tvFilterTagEmpty, tvNoResult, tvNoResultMsg);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
