/*
 * Wraps the view_gateway_visitor layout: inflate builds it and can attach it to a parent, then
 * bind finds the single descendant btnSignInID, reuses the root as lnlVisitor, and throws if the
 * button is missing.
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

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class ViewGatewayVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SolidButton btnSignInID;

  /**
   * The root itself, cast by bind; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lnlVisitor;

  private ViewGatewayVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SolidButton btnSignInID, @NonNull ConstraintLayout lnlVisitor) {
    this.rootView = rootView;
    this.btnSignInID = btnSignInID;
    this.lnlVisitor = lnlVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGatewayVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGatewayVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_gateway_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGatewayVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSignInID;
      SolidButton btnSignInID = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInID == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the button lookup has
      // passed.
      ConstraintLayout lnlVisitor = (ConstraintLayout) rootView;

      return new ViewGatewayVisitorBinding((ConstraintLayout) rootView, btnSignInID, lnlVisitor);
    }
    // R.id.btnSignInID is the only id that can reach here, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
