/*
 * Wraps a layout whose root is a TitleCardItemStyle3, with inflation and binding of an existing
 * view. Nothing below the root is looked up: bind rejects a null root, casts it and stores the
 * same object as both getRoot's result and the public resumeReadingItemInLibrary field.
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

public final class LayoutItemTitleCard3Binding implements ViewBinding {
  @NonNull
  private final TitleCardItemStyle3 rootView;

  @NonNull
  public final TitleCardItemStyle3 resumeReadingItemInLibrary;

  private LayoutItemTitleCard3Binding(@NonNull TitleCardItemStyle3 rootView,
      @NonNull TitleCardItemStyle3 resumeReadingItemInLibrary) {
    this.rootView = rootView;
    this.resumeReadingItemInLibrary = resumeReadingItemInLibrary;
  }

  @Override
  @NonNull
  public TitleCardItemStyle3 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_title_card_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleCard3Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; the one cast object then fills both
    // fields.
    TitleCardItemStyle3 resumeReadingItemInLibrary = (TitleCardItemStyle3) rootView;

    return new LayoutItemTitleCard3Binding((TitleCardItemStyle3) rootView,
        resumeReadingItemInLibrary);
  }
}
