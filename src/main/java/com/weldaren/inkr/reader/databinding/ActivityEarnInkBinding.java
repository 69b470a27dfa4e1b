/*
 * Binds the activity_earn_ink layout, a ConstraintLayout root with one required
 * FragmentContainerView whose id is shopFragment. inflate builds the tree and passes it to bind,
 * which finds that child. If the child is absent, bind throws a NullPointerException naming the
 * id; otherwise it wraps root and child in a new instance. getRoot returns the root, and the
 * container is a public final field.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ActivityEarnInkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView shopFragment;

  private ActivityEarnInkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView shopFragment) {
    this.rootView = rootView;
    this.shopFragment = shopFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnInkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnInkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent alone decides whether the root
    // is then added to it.
    View root = inflater.inflate(R.layout.activity_earn_ink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnInkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.shopFragment;
      FragmentContainerView shopFragment = ViewBindings.findChildViewById(rootView, id);
      if (shopFragment == null) {
        break missingId;
      }

      // Construction happens only after the lookup succeeds, so shopFragment is never null in a
      // returned binding.
      return new ActivityEarnInkBinding((ConstraintLayout) rootView, shopFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
