/*
 * Wraps the layout_title_card_item_style_3 layout, whose root is itself a TitleCardItemStyle3 with
 * no separately bound children. homeResumeReadingTitleCard3 and getRoot hold the same instance.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle3;

public final class LayoutTitleCardItemStyle3Binding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyle3 rootView;

  @NonNull
  public final TitleCardItemStyle3 homeResumeReadingTitleCard3;

  private LayoutTitleCardItemStyle3Binding(@NonNull TitleCardItemStyle3 rootView,
      @NonNull TitleCardItemStyle3 homeResumeReadingTitleCard3) {
    this.rootView = rootView;
    this.homeResumeReadingTitleCard3 = homeResumeReadingTitleCard3;
  }

  @Override
  @NonNull
  public TitleCardItemStyle3 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCardItemStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCardItemStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_title_card_item_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCardItemStyle3Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a holder with
    // null fields. The check throws NullPointerException with message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself; any root not of type TitleCardItemStyle3 throws
    // ClassCastException here.
    TitleCardItemStyle3 homeResumeReadingTitleCard3 = (TitleCardItemStyle3) rootView;

    return new LayoutTitleCardItemStyle3Binding((TitleCardItemStyle3) rootView,
        homeResumeReadingTitleCard3);
  }
}
