/*
 * Binds a store chip group that is inflated into an existing container. inflate adds the layout's
 * views under parent and then runs bind on parent, so the binding's root is that container. bind
 * can also be called on any view that already holds the vChipGroup child.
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

public final class LayoutViewStoreChipGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup vChipGroup;

  private LayoutViewStoreChipGroupBinding(@NonNull View rootView, @NonNull ChipGroup vChipGroup) {
    this.rootView = rootView;
    this.vChipGroup = vChipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewStoreChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // not needed, since bind works from parent.
    inflater.inflate(R.layout.layout_view_store_chip_group, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutViewStoreChipGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.vChipGroup;
      ChipGroup vChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vChipGroup == null) {
        break missingId;
      }

      return new LayoutViewStoreChipGroupBinding(rootView, vChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
