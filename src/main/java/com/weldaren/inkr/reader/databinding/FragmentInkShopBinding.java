/*
 * Binds the ink shop fragment layout's views to typed fields: the sign-in button, empty and error
 * views, content card, message text, package container, scroll container, title and header
 * divider. inflate creates the tree from R.layout.fragment_ink_shop and passes it to bind. bind
 * finds nine children by id in a fixed order and throws a NullPointerException naming the first
 * one absent. The root RelativeLayout appears twice, as the private rootView behind getRoot and as
 * the public root2.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class FragmentInkShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlatButton btnSignIn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PopulatingView errorView;

  @NonNull
  public final CardView lnlContent;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final LinearLayout packageContainer;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final NestedScrollView rootViewContainer;

  @NonNull
  public final AppCompatImageTextView tvTitle;

  @NonNull
  public final View vwHeaderDivider;

  private FragmentInkShopBinding(@NonNull RelativeLayout rootView, @NonNull FlatButton btnSignIn,
      @NonNull TextView emptyView, @NonNull PopulatingView errorView, @NonNull CardView lnlContent,
      @NonNull AppCompatTextView message, @NonNull LinearLayout packageContainer,
      @NonNull RelativeLayout root2, @NonNull NestedScrollView rootViewContainer,
      @NonNull AppCompatImageTextView tvTitle, @NonNull View vwHeaderDivider) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.lnlContent = lnlContent;
    this.message = message;
    this.packageContainer = packageContainer;
    this.root2 = root2;
    this.rootViewContainer = rootViewContainer;
    this.tvTitle = tvTitle;
    this.vwHeaderDivider = vwHeaderDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInkShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is always false. The add below
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ink_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInkShopBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id first, so a break leaves id at the first missing view. If message
    // is absent, the four earlier lookups succeeded and id is R.id.message.
    missingId: {
      id = R.id.btnSignIn;
      FlatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      PopulatingView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lnlContent;
      CardView lnlContent = ViewBindings.findChildViewById(rootView, id);
      if (lnlContent == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.packageContainer;
      LinearLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      // Taken from the root instead of found by id, so no id is recorded for it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root2 = (RelativeLayout) rootView;

      id = R.id.rootViewContainer;
      NestedScrollView rootViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatImageTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vwHeaderDivider;
      View vwHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwHeaderDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as rootView and again
      // as root2.
      return new FragmentInkShopBinding((RelativeLayout) rootView, btnSignIn, emptyView, errorView,
          lnlContent, message, packageContainer, root2, rootViewContainer, tvTitle,
          vwHeaderDivider);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
