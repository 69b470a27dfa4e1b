/*
 * Binds a FrameLayout whose four children, cornerAreaBg, cornerAreaForeground, cornerAreaId and
 * cornerAreaShape, are all kept as plain View fields. inflate creates the layout and passes its
 * root to bind, which looks the four up in that order and either builds the binding or throws
 * naming the first id not found.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemTopCornerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are typed as View, so callers get no subtype-specific methods without their own
   * cast.
   */
  @NonNull
  public final View cornerAreaBg;

  @NonNull
  public final View cornerAreaForeground;

  @NonNull
  public final View cornerAreaId;

  @NonNull
  public final View cornerAreaShape;

  private LayoutItemTopCornerBinding(@NonNull FrameLayout rootView, @NonNull View cornerAreaBg,
      @NonNull View cornerAreaForeground, @NonNull View cornerAreaId,
      @NonNull View cornerAreaShape) {
    this.rootView = rootView;
    this.cornerAreaBg = cornerAreaBg;
    this.cornerAreaForeground = cornerAreaForeground;
    this.cornerAreaId = cornerAreaId;
    this.cornerAreaShape = cornerAreaShape;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTopCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root because it is not asked to attach; the parent only
    // supplies layout params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_top_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTopCornerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block past the return; id is set before every lookup so the
    // throw below always names the failed one.
    missingId: {
      id = R.id.cornerAreaBg;
      View cornerAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (cornerAreaBg == null) {
        break missingId;
      }

      id = R.id.cornerAreaForeground;
      View cornerAreaForeground = ViewBindings.findChildViewById(rootView, id);
      if (cornerAreaForeground == null) {
        break missingId;
      }

      id = R.id.cornerAreaId;
      View cornerAreaId = ViewBindings.findChildViewById(rootView, id);
      if (cornerAreaId == null) {
        break missingId;
      }

      id = R.id.cornerAreaShape;
      View cornerAreaShape = ViewBindings.findChildViewById(rootView, id);
      if (cornerAreaShape == null) {
        break missingId;
      }

      return new LayoutItemTopCornerBinding((FrameLayout) rootView, cornerAreaBg,
          cornerAreaForeground, cornerAreaId, cornerAreaShape);
    }
    // With cornerAreaBg and cornerAreaForeground found but cornerAreaId missing, id is
    // R.id.cornerAreaId and cornerAreaShape is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
