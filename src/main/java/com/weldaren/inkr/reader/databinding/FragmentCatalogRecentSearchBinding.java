/*
 * Creates or wraps the fragment_catalog_recent_search tree, whose root is a ConstraintLayout, and
 * exposes five required children: a keyword carousel, an Epoxy list, a label, a divider and a
 * constraint Group. inflate builds the tree and hands it to bind. bind resolves each child by id
 * and returns a binding only when all five exist; otherwise it throws with the name of the first
 * absent id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap;
import com.weldaren.inkr.reader.R;

public final class FragmentCatalogRecentSearchBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is the cast view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselNoSnap rcKeywordsID;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvKeywordsLabelID;

  @NonNull
  public final View vDividerID;

  /**
   * A ConstraintLayout Group is a helper, not a container. Changing its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group vKeywordGroupID;

  /**
   * Private, so instances exist only after bind has checked all five lookups.
   */
  private FragmentCatalogRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselNoSnap rcKeywordsID, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView tvKeywordsLabelID, @NonNull View vDividerID,
      @NonNull Group vKeywordGroupID) {
    this.rootView = rootView;
    this.rcKeywordsID = rcKeywordsID;
    this.recyclerView = recyclerView;
    this.tvKeywordsLabelID = tvKeywordsLabelID;
    this.vDividerID = vDividerID;
    this.vKeywordGroupID = vKeywordGroupID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated detached and attached nowhere.
   */
  @NonNull
  public static FragmentCatalogRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentCatalogRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent, and bind needs the
    // layout's own root. addView below performs the attach instead.
    View root = inflater.inflate(R.layout.fragment_catalog_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogRecentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup exits this block with id set to the view just tried. For example, if
    // rcKeywordsID resolves but recyclerView does not, id is R.id.recyclerView when the exception
    // is built.
    missingId: {
      id = R.id.rcKeywordsID;
      CarouselNoSnap rcKeywordsID = ViewBindings.findChildViewById(rootView, id);
      if (rcKeywordsID == null) {
        break missingId;
      }

      // This layout uses the camelCase id recyclerView for its Epoxy list.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvKeywordsLabelID;
      AppCompatTextView tvKeywordsLabelID = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsLabelID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      id = R.id.vKeywordGroupID;
      Group vKeywordGroupID = ViewBindings.findChildViewById(rootView, id);
      if (vKeywordGroupID == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentCatalogRecentSearchBinding((ConstraintLayout) rootView, rcKeywordsID,
          recyclerView, tvKeywordsLabelID, vDividerID, vKeywordGroupID);
    }
    // The message carries the full package:type/entry resource name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
