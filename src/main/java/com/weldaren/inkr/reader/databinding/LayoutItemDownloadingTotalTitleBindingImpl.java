/*
 * Concrete binding for the total-title layout, which has no variables and no observable fields.
 * Construction maps the layout's views into a one-slot array, takes the text view from slot 0 and
 * marks the binding dirty. executeBindings then only clears the dirty flags, and
 * hasPendingBindings reports whether that has happened since the last invalidateAll.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemDownloadingTotalTitleBindingImpl extends LayoutItemDownloadingTotalTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutItemDownloadingTotalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 sizes the array that mapBindings fills; with no includes and no extra id table, slot 0
    // is its only entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutItemDownloadingTotalTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange never has anything to react to.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[0]
      );
    // Clears the text view's tag once mapping is done, then tags the root with this binding before
    // the first rebind is requested.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single dirty bit under the lock; any non-zero value makes hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags to zero under the same lock is the only work done, so after a rebind
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; this initializer runs before the constructor body, whose
   * invalidateAll then replaces the value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
