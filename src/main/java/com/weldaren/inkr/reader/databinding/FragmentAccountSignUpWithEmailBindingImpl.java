/*
 * Binds the sign-up-with-email layout and carries one string variable, emailText, which is meant
 * for the email view. The view lookup, setter, flag handling and locking match the
 * sign-in-with-email binding, but over 14 slots, with the root LinearLayout held privately.
 * setVariable with id 5 or setEmailText stores the value and sets bit 0x1. invalidateAll sets bit
 * 0x2, and executeBindings acts when either bit is set.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountSignUpWithEmailBindingImpl extends FragmentAccountSignUpWithEmailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices 2 to 13 are listed here; index 1 has no entry, and index 0 is the root.
    sViewsWithIds.put(2131298154, 2);
    sViewsWithIds.put(2131296694, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(com.briravia.ui_kit.R.id.header, 5);
    sViewsWithIds.put(2131297446, 6);
    sViewsWithIds.put(2131296892, 7);
    sViewsWithIds.put(2131297589, 8);
    sViewsWithIds.put(2131296893, 9);
    sViewsWithIds.put(2131297596, 10);
    sViewsWithIds.put(2131297594, 11);
    sViewsWithIds.put(2131297833, 12);
    sViewsWithIds.put(2131297351, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAccountSignUpWithEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, indices 0 to 13, matching the highest index mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAccountSignUpWithEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order; for example the first
    // argument is slot 3 and the second is slot 7.
    super(bindingComponent, root, 0
        , (com.briravia.ui.kit.IconButton) bindings[3]
          , (com.google.android.material.textfield.TextInputEditText) bindings[7]
          , (com.google.android.material.textfield.TextInputEditText) bindings[9]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
          , (android.widget.ProgressBar) bindings[13]
          , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[6]
          , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[8]
          , (com.google.android.material.textfield.TextInputEditText) bindings[11]
          , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[10]
          , (com.briravia.ui.kit.SolidButton) bindings[12]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
    // Clears the email view's tag before the binding stores its root tag.
    this.email.setTag(null);
    // Slot 0 is the root, kept privately because the superclass has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it falls inside the 0x3 mask that executeBindings checks,
        // so the first pass runs even if emailText was never set.
        mDirtyFlags = 0x2L;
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
    // Only id 5 is accepted; the return value tells the caller whether this layout has that
    // variable.
    if (5 == variableId) {
      setEmailText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmailText(@Nullable java.lang.String EmailText) {
    // Stored before the flag is raised, so a pass triggered by the rebind request sees the new
    // value.
    this.mEmailText = EmailText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified of property 5 before the rebind is scheduled.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and reset together under the lock, so no update is lost between the
        // read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String emailText = mEmailText;
    // Either bit triggers the write: setEmailText gives 0x1, invalidateAll gives 0x2, both give
    // 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.core.R.write(email, emailText);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emailText
    flag mapping end*/
}
