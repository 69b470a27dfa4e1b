/*
 * Wraps the logotype title card layout, whose root is itself a TitleCardItemStyleLogotype. bind
 * casts that root and stores it both as the root and as titleCardItemStyleX, so both refer to one
 * view and no child lookup can fail.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyleLogotype;

public final class LayoutItemTitleCardItemStyleLogotypeBinding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyleLogotype rootView;

  @NonNull
  public final TitleCardItemStyleLogotype titleCardItemStyleX;

  private LayoutItemTitleCardItemStyleLogotypeBinding(
      @NonNull TitleCardItemStyleLogotype rootView,
      @NonNull TitleCardItemStyleLogotype titleCardItemStyleX) {
    this.rootView = rootView;
    this.titleCardItemStyleX = titleCardItemStyleX;
  }

  @Override
  @NonNull
  public TitleCardItemStyleLogotype getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params; the addView
    // below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_item_style_logotype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCardItemStyleLogotypeBinding bind(@NonNull View rootView) {
    // This check throws NullPointerException with the message rootView before the cast would run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TitleCardItemStyleLogotype.
    TitleCardItemStyleLogotype titleCardItemStyleX = (TitleCardItemStyleLogotype) rootView;

    return new LayoutItemTitleCardItemStyleLogotypeBinding((TitleCardItemStyleLogotype) rootView,
        titleCardItemStyleX);
  }
}
