/*
 * Binds a cell whose ConstraintLayout root contains one FlatButton. The inflate overloads inflate
 * the layout resource, optionally add it to a parent and then call bind, which finds the button by
 * id. A missing button makes bind throw a NullPointerException naming the button's resource id;
 * otherwise the root is cast and paired with the button.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemTermAndPolicyCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton flatButton;

  private LayoutItemTermAndPolicyCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton flatButton) {
    this.rootView = rootView;
    this.flatButton = flatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTermAndPolicyCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTermAndPolicyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflation from attaching; the parent only shapes layout params, and addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_item_term_and_policy_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTermAndPolicyCellBinding bind(@NonNull View rootView) {
    int id;
    // The only exits are the return below with the button found, or a break that falls through to
    // the exception.
    missingId: {
      id = R.id.flatButton;
      FlatButton flatButton = ViewBindings.findChildViewById(rootView, id);
      if (flatButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutItemTermAndPolicyCellBinding((ConstraintLayout) rootView, flatButton);
    }
    // Resolves the button's id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
