/*
 * Holds the layout_item_section_title_with_icon resource, whose root is a single TextView exposed
 * as both getRoot and titleID. Both inflate overloads finish in bind, which checks for null and
 * then casts.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemSectionTitleWithIconBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleID;

  private LayoutItemSectionTitleWithIconBinding(@NonNull TextView rootView,
      @NonNull TextView titleID) {
    this.rootView = rootView;
    this.titleID = titleID;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSectionTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSectionTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so parent may be null
    // only if attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_section_title_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSectionTitleWithIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view, so no child lookup is needed; a root that is not a TextView
    // fails this cast.
    TextView titleID = (TextView) rootView;

    return new LayoutItemSectionTitleWithIconBinding((TextView) rootView, titleID);
  }
}
