/*
 * Binds the compact localization-rating layout, whose only referenced view is its root
 * ConstraintLayout. The inflate overloads pass the inflated root to bind. Because no child lookups
 * are made, bind has no missing-id path; it only rejects a null root and casts it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_localization_quality_rating_compact}. */
@SuppressWarnings("unused")
public final class LayoutLocalizationQualityRatingCompactBinding implements ViewBinding {
  /**
   * The same object as rateLocalizationContainer, because both are set from the single cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rateLocalizationContainer;

  private LayoutLocalizationQualityRatingCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rateLocalizationContainer) {
    this.rootView = rootView;
    this.rateLocalizationContainer = rateLocalizationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalizationQualityRatingCompactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalizationQualityRatingCompactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params without attaching,
    // and addView attaches afterwards. This requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_localization_quality_rating_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalizationQualityRatingCompactBinding bind(@NonNull View rootView) {
    // With no children to find, there is no labeled block. A null root is rejected here, with the
    // parameter name as the message, before the cast below can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, before any binding
    // object is built.
    ConstraintLayout rateLocalizationContainer = (ConstraintLayout) rootView;

    return new LayoutLocalizationQualityRatingCompactBinding((ConstraintLayout) rootView,
        rateLocalizationContainer);
  }
}
