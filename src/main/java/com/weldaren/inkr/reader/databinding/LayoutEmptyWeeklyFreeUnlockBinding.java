/*
 * Binds an empty-state layout with a header text view and a body text view under a
 * ConstraintLayout root, and exposes them as final fields. Both inflate overloads take one path:
 * load the layout resource, attach it if asked, and call bind. bind resolves tvEmptyState and then
 * tvHeaderEmptyState, and only after both are found does it build the object.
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

import com.weldaren.inkr.reader.R;

public final class LayoutEmptyWeeklyFreeUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvHeaderEmptyState;

  private LayoutEmptyWeeklyFreeUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEmptyState, @NonNull AppCompatTextView tvHeaderEmptyState) {
    this.rootView = rootView;
    this.tvEmptyState = tvEmptyState;
    this.tvHeaderEmptyState = tvHeaderEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyWeeklyFreeUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so bind runs
    // on the same root in both cases. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_empty_weekly_free_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyWeeklyFreeUnlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvEmptyState;
      AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvHeaderEmptyState;
      AppCompatTextView tvHeaderEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEmptyState == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // wrong root type would be.
      return new LayoutEmptyWeeklyFreeUnlockBinding((ConstraintLayout) rootView, tvEmptyState,
          tvHeaderEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
