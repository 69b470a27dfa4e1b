/*
 * Gives typed access to the three TextViews of the layout_inbox_custom_view_tab layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called on a tree inflated elsewhere. It looks up each child by id and stops at the first
 * one it cannot find. The root and children sit in final fields set once by the private
 * constructor, so they never change afterwards.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutInboxCustomViewTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTabBadge;

  @NonNull
  public final TextView smallTabBadge;

  @NonNull
  public final TextView tabName;

  private LayoutInboxCustomViewTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigTabBadge, @NonNull TextView smallTabBadge, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.bigTabBadge = bigTabBadge;
    this.smallTabBadge = smallTabBadge;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxCustomViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag always false, so the parent only supplies layout parameters,
   * then adds the root itself when attachToParent is true. Passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static LayoutInboxCustomViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inbox_custom_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxCustomViewTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id tried last, so a break leaves the missing one in it. For example, a
    // tree lacking small_tab_badge leaves the block with id equal to R.id.small_tab_badge, and
    // tab_name is never looked up.
    missingId: {
      id = R.id.big_tab_badge;
      TextView bigTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (bigTabBadge == null) {
        break missingId;
      }

      id = R.id.small_tab_badge;
      TextView smallTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (smallTabBadge == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout,
      // even when all three children were found.
      return new LayoutInboxCustomViewTabBinding((ConstraintLayout) rootView, bigTabBadge,
          smallTabBadge, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
