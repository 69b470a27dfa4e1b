/*
 * Finds the sign-in layout's views in one pass and passes them to the abstract binding as typed
 * fields. The layout has no variables or expressions. The dirty flags only record whether a bind
 * pass is still pending, and executeBindings just clears them.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.weldaren.inkr.reader.R;

public class FragmentAccountSignInBindingImpl extends FragmentAccountSignInBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is left for
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.emailLayout, 2);
    sViewsWithIds.put(R.id.edEmail, 3);
    sViewsWithIds.put(R.id.pwlLayout, 4);
    sViewsWithIds.put(R.id.edPassword, 5);
    sViewsWithIds.put(R.id.sign_in, 6);
    sViewsWithIds.put(R.id.loading, 7);
    sViewsWithIds.put(R.id.btnLoginWithApple, 8);
  }
  @NonNull
  private final ScrollView mboundView0;

  public FragmentAccountSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at index 0 plus the eight ids mapped above at indices 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAccountSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a slot whose view changes type in
    // the layout fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[4]
        , (com.briravia.ui.kit.SolidButton) bindings[6]
            );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first bind pass is scheduled as soon as
    // the binding exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough, because the only state to track is "needs a pass".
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
    // Returns true for every id, even though the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a bind pass only resets the flags, which makes
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
