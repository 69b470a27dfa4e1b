/*
 * Inflates the layout_item_explore_more layout, whose root is an OverlayButton, and exposes that
 * one button as both the root and exploreMore. bind does no id lookup; it checks the view for null
 * and casts it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemExploreMoreBinding implements ViewBinding {
  @NonNull
  private final OverlayButton rootView;

  /**
   * The same object as rootView, under a second name.
   */
  @NonNull
  public final OverlayButton exploreMore;

  private LayoutItemExploreMoreBinding(@NonNull OverlayButton rootView,
      @NonNull OverlayButton exploreMore) {
    this.rootView = rootView;
    this.exploreMore = exploreMore;
  }

  @Override
  @NonNull
  public OverlayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExploreMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExploreMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the button itself comes back, while the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_explore_more, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExploreMoreBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, which would otherwise let a null root into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an OverlayButton; both constructor arguments
    // below are this one reference.
    OverlayButton exploreMore = (OverlayButton) rootView;

    return new LayoutItemExploreMoreBinding((OverlayButton) rootView, exploreMore);
  }
}
