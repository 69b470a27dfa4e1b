/*
 * Holds typed references to the three views of the comic viewer layout: a PBPRecyclerView and two
 * image views from the viewer package. Instances come from bind, either directly or through one of
 * the two inflate overloads. bind builds an instance only when every view is found below the root,
 * and the root must be a RelativeLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.SmartZoomTransactionImageView;

public final class FragmentComicPbpViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IsolatedZoomTouchImageView isolatedZoomTouchImageView;

  @NonNull
  public final SmartZoomTransactionImageView smartZoomAnimationImageView;

  @NonNull
  public final PBPRecyclerView viewerRecyclerView;

  private FragmentComicPbpViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull IsolatedZoomTouchImageView isolatedZoomTouchImageView,
      @NonNull SmartZoomTransactionImageView smartZoomAnimationImageView,
      @NonNull PBPRecyclerView viewerRecyclerView) {
    this.rootView = rootView;
    this.isolatedZoomTouchImageView = isolatedZoomTouchImageView;
    this.smartZoomAnimationImageView = smartZoomAnimationImageView;
    this.viewerRecyclerView = viewerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicPbpViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicPbpViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching is done separately, so
    // the bound view is always the new root.
    View root = inflater.inflate(R.layout.fragment_comic_pbp_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicPbpViewerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before it searches. When a break leaves the block, id is the first of
    // isolatedZoomTouchImageView, smartZoomAnimationImageView and viewerRecyclerView that was
    // absent.
    missingId: {
      id = R.id.isolatedZoomTouchImageView;
      IsolatedZoomTouchImageView isolatedZoomTouchImageView = ViewBindings.findChildViewById(rootView, id);
      if (isolatedZoomTouchImageView == null) {
        break missingId;
      }

      id = R.id.smartZoomAnimationImageView;
      // The field and the id are named smartZoomAnimationImageView, while the type is
      // SmartZoomTransactionImageView. Callers use the field name.
      SmartZoomTransactionImageView smartZoomAnimationImageView = ViewBindings.findChildViewById(rootView, id);
      if (smartZoomAnimationImageView == null) {
        break missingId;
      }

      id = R.id.viewerRecyclerView;
      PBPRecyclerView viewerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewerRecyclerView == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a RelativeLayout throws
      // ClassCastException even when all three children exist.
      return new FragmentComicPbpViewerBinding((RelativeLayout) rootView,
          isolatedZoomTouchImageView, smartZoomAnimationImageView, viewerRecyclerView);
    }
    // Converts the id to its resource name for the message. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
