/*
 * Inflates the terms-and-policies layout and exposes its ConstraintLayout root and a single
 * fragment container found by id. inflate hands the inflated view to bind, which throws if the
 * container is absent.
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

/**
 * A view binding class for the layout file activity_terms_and_policies.xml.
 */
public final class ActivityTermsAndPoliciesBinding implements ViewBinding {
  /**
   * The root view of this binding class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView termAndPolicyFragment;

  private ActivityTermsAndPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView termAndPolicyFragment) {
    this.rootView = rootView;
    this.termAndPolicyFragment = termAndPolicyFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fragment container is the only required child; when it is absent, id still holds its
      // value for the error message below.
      id = R.id.termAndPolicyFragment;
      FragmentContainerView termAndPolicyFragment = ViewBindings.findChildViewById(rootView, id);
      if (termAndPolicyFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ActivityTermsAndPoliciesBinding((ConstraintLayout) rootView, termAndPolicyFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
