/*
 * Binds the layout_item_not_available_packages layout, a lone AppCompatTextView that serves both
 * as the root and as the vwEmptyView field. inflate builds the view and bind wraps it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class LayoutItemNotAvailablePackagesBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView vwEmptyView;

  private LayoutItemNotAvailablePackagesBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView vwEmptyView) {
    this.rootView = rootView;
    this.vwEmptyView = vwEmptyView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNotAvailablePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNotAvailablePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the text view itself is returned and then wrapped by bind.
    // Calling with attachToParent true and a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_item_not_available_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNotAvailablePackagesBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, because @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed view is the root, not a child, so there is nothing to look up and no missing-id
    // path. A root of another type fails this cast.
    AppCompatTextView vwEmptyView = (AppCompatTextView) rootView;

    return new LayoutItemNotAvailablePackagesBinding((AppCompatTextView) rootView, vwEmptyView);
  }
}
