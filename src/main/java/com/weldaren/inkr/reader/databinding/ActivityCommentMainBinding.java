/*
 * Wraps the activity_comment_main layout in a typed holder whose root is a FrameLayout and whose
 * one required child is the FragmentContainerView with id mainCommentFragment. Either inflate
 * overload builds the tree and hands it to bind, which does the lookup and constructs the
 * instance. bind can also be called on a view inflated elsewhere. If the child cannot be found,
 * bind throws a NullPointerException carrying the resource name instead of returning.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ActivityCommentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView mainCommentFragment;

  private ActivityCommentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView mainCommentFragment) {
    this.rootView = rootView;
    this.mainCommentFragment = mainCommentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives layout params from it.
    // Attaching is left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mainCommentFragment;
      FragmentContainerView mainCommentFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainCommentFragment == null) {
        break missingId;
      }

      return new ActivityCommentMainBinding((FrameLayout) rootView, mainCommentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
