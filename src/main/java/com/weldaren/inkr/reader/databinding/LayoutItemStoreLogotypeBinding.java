/*
 * Binds a layout whose root view is itself a StoreLogotypeView, so no child lookup is needed: bind
 * only checks for null and casts, and both getRoot and storeLogotype expose that same single view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.StoreLogotypeView;

public final class LayoutItemStoreLogotypeBinding implements ViewBinding {
  @NonNull
  private final StoreLogotypeView rootView;

  @NonNull
  public final StoreLogotypeView storeLogotype;

  private LayoutItemStoreLogotypeBinding(@NonNull StoreLogotypeView rootView,
      @NonNull StoreLogotypeView storeLogotype) {
    this.rootView = rootView;
    this.storeLogotype = storeLogotype;
  }

  @Override
  @NonNull
  public StoreLogotypeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreLogotypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreLogotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_store_logotype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreLogotypeBinding bind(@NonNull View rootView) {
    // Checks the annotated contract at run time; casting null would not fail, so without this
    // check a null argument would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the logotype view itself; a layout with another root type fails here with
    // ClassCastException.
    StoreLogotypeView storeLogotype = (StoreLogotypeView) rootView;

    return new LayoutItemStoreLogotypeBinding((StoreLogotypeView) rootView, storeLogotype);
  }
}
