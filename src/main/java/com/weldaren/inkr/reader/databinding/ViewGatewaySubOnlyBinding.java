/*
 * Wraps the view_gateway_sub_only layout. inflate builds the tree from that resource, can attach
 * it to a parent, and passes the root to bind. bind fetches eleven descendants by id and hands
 * them, with the root, to the private constructor. The fields only hold references to views in the
 * tree; nothing here sets text, listeners or visibility. A missing id makes bind throw, so every
 * instance has all its fields filled.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class ViewGatewaySubOnlyBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as lnlSubOnly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btn24HourFreeAccessSubOnly;

  @NonNull
  public final SolidButton btnGetInkrExtra;

  @NonNull
  public final ImageView imgAccessWithInkrExtra;

  @NonNull
  public final ConstraintLayout lnl24HourAccessSubOnly;

  @NonNull
  public final LinearLayout lnlAccessWithInkrExtra;

  /**
   * Taken from the root itself rather than by id, so it spans the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout lnlSubOnly;

  @NonNull
  public final ConstraintLayout lnlSubOnlyExpandView;

  @NonNull
  public final AppCompatImageTextView tv24HourFreeAccessSubOnly;

  @NonNull
  public final AppCompatTextView tv24HourFreeAccessSubOnlyLearnMore;

  @NonNull
  public final AppCompatTextView tv24HourFreeAccessSubOnlyTitle;

  @NonNull
  public final AppCompatTextView tvLearnMoreAboutINKRExtra;

  @NonNull
  public final AppCompatTextView tvReadChapterForFreeINKRExtra;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ViewGatewaySubOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btn24HourFreeAccessSubOnly,
      @NonNull SolidButton btnGetInkrExtra, @NonNull ImageView imgAccessWithInkrExtra,
      @NonNull ConstraintLayout lnl24HourAccessSubOnly,
      @NonNull LinearLayout lnlAccessWithInkrExtra, @NonNull ConstraintLayout lnlSubOnly,
      @NonNull ConstraintLayout lnlSubOnlyExpandView,
      @NonNull AppCompatImageTextView tv24HourFreeAccessSubOnly,
      @NonNull AppCompatTextView tv24HourFreeAccessSubOnlyLearnMore,
      @NonNull AppCompatTextView tv24HourFreeAccessSubOnlyTitle,
      @NonNull AppCompatTextView tvLearnMoreAboutINKRExtra,
      @NonNull AppCompatTextView tvReadChapterForFreeINKRExtra) {
    this.rootView = rootView;
    this.btn24HourFreeAccessSubOnly = btn24HourFreeAccessSubOnly;
    this.btnGetInkrExtra = btnGetInkrExtra;
    this.imgAccessWithInkrExtra = imgAccessWithInkrExtra;
    this.lnl24HourAccessSubOnly = lnl24HourAccessSubOnly;
    this.lnlAccessWithInkrExtra = lnlAccessWithInkrExtra;
    this.lnlSubOnly = lnlSubOnly;
    this.lnlSubOnlyExpandView = lnlSubOnlyExpandView;
    this.tv24HourFreeAccessSubOnly = tv24HourFreeAccessSubOnly;
    this.tv24HourFreeAccessSubOnlyLearnMore = tv24HourFreeAccessSubOnlyLearnMore;
    this.tv24HourFreeAccessSubOnlyTitle = tv24HourFreeAccessSubOnlyTitle;
    this.tvLearnMoreAboutINKRExtra = tvLearnMoreAboutINKRExtra;
    this.tvReadChapterForFreeINKRExtra = tvReadChapterForFreeINKRExtra;
  }

  /**
   * Returns the root held since construction, which is the same object as lnlSubOnly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params, so the caller supplies
   * them when adding the view.
   */
  @NonNull
  public static ViewGatewaySubOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGatewaySubOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent only serves to generate layout params, and the
    // new root is what gets bound.
    View root = inflater.inflate(R.layout.view_gateway_sub_only, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all eleven ids and whose root is a ConstraintLayout; the
   * lookups run in field order, and the first miss ends them.
   */
  @NonNull
  public static ViewGatewaySubOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn24HourFreeAccessSubOnly;
      // Returns null when no descendant has the id; a view of a different class under that id
      // throws ClassCastException at this assignment.
      MaterialCardView btn24HourFreeAccessSubOnly = ViewBindings.findChildViewById(rootView, id);
      if (btn24HourFreeAccessSubOnly == null) {
        break missingId;
      }

      id = R.id.btnGetInkrExtra;
      SolidButton btnGetInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInkrExtra == null) {
        break missingId;
      }

      id = R.id.imgAccessWithInkrExtra;
      ImageView imgAccessWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgAccessWithInkrExtra == null) {
        break missingId;
      }

      id = R.id.lnl24HourAccessSubOnly;
      ConstraintLayout lnl24HourAccessSubOnly = ViewBindings.findChildViewById(rootView, id);
      if (lnl24HourAccessSubOnly == null) {
        break missingId;
      }

      id = R.id.lnlAccessWithInkrExtra;
      LinearLayout lnlAccessWithInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (lnlAccessWithInkrExtra == null) {
        break missingId;
      }

      // There is no lookup for this field: the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after five lookups have passed.
      ConstraintLayout lnlSubOnly = (ConstraintLayout) rootView;

      id = R.id.lnlSubOnlyExpandView;
      ConstraintLayout lnlSubOnlyExpandView = ViewBindings.findChildViewById(rootView, id);
      if (lnlSubOnlyExpandView == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessSubOnly;
      AppCompatImageTextView tv24HourFreeAccessSubOnly = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessSubOnly == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessSubOnlyLearnMore;
      AppCompatTextView tv24HourFreeAccessSubOnlyLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessSubOnlyLearnMore == null) {
        break missingId;
      }

      id = R.id.tv24HourFreeAccessSubOnlyTitle;
      AppCompatTextView tv24HourFreeAccessSubOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourFreeAccessSubOnlyTitle == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreAboutINKRExtra;
      AppCompatTextView tvLearnMoreAboutINKRExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreAboutINKRExtra == null) {
        break missingId;
      }

      id = R.id.tvReadChapterForFreeINKRExtra;
      AppCompatTextView tvReadChapterForFreeINKRExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvReadChapterForFreeINKRExtra == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root fills both the root slot and
      // lnlSubOnly.
      return new ViewGatewaySubOnlyBinding((ConstraintLayout) rootView,
          btn24HourFreeAccessSubOnly, btnGetInkrExtra, imgAccessWithInkrExtra,
          lnl24HourAccessSubOnly, lnlAccessWithInkrExtra, lnlSubOnly, lnlSubOnlyExpandView,
          tv24HourFreeAccessSubOnly, tv24HourFreeAccessSubOnlyLearnMore,
          tv24HourFreeAccessSubOnlyTitle, tvLearnMoreAboutINKRExtra, tvReadChapterForFreeINKRExtra);
    }
    // id names the lookup that failed. For example, if the first eight succeed and
    // tv24HourFreeAccessSubOnlyTitle is absent, it holds R.id.tv24HourFreeAccessSubOnlyTitle, and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an exception, not a null result, so no caller gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
