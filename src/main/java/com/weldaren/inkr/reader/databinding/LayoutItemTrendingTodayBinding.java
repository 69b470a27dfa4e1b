/*
 * Binds a trending-today block. inflate builds layout_item_trending_today, and bind collects a
 * text view, a divider View and five ViewTrendingToday children, keeping them with the
 * ConstraintLayout root. vWrapperID is not looked up: it is the root itself, so it and getRoot()
 * return the same instance. The five ViewTrendingToday entries are separate fields, not a
 * collection, so code that fills them addresses each one by name. The first child id that is not
 * found ends binding with an exception naming it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewTrendingToday;

public final class LayoutItemTrendingTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAudienceID;

  @NonNull
  public final View vDividerID;

  /**
   * This is the same instance as rootView; bind assigns it from the root with no lookup.
   */
  @NonNull
  public final ConstraintLayout vWrapperID;

  @NonNull
  public final ViewTrendingToday view1;

  @NonNull
  public final ViewTrendingToday view2;

  @NonNull
  public final ViewTrendingToday view3;

  @NonNull
  public final ViewTrendingToday view4;

  @NonNull
  public final ViewTrendingToday view5;

  private LayoutItemTrendingTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAudienceID, @NonNull View vDividerID,
      @NonNull ConstraintLayout vWrapperID, @NonNull ViewTrendingToday view1,
      @NonNull ViewTrendingToday view2, @NonNull ViewTrendingToday view3,
      @NonNull ViewTrendingToday view4, @NonNull ViewTrendingToday view5) {
    this.rootView = rootView;
    this.tvAudienceID = tvAudienceID;
    this.vDividerID = vDividerID;
    this.vWrapperID = vWrapperID;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrendingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrendingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_item_trending_today, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrendingTodayBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block, where id still holds the id that
    // failed.
    missingId: {
      id = R.id.tvAudienceID;
      AppCompatTextView tvAudienceID = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceID == null) {
        break missingId;
      }

      id = R.id.vDividerID;
      View vDividerID = ViewBindings.findChildViewById(rootView, id);
      if (vDividerID == null) {
        break missingId;
      }

      // No lookup or null check applies here. Because the cast alone assigns the value, this view
      // can never be the reported missing id. A root of another type throws ClassCastException
      // here, before view1 is searched.
      ConstraintLayout vWrapperID = (ConstraintLayout) rootView;

      // The five views are checked in order; if view3 is absent, id holds R.id.view3 at the break,
      // and view4 and view5 are never searched.
      id = R.id.view1;
      ViewTrendingToday view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ViewTrendingToday view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ViewTrendingToday view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ViewTrendingToday view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ViewTrendingToday view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new LayoutItemTrendingTodayBinding((ConstraintLayout) rootView, tvAudienceID,
          vDividerID, vWrapperID, view1, view2, view3, view4, view5);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/view3, so the exception
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
