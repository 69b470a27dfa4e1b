/*
 * Binds the ink history layout, whose ConstraintLayout root holds a single FragmentContainerView
 * named conHistoryFragment. Both inflate overloads end in bind, which either returns a fully
 * filled binding or throws.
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

public final class ActivityInkHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView conHistoryFragment;

  private ActivityInkHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView conHistoryFragment) {
    this.rootView = rootView;
    this.conHistoryFragment = conHistoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only provides layout params, and
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_ink_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInkHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id still set to R.id.conHistoryFragment. Its resource
    // name then becomes part of the thrown message.
    missingId: {
      id = R.id.conHistoryFragment;
      FragmentContainerView conHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (conHistoryFragment == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. The root must be a ConstraintLayout for the cast.
      return new ActivityInkHistoryBinding((ConstraintLayout) rootView, conHistoryFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
