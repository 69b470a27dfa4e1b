/*
 * Concrete binding for the v2 with-thumbnail selection cell layout, which has no variables or
 * bound expressions. The constructor resolves the three views by ID into an array and passes them
 * up. It then tags the root and marks itself dirty. executeBindings only resets the dirty flag, so
 * rebinding never changes any view.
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

public class LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2BindingImpl extends LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for the views found by ID; slot 0 is the root container, which is why three
    // slots are requested below.
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.chapterCell, 2);
  }

  /**
   * All bits set at first, so hasPendingBindings reports true until the first execution;
   * invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutItemSelectUnlockedStoreChapterCellWithThumbnailV2BindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StoreChapterCellWithThumbnailV2) bindings[2]
        , (AppCompatCheckBox) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Removes any tag left on the root container before setRootTag stores this binding on it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough, as there are no variables whose changes need separate bits.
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
      // With no variables declared, any ID is accepted and the value is dropped.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a binding pass is clearing the flag; no views are updated.
      mDirtyFlags = 0;
    }
  }
}
