/*
 * Gives typed access to the add-to-download layout: a view, a button, a text view and a recycler
 * list, all under a ConstraintLayout root. The layout has no variables. The dirty flags only mark
 * that a bind pass is pending, and executeBindings clears them without touching any view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentAddToDownloadBindingImpl extends FragmentAddToDownloadBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(2131296391, 1);
    sViewsWithIds.put(2131296387, 2);
    sViewsWithIds.put(2131296380, 3);
    sViewsWithIds.put(2131296381, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddToDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAddToDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass's parameters: slot 2, then 3, 4 and 1; each cast must match
    // the view's type in the layout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.briravia.ui.kit.SolidButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough to mark "pending" when nothing is bound.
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
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so a pass only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, even though the layout has no variables.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
