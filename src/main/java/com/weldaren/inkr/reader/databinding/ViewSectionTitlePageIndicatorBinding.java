/*
 * Wraps the section title page indicator layout in a binding with one typed field per child: a
 * ConstraintLayout root holding an expand button, current and total page texts and a page index
 * LinearLayout. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up all four children under that root and throws if one is absent. It can also be used on a view
 * inflated elsewhere.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ViewSectionTitlePageIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton imgExpand;

  @NonNull
  public final AppCompatTextView tvCurrentPage;

  @NonNull
  public final AppCompatTextView tvTotalPage;

  @NonNull
  public final LinearLayout vwPageIndexContainer;

  private ViewSectionTitlePageIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton imgExpand, @NonNull AppCompatTextView tvCurrentPage,
      @NonNull AppCompatTextView tvTotalPage, @NonNull LinearLayout vwPageIndexContainer) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.tvCurrentPage = tvCurrentPage;
    this.tvTotalPage = tvTotalPage;
    this.vwPageIndexContainer = vwPageIndexContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionTitlePageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionTitlePageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that match it; attaching is
    // left to the next step, so parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.view_section_title_page_indicator, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; addView places the root after any children
      // parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionTitlePageIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgExpand;
      IconButton imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      AppCompatTextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvTotalPage;
      AppCompatTextView tvTotalPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPage == null) {
        break missingId;
      }

      id = R.id.vwPageIndexContainer;
      LinearLayout vwPageIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (vwPageIndexContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all four lookups succeed.
      return new ViewSectionTitlePageIndicatorBinding((ConstraintLayout) rootView, imgExpand,
          tvCurrentPage, tvTotalPage, vwPageIndexContainer);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.tvTotalPage when the two views before
    // it were found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
