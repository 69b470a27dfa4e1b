/*
 * Implements the downloaded-chapter cell binding for a layout with no variables or observable
 * fields. A static table maps three child ids to slots in the array that mapBindings fills; slot 0
 * holds the root. A dirty-flag word, guarded by synchronizing on this, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutItemDownloadedDetailCellWithThumbnailBindingImpl
    extends LayoutItemDownloadedDetailCellWithThumbnailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The values are slot indexes into the array of size 4 built in the public constructor. For
   * example, R.id.dayLeft lands in bindings[2], which the private constructor casts to
   * AppCompatTextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chapterCell, 1);
    sViewsWithIds.put(R.id.dayLeft, 2);
    sViewsWithIds.put(R.id.downloadedDetailDivider, 3);
  }

  /**
   * The starting value is non-zero, so hasPendingBindings reports true until the first
   * executeBindings. invalidateAll in the constructor then sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutItemDownloadedDetailCellWithThumbnailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 passed here is the slot count: three mapped children plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutItemDownloadedDetailCellWithThumbnailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.briravia.ui.kit.ChapterCellWithThumbnail) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[3]
        );
    // cellContainer is bindings[0], the root. Clearing its tag removes the tag the layout carried,
    // and setRootTag then ties this binding to the root view.
    this.cellContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks that a rebind is needed. requestRebind runs after the lock is
        // released.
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
      // This binding holds no variables, so every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only step, so hasPendingBindings returns false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
