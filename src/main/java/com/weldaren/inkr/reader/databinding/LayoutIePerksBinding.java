/*
 * Binds a layout whose root is itself a ViewIEPerks, so there are no children to look up. bind
 * only checks for null and casts. The same object is stored as both rootView and viewIePerks.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewIEPerks;

public final class LayoutIePerksBinding implements ViewBinding {
  @NonNull
  private final ViewIEPerks rootView;

  @NonNull
  public final ViewIEPerks viewIePerks;

  private LayoutIePerksBinding(@NonNull ViewIEPerks rootView, @NonNull ViewIEPerks viewIePerks) {
    this.rootView = rootView;
    this.viewIePerks = viewIePerks;
  }

  @Override
  @NonNull
  public ViewIEPerks getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIePerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ie_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIePerksBinding bind(@NonNull View rootView) {
    // Throws with the parameter name instead of failing later. A root of another type throws
    // ClassCastException on the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewIEPerks viewIePerks = (ViewIEPerks) rootView;

    return new LayoutIePerksBinding((ViewIEPerks) rootView, viewIePerks);
  }
}
