/*
 * Binds the activity_creator_detail layout: a LinearLayout root holding a FrameLayout named
 * rootFragmentContainer and a SimpleTitleToolbar. inflate produces the tree and forwards it to
 * bind. bind looks up the container first and the toolbar second, and builds the instance only
 * when both exist. The instance keeps the root for getRoot and exposes the two children as final
 * fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.SimpleTitleToolbar;

public final class ActivityCreatorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootFragmentContainer;

  @NonNull
  public final SimpleTitleToolbar toolbar;

  private ActivityCreatorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootFragmentContainer, @NonNull SimpleTitleToolbar toolbar) {
    this.rootView = rootView;
    this.rootFragmentContainer = rootFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // If both views are missing, the container is the one reported, because the break happens
    // before id is set to R.id.toolbar.
    missingId: {
      id = R.id.rootFragmentContainer;
      FrameLayout rootFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type passes both lookups and then fails
      // on this cast.
      return new ActivityCreatorDetailBinding((LinearLayout) rootView, rootFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
