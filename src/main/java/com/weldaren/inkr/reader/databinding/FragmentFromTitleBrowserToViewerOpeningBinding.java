/*
 * Binds the fragment_from_title_browser_to_viewer_opening layout, a FrameLayout root with two
 * required children: a ConstraintLayout and a LinearLayout. inflate builds the tree and passes its
 * root to bind, which finds both children by id before building the binding. If either is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class FragmentFromTitleBrowserToViewerOpeningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fakeWrapperId;

  @NonNull
  public final LinearLayout lnlItemContainer;

  private FragmentFromTitleBrowserToViewerOpeningBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fakeWrapperId, @NonNull LinearLayout lnlItemContainer) {
    this.rootView = rootView;
    this.fakeWrapperId = fakeWrapperId;
    this.lnlItemContainer = lnlItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromTitleBrowserToViewerOpeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromTitleBrowserToViewerOpeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root that bind needs; the parent only shapes layout params
    // before it is attached to below.
    View root = inflater.inflate(R.layout.fragment_from_title_browser_to_viewer_opening, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromTitleBrowserToViewerOpeningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out past the return, so the code after this block runs only on a miss
    // and reports the id set just before it.
    missingId: {
      id = R.id.fakeWrapperId;
      ConstraintLayout fakeWrapperId = ViewBindings.findChildViewById(rootView, id);
      if (fakeWrapperId == null) {
        break missingId;
      }

      id = R.id.lnlItemContainer;
      LinearLayout lnlItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnlItemContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found; another root type
      // throws ClassCastException.
      return new FragmentFromTitleBrowserToViewerOpeningBinding((FrameLayout) rootView, fakeWrapperId,
          lnlItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
