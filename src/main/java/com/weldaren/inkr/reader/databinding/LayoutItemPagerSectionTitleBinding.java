/*
 * Binds the pager section-title layout, a ConstraintLayout root with one SectionTitle child, into
 * a typed object. Both inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and hand the root to bind. bind looks up the single required child and throws, naming its
 * ID, if it is absent.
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

import com.briravia.ui.kit.SectionTitle;
import com.weldaren.inkr.reader.R;

public final class LayoutItemPagerSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SectionTitle sectionTitle;

  private LayoutItemPagerSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SectionTitle sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPagerSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPagerSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_pager_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPagerSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionTitle;
      // This is the only lookup, so a failure here always reports R.id.sectionTitle.
      SectionTitle sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here.
      return new LayoutItemPagerSectionTitleBinding((ConstraintLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
