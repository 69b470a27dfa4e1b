/*
 * Holds typed references to a progress bar and a list view inside the purchased-list layout, found
 * once when bind walks the inflated tree. Both inflate overloads inflate the layout and funnel
 * into bind. bind either returns a binding with every field set or throws, naming the first id it
 * could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentPurchasedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentPurchasedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar prgLoading, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.prgLoading = prgLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so layout parameters declared on the layout's root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only lends its layout
    // parameters and the view is added once below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_purchased_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the block leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentPurchasedListBinding((ConstraintLayout) rootView, prgLoading,
          recyclerView);
    }
    // Example: if prgLoading is found but recycler_view is not, id still holds R.id.recycler_view
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
