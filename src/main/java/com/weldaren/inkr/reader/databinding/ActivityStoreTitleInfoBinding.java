/*
 * Binds the activity_store_title_info layout: a ConstraintLayout root containing two FrameLayout
 * containers, a SlideUpView, a ViewerExplicitBlurView and a ShimmerFrameLayout. The inflate
 * overloads create the view tree and pass it to bind. bind looks up the five descendants and
 * builds the binding only when all of them exist, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;

public final class ActivityStoreTitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomDockFragment;

  @NonNull
  public final SlideUpView creditBrowserSlideUpView;

  @NonNull
  public final ViewerExplicitBlurView explicitView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShimmerFrameLayout loadingContainer;

  private ActivityStoreTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomDockFragment,
      @NonNull SlideUpView creditBrowserSlideUpView,
      @NonNull ViewerExplicitBlurView explicitView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ShimmerFrameLayout loadingContainer) {
    this.rootView = rootView;
    this.bottomDockFragment = bottomDockFragment;
    this.creditBrowserSlideUpView = creditBrowserSlideUpView;
    this.explicitView = explicitView;
    this.fragmentContainer = fragmentContainer;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the inflated root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_store_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTitleInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The block exits early on the first absent view, leaving id set to it. For example, if
    // fragmentContainer is missing, bottomDockFragment, creditBrowserSlideUpView and explicitView
    // pass, and the error then names fragmentContainer without loadingContainer being checked.
    missingId: {
      id = R.id.bottomDockFragment;
      FrameLayout bottomDockFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomDockFragment == null) {
        break missingId;
      }

      id = R.id.creditBrowserSlideUpView;
      SlideUpView creditBrowserSlideUpView = ViewBindings.findChildViewById(rootView, id);
      if (creditBrowserSlideUpView == null) {
        break missingId;
      }

      id = R.id.explicitView;
      ViewerExplicitBlurView explicitView = ViewBindings.findChildViewById(rootView, id);
      if (explicitView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ShimmerFrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityStoreTitleInfoBinding((ConstraintLayout) rootView, bottomDockFragment,
          creditBrowserSlideUpView, explicitView, fragmentContainer, loadingContainer);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
