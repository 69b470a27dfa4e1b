/*
 * Binds the activity_credit_browser layout, whose FrameLayout root also serves as the
 * slideUpViewPort field and whose one looked-up child is a SlideUpView. inflate builds the tree
 * and calls bind. bind finds the SlideUpView by id and then reuses the root for the viewport
 * instead of searching for it.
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

import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;

public final class ActivityCreditBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlideUpView settingSlideUpView;

  @NonNull
  public final FrameLayout slideUpViewPort;

  private ActivityCreditBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull SlideUpView settingSlideUpView, @NonNull FrameLayout slideUpViewPort) {
    this.rootView = rootView;
    this.settingSlideUpView = settingSlideUpView;
    this.slideUpViewPort = slideUpViewPort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBrowserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.settingSlideUpView;
      SlideUpView settingSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (settingSlideUpView == null) {
        break missingId;
      }

      // The viewport is the root view itself, so slideUpViewPort and getRoot return the same
      // FrameLayout. No id lookup is done for it, and it can never be the view reported as
      // missing.
      FrameLayout slideUpViewPort = (FrameLayout) rootView;

      // The same rootView object is passed twice, once as the root and once as the viewport.
      return new ActivityCreditBrowserBinding((FrameLayout) rootView, settingSlideUpView,
          slideUpViewPort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
