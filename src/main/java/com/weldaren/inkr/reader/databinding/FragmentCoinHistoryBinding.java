/*
 * Creates or wraps the fragment_coin_history tree, rooted at a ConstraintLayout. It holds typed
 * references to five required children: a close button, an error view, an Epoxy list, a title text
 * and a toolbar. inflate produces the tree and passes it to bind. bind resolves each child by id
 * and builds the binding only if all are present; otherwise it throws with the name of the first
 * absent id.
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
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;

public final class FragmentCoinHistoryBinding implements ViewBinding {
  /**
   * Private and reached via getRoot. It is the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton close;

  @NonNull
  public final PopulatingView errorViewContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private FragmentCoinHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull IconButton close,
      @NonNull PopulatingView errorViewContainer, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.errorViewContainer = errorViewContainer;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached.
   */
  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not parent. Attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.fragment_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id at the view just tried. For example, if close, errorViewContainer and
    // recyclerView resolve but title does not, id is R.id.title and toolbar is never searched.
    missingId: {
      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      PopulatingView errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A non-ConstraintLayout root throws
      // ClassCastException instead.
      return new FragmentCoinHistoryBinding((ConstraintLayout) rootView, close, errorViewContainer,
          recyclerView, title, toolbar);
    }
    // The message uses the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
