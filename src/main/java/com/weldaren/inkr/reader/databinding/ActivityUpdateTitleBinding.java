/*
 * Binds the update-title layout: a LinearLayout root holding a FrameLayout container and a
 * SimpleTitleToolbar. The inflate overloads inflate the layout and pass its root to bind, which
 * checks the container first and the toolbar second and throws on the first missing one.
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

public final class ActivityUpdateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootFragmentContainer;

  @NonNull
  public final SimpleTitleToolbar toolbar;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private ActivityUpdateTitleBinding(@NonNull LinearLayout rootView,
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
  public static ActivityUpdateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root with parent.addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityUpdateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_update_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at the end.
   */
  @NonNull
  public static ActivityUpdateTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of lookups decides what is reported: if both views are missing, id is left at
    // R.id.rootFragmentContainer, because the toolbar is never checked.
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

      return new ActivityUpdateTitleBinding((LinearLayout) rootView, rootFragmentContainer,
          toolbar);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
