/*
 * Binds an ad countdown view whose ConstraintLayout root holds a ProgressBar. Both inflate
 * overloads create the root through the inflater and pass it to bind. bind finds the progress bar,
 * casts the root and returns the holder; if the layout lacks the bar, bind throws with the id's
 * name.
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

import com.weldaren.inkr.reader.R;

public final class ViewAdsCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up among the root's descendants; the binding does not set its progress or max.
   */
  @NonNull
  public final ProgressBar adCountdownProgress;

  private ViewAdsCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar adCountdownProgress) {
    this.rootView = rootView;
    this.adCountdownProgress = adCountdownProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdsCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdsCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the later addView can be conditional;
    // with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_ads_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdsCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adCountdownProgress;
      ProgressBar adCountdownProgress = ViewBindings.findChildViewById(rootView, id);
      if (adCountdownProgress == null) {
        break missingId;
      }

      return new ViewAdsCountdownBinding((ConstraintLayout) rootView, adCountdownProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
