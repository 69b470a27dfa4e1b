/*
 * Holds the layout_item_see_more_button resource, whose root view is an OverlayButton exposed both
 * as getRoot and as button. The inflate overloads inflate and optionally attach the view, then
 * hand it to bind, which checks for null and casts.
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

public final class LayoutItemSeeMoreButtonBinding implements ViewBinding {
  @NonNull
  private final OverlayButton rootView;

  @NonNull
  public final OverlayButton button;

  private LayoutItemSeeMoreButtonBinding(@NonNull OverlayButton rootView,
      @NonNull OverlayButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public OverlayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSeeMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_see_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSeeMoreButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view, so both fields receive the same object; a root of another type
    // throws ClassCastException.
    OverlayButton button = (OverlayButton) rootView;

    return new LayoutItemSeeMoreButtonBinding((OverlayButton) rootView, button);
  }
}
