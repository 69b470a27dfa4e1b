/*
 * Gives typed access to every view of the admin tools screen: buttons, text fields with their
 * input layouts, and groups of text views inside ConstraintLayouts, all under a ScrollView root.
 * mapBindings fills a 37-slot array from the id map, and the private constructor casts each slot
 * to the type the superclass expects. Nothing is bound by expressions, so the dirty flags only
 * track whether the first pass has run. Adding or removing a view means changing the map, the slot
 * count and the cast list together.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentAdminToolsBindingImpl extends FragmentAdminToolsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Thirty-six ids map to slots 1 to 36, one each; slot 0 is the root ScrollView.
    sViewsWithIds.put(2131296901, 1);
    sViewsWithIds.put(2131296887, 2);
    sViewsWithIds.put(2131296378, 3);
    sViewsWithIds.put(2131297711, 4);
    sViewsWithIds.put(2131298206, 5);
    sViewsWithIds.put(2131296899, 6);
    sViewsWithIds.put(2131296883, 7);
    sViewsWithIds.put(2131296900, 8);
    sViewsWithIds.put(2131296886, 9);
    sViewsWithIds.put(2131296903, 10);
    sViewsWithIds.put(2131296889, 11);
    sViewsWithIds.put(2131296902, 12);
    sViewsWithIds.put(2131296888, 13);
    sViewsWithIds.put(2131296906, 14);
    sViewsWithIds.put(2131296894, 15);
    sViewsWithIds.put(2131296897, 16);
    sViewsWithIds.put(2131296880, 17);
    sViewsWithIds.put(2131296898, 18);
    sViewsWithIds.put(2131296882, 19);
    sViewsWithIds.put(2131296904, 20);
    sViewsWithIds.put(2131296891, 21);
    sViewsWithIds.put(2131297500, 22);
    sViewsWithIds.put(2131297709, 23);
    sViewsWithIds.put(2131296429, 24);
    sViewsWithIds.put(2131298152, 25);
    sViewsWithIds.put(2131298153, 26);
    sViewsWithIds.put(2131298151, 27);
    sViewsWithIds.put(2131297125, 28);
    sViewsWithIds.put(2131297126, 29);
    sViewsWithIds.put(2131297124, 30);
    sViewsWithIds.put(2131297122, 31);
    sViewsWithIds.put(2131297123, 32);
    sViewsWithIds.put(2131297121, 33);
    sViewsWithIds.put(2131296757, 34);
    sViewsWithIds.put(2131296758, 35);
    sViewsWithIds.put(2131296756, 36);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentAdminToolsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 slots: the root at index 0 plus the 36 mapped views; a slot index above 36 would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentAdminToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order: the first is slot 3
    // and the second is slot 24. A wrong type at any slot throws ClassCastException while the
    // binding is being built.
    super(bindingComponent, root, 0
        , (com.briravia.ui.kit.SolidButton) bindings[3]
        , (com.briravia.ui.kit.SolidButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[16]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[18]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[6]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[8]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[1]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[12]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[10]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[20]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (com.briravia.ui.kit.SolidButton) bindings[22]
        , (com.briravia.ui.kit.SolidButton) bindings[23]
        , (com.briravia.ui.kit.SolidButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
    // The root is taken from slot 0 and kept privately, since the superclass exposes no field for
    // it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass; since nothing is bound, that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit records that a pass is pending; no view depends on it.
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
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind; the local field count
    // passed to super is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id, although the layout declares no variables.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
