/*
 * Concrete binding for the with-thumbnail selection cell layout, which declares no variables or
 * expressions. It finds the three views once, at construction, and afterwards only tracks a dirty
 * flag. The constructor maps views by ID into an array, hands them to the super class, tags the
 * root and marks everything dirty. executeBindings later clears that flag without touching any
 * view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2;

public class LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBindingImpl extends LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Assigns view IDs to slots in the bindings array; slot 0 is the root container, so
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.chapterCell, 2);
  }

  /**
   * Starts as -1, with all bits set, so bindings count as pending until executeBindings clears it;
   * the constructor then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutItemSelectUnlockedStoreChapterCellWithThumbnailBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StoreChapterCellWithThumbnailV2) bindings[2]
        , (AppCompatCheckBox) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears any tag the layout left on the root before setRootTag stores this binding on the
    // view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole layout because there are no variables to track separately.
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
      // The layout declares no variables, so every ID is reported as set and the value is ignored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
