/*
 * Binds four children inflated into a caller's container: a share IconButton, a Toolbar, a plain
 * top view and a ViewSwitcher. inflate adds the layout to a required parent and binds against that
 * parent, so getRoot returns the caller's container. bind checks the four children one by one and
 * throws on the first missing id, so a binding that is returned has all four set.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class TopControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconButton btnShareID;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private TopControlsBinding(@NonNull View rootView, @NonNull IconButton btnShareID,
      @NonNull Toolbar toolbar, @NonNull View topView, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnShareID = btnShareID;
    this.toolbar = toolbar;
    this.topView = topView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" rather than
    // deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.top_controls, parent);
    return bind(parent);
  }

  @NonNull
  public static TopControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnShareID;
      IconButton btnShareID = ViewBindings.findChildViewById(rootView, id);
      if (btnShareID == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      // A ViewSwitcher holds at most two children; the binding only exposes it and does no
      // switching itself.
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View that contains these ids.
      return new TopControlsBinding(rootView, btnShareID, toolbar, topView, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
