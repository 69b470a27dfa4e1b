/*
 * Gives typed access to two FrameLayout views of the slider-up layout, a background view and a
 * bottom sheet container. inflate puts the layout into a required parent and binds against that
 * parent. bind finds both views by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutSliderUpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both fields are FrameLayouts; a view of another class under either ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final FrameLayout bottomSheet;

  private LayoutSliderUpViewBinding(@NonNull View rootView, @NonNull FrameLayout backgroundView,
      @NonNull FrameLayout bottomSheet) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is checked explicitly because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent receives the inflated views and becomes the root returned by getRoot.
    inflater.inflate(R.layout.layout_slider_up_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSliderUpViewBinding bind(@NonNull View rootView) {
    int id;
    // backgroundView is checked first, so a tree lacking both views reports backgroundView.
    missingId: {
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      return new LayoutSliderUpViewBinding(rootView, backgroundView, bottomSheet);
    }
    // Reached only after a failed lookup; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
