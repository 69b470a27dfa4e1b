/*
 * Wraps a chip-group layout that is inflated straight into a caller's container. inflate attaches
 * the layout's views to parent and then binds against parent itself, so getRoot returns the
 * container rather than a new view. There is no detached inflate, and bind expects a view whose
 * descendants include the chip group.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.weldaren.inkr.reader.R;

public final class LayoutViewFitlerTagGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipGroupID;

  private LayoutViewFitlerTagGroupBinding(@NonNull View rootView, @NonNull ChipGroup chipGroupID) {
    this.rootView = rootView;
    this.chipGroupID = chipGroupID;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewFitlerTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws with the message "parent" even though the argument is annotated
    // non-null, because the annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_view_fitler_tag_group, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutViewFitlerTagGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chipGroupID;
      ChipGroup chipGroupID = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupID == null) {
        break missingId;
      }

      return new LayoutViewFitlerTagGroupBinding(rootView, chipGroupID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
