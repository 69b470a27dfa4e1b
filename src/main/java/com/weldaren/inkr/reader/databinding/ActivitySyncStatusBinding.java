/*
 * Binds the sync-status layout, whose root is a RelativeLayout holding one slide-up view. bind
 * exposes the root twice, through getRoot and as slideUpViewPort, and finds the slide-up view
 * among the root's descendants.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

/**
 * A view binding class for the layout file activity_sync_status.xml.
 */
public final class ActivitySyncStatusBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout slideUpViewPort;

  @NonNull
  public final com.briravia.ui.kit.slide_up.SlideUpView syncStatusSlideUpView;

  private ActivitySyncStatusBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.RelativeLayout slideUpViewPort,
      @NonNull com.briravia.ui.kit.slide_up.SlideUpView syncStatusSlideUpView) {
    this.rootView = rootView;
    this.slideUpViewPort = slideUpViewPort;
    this.syncStatusSlideUpView = syncStatusSlideUpView;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sync_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The viewport is the root itself, so it needs no lookup and can never cause the missing-id
      // failure; findChildViewById searches only the root's descendants, not the root.
      android.widget.RelativeLayout slideUpViewPort = (android.widget.RelativeLayout) rootView;

      // This is the only lookup, so the exception below can only name syncStatusSlideUpView.
      id = R.id.syncStatusSlideUpView;
      com.briravia.ui.kit.slide_up.SlideUpView syncStatusSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusSlideUpView == null) {
        break missingId;
      }

      return new ActivitySyncStatusBinding((android.widget.RelativeLayout) rootView, slideUpViewPort,
          syncStatusSlideUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
