/*
 * Binds the recent-search catalog layout: two text views and a list view under a ConstraintLayout
 * root. bind looks them up in field order (dummyText1, dummyText2, then recyclerView) and stops at
 * the first absent view. The exception therefore reports only that first gap, even if later views
 * are missing too.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.weldaren.inkr.reader.R;

/**
 * Instances exist only through bind because the constructor is private, so every field is non-null
 * once a binding is returned.
 */
public final class FragmentRecentSearchCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dummyText1;

  @NonNull
  public final AppCompatTextView dummyText2;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentRecentSearchCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dummyText1, @NonNull AppCompatTextView dummyText2,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dummyText1 = dummyText1;
    this.dummyText2 = dummyText2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSearchCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout root's own layout parameters are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSearchCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root for bind. The
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_search_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSearchCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so it always names the view being sought.
    missingId: {
      id = R.id.dummyText1;
      AppCompatTextView dummyText1 = ViewBindings.findChildViewById(rootView, id);
      if (dummyText1 == null) {
        break missingId;
      }

      id = R.id.dummyText2;
      AppCompatTextView dummyText2 = ViewBindings.findChildViewById(rootView, id);
      if (dummyText2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentRecentSearchCatalogBinding((ConstraintLayout) rootView, dummyText1,
          dummyText2, recyclerView);
    }
    // Example: with both text views present and recyclerView absent, the break leaves id at
    // R.id.recyclerView, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
