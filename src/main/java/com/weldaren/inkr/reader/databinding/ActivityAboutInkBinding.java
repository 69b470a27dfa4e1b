/*
 * Holds typed references to the views of the activity_about_ink layout, whose root is a
 * ConstraintLayout. inflate builds the layout from its resource and then calls bind. bind looks up
 * seven child views by id in a fixed order: btnClose, imgFAQ, imgFAQDetail, imgFeedback,
 * imgVisitCoinShop, vwScrollView and vwToolbar. The first view it cannot find stops the lookup and
 * raises a NullPointerException naming that id. All fields are final and set only in the private
 * constructor, so bind is the only way to get an instance.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityAboutInkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final IconButton btnClose;

  public final ImageView imgFAQ;

  public final ImageView imgFAQDetail;

  public final ImageView imgFeedback;

  public final ImageView imgVisitCoinShop;

  public final ScrollView vwScrollView;

  public final ConstraintLayout vwToolbar;

  private ActivityAboutInkBinding(ConstraintLayout rootView, IconButton btnClose,
      ImageView imgFAQ, ImageView imgFAQDetail, ImageView imgFeedback,
      ImageView imgVisitCoinShop, ScrollView vwScrollView,
      ConstraintLayout vwToolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgFAQ = imgFAQ;
    this.imgFAQDetail = imgFAQDetail;
    this.imgFeedback = imgFeedback;
    this.imgVisitCoinShop = imgVisitCoinShop;
    this.vwScrollView = vwScrollView;
    this.vwToolbar = vwToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutInkBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutInkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below. That way the
    // method returns the inflated root rather than the parent. When attachToParent is true, parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_about_ink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutInkBinding bind(View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Each lookup returns null when no view with that id is found under rootView. The check
      // below turns that into an exit from the labelled block.
      IconButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgFAQ;
      ImageView imgFAQ = ViewBindings.findChildViewById(rootView, id);
      if (imgFAQ == null) {
        break missingId;
      }

      id = R.id.imgFAQDetail;
      ImageView imgFAQDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgFAQDetail == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.imgVisitCoinShop;
      ImageView imgVisitCoinShop = ViewBindings.findChildViewById(rootView, id);
      if (imgVisitCoinShop == null) {
        break missingId;
      }

      id = R.id.vwScrollView;
      ScrollView vwScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vwScrollView == null) {
        break missingId;
      }

      id = R.id.vwToolbar;
      ConstraintLayout vwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vwToolbar == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityAboutInkBinding((ConstraintLayout) rootView, btnClose, imgFAQ,
          imgFAQDetail, imgFeedback, imgVisitCoinShop, vwScrollView, vwToolbar);
    }
    // getResourceName gives the package:type/name form, e.g.
    // "com.weldaren.inkr.reader:id/imgFAQ", so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
