/*
 * Inflates the layout_item_edit_user_preferences layout, whose root is an OverlayButton, and
 * exposes that button both as the root and as editPreferences. bind performs no id lookup: it
 * null-checks the view and casts it, so it fails only on null or on a root of another type.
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

public final class LayoutItemEditUserPreferencesBinding implements ViewBinding {
  @NonNull
  private final OverlayButton rootView;

  /**
   * The same object as rootView, under a name for the button's role.
   */
  @NonNull
  public final OverlayButton editPreferences;

  private LayoutItemEditUserPreferencesBinding(@NonNull OverlayButton rootView,
      @NonNull OverlayButton editPreferences) {
    this.rootView = rootView;
    this.editPreferences = editPreferences;
  }

  @Override
  @NonNull
  public OverlayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the button itself is returned, while the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_edit_user_preferences, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEditUserPreferencesBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name before the cast, which would otherwise pass null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an OverlayButton, and the same
    // reference is passed twice below.
    OverlayButton editPreferences = (OverlayButton) rootView;

    return new LayoutItemEditUserPreferencesBinding((OverlayButton) rootView, editPreferences);
  }
}
