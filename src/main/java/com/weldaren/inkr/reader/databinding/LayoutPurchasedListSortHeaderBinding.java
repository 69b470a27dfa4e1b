/*
 * Gives typed access to a layout whose ConstraintLayout root holds one SectionTitle. Both inflate
 * overloads end in bind, which can also be handed a view inflated elsewhere; bind throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.SectionTitle;
import com.weldaren.inkr.reader.R;

public final class LayoutPurchasedListSortHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionTitle sortHeader;

  private LayoutPurchasedListSortHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionTitle sortHeader) {
    this.rootView = rootView;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasedListSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasedListSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply the root's layout params; attaching is
    // done by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_purchased_list_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasedListSortHeaderBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it holding the failed id, which
      // getResourceName turns into the error message.
      id = R.id.sortHeader;
      SectionTitle sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutPurchasedListSortHeaderBinding((ConstraintLayout) rootView, sortHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
