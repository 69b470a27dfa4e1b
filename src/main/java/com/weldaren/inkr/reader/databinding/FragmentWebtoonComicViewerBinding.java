/*
 * Binds the webtoon comic viewer layout. Its root is a WebtoonFrame that holds a
 * WebtoonRecyclerView and an included ads countdown layout. inflate builds the tree and calls
 * bind, which finds the two children and wraps the countdown root in its own binding. If either
 * child cannot be found, bind throws a NullPointerException naming its ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.android.core_viewer.support.WebtoonFrame;
import com.weldaren.inkr.android.core_viewer.support.WebtoonRecyclerView;
import com.weldaren.inkr.reader.R;

public final class FragmentWebtoonComicViewerBinding implements ViewBinding {
  @NonNull
  private final WebtoonFrame rootView;

  @NonNull
  public final WebtoonRecyclerView viewerRecyclerView;

  @NonNull
  public final ViewAdsCountdownBinding vwAdsCountdown;

  /**
   * The same object as the root, exposed under its own field name.
   */
  @NonNull
  public final WebtoonFrame webtoonFrame;

  private FragmentWebtoonComicViewerBinding(@NonNull WebtoonFrame rootView,
      @NonNull WebtoonRecyclerView viewerRecyclerView,
      @NonNull ViewAdsCountdownBinding vwAdsCountdown, @NonNull WebtoonFrame webtoonFrame) {
    this.rootView = rootView;
    this.viewerRecyclerView = viewerRecyclerView;
    this.vwAdsCountdown = vwAdsCountdown;
    this.webtoonFrame = webtoonFrame;
  }

  @Override
  @NonNull
  public WebtoonFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebtoonComicViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebtoonComicViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webtoon_comic_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebtoonComicViewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found, and the
    // code after the block reports it.
    missingId: {
      id = R.id.viewerRecyclerView;
      WebtoonRecyclerView viewerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewerRecyclerView == null) {
        break missingId;
      }

      id = R.id.vwAdsCountdown;
      View vwAdsCountdown = ViewBindings.findChildViewById(rootView, id);
      if (vwAdsCountdown == null) {
        break missingId;
      }
      // The countdown view is the root of an included layout, so it gets its own binding, which
      // checks that layout's children.
      ViewAdsCountdownBinding binding_vwAdsCountdown = ViewAdsCountdownBinding.bind(vwAdsCountdown);

      // The root itself serves as webtoonFrame, so there is no lookup for it and it can never be
      // reported missing. The cast throws ClassCastException if the root is some other view type.
      WebtoonFrame webtoonFrame = (WebtoonFrame) rootView;

      return new FragmentWebtoonComicViewerBinding((WebtoonFrame) rootView, viewerRecyclerView,
          binding_vwAdsCountdown, webtoonFrame);
    }
    // Example: if viewerRecyclerView is found but vwAdsCountdown is not, id equals
    // R.id.vwAdsCountdown, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
