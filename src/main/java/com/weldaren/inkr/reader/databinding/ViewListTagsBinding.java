/*
 * Wraps the view_list_tags layout, whose root is itself a FilterTagGroupView, and exposes that one
 * view both as the root and as listTag.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

public final class ViewListTagsBinding implements ViewBinding {
  @NonNull
  private final FilterTagGroupView rootView;

  @NonNull
  public final FilterTagGroupView listTag;

  private ViewListTagsBinding(@NonNull FilterTagGroupView rootView,
      @NonNull FilterTagGroupView listTag) {
    this.rootView = rootView;
    this.listTag = listTag;
  }

  @Override
  @NonNull
  public FilterTagGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params, then adds the view
    // explicitly; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_list_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListTagsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a layout whose root is not a FilterTagGroupView fails here
    // with ClassCastException, and rootView and listTag end up as the same object.
    FilterTagGroupView listTag = (FilterTagGroupView) rootView;

    return new ViewListTagsBinding((FilterTagGroupView) rootView, listTag);
  }
}
