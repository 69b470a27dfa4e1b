/*
 * Binds the activity_cms_titles layout, a ConstraintLayout root that holds one
 * FragmentContainerView, to typed fields. inflate creates the layout unattached, adds it to the
 * parent when asked, and passes the root to bind. bind either finds the container or throws a
 * NullPointerException naming its id.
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

public final class ActivityCmsTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cmsTitleFragment;

  private ActivityCmsTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cmsTitleFragment) {
    this.rootView = rootView;
    this.cmsTitleFragment = cmsTitleFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so inflate returns the layout's root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cms_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsTitlesBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.cmsTitleFragment;
      // The search covers only rootView's descendants, so a view from another layout yields null
      // here.
      FragmentContainerView cmsTitleFragment = ViewBindings.findChildViewById(rootView, id);
      if (cmsTitleFragment == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ActivityCmsTitlesBinding((ConstraintLayout) rootView, cmsTitleFragment);
    }
    // getResourceName expands the numeric id into its full package-qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
