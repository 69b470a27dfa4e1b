/*
 * Binds the right-to-left reading direction shimmer layout, whose root is a ShimmerFrameLayout,
 * and its one required TextView. Both inflate overloads funnel into bind, which either returns the
 * root and text view wrapped together or throws when the text view cannot be found under the root.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldaren.inkr.reader.R;

public final class ViewShimmerReadingDirectionRtlBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvReadingDirectionRTL;

  private ViewShimmerReadingDirectionRtlBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvReadingDirectionRTL) {
    this.rootView = rootView;
    this.tvReadingDirectionRTL = tvReadingDirectionRTL;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerReadingDirectionRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerReadingDirectionRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; the attach decision is made just after.
    View root = inflater.inflate(R.layout.view_shimmer_reading_direction_rtl, parent, false);
    if (attachToParent) {
      // A true flag with a null parent cannot work, so callers attaching must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerReadingDirectionRtlBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // With a single lookup, any failure reports this ID and nothing else is searched.
      id = R.id.tvReadingDirectionRTL;
      TextView tvReadingDirectionRTL = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingDirectionRTL == null) {
        break missingId;
      }

      // Casting after the lookup means a root of the wrong type fails with ClassCastException, not
      // with the missing-view message.
      return new ViewShimmerReadingDirectionRtlBinding((ShimmerFrameLayout) rootView,
          tvReadingDirectionRTL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
