/*
 * Binds the verify-email layout and fills its message view with a sentence that embeds emailText.
 * setVariable with id 5 or setEmailText stores the address, sets dirty bit 0x1 and requests a
 * rebind. On the next pass executeBindings formats the message and writes it to verifyMessage. The
 * flags are guarded by the same lock in every method that touches them.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountVerifyEmailBindingImpl extends FragmentAccountVerifyEmailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 7 come from ids; slot 1 is absent here, and slot 0 is the root.
    sViewsWithIds.put(2131298154, 2);
    sViewsWithIds.put(2131296694, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(2131298449, 5);
    sViewsWithIds.put(2131298451, 6);
    sViewsWithIds.put(2131297076, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAccountVerifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus indices 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAccountVerifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.briravia.ui.kit.IconButton) bindings[3]
          , (com.briravia.ui.kit.FlatButton) bindings[7]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.Toolbar) bindings[2]
          , (android.view.View) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Both the root and verifyMessage have their tags cleared before setRootTag runs.
    this.mboundView0.setTag(null);
    this.verifyMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 forces the message to be built on the first pass, even with no address set
        // yet.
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
    // Only id 5, emailText, is accepted; other ids return false and change nothing.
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
    // The new address is stored before the dirty bit, so the formatted message uses it.
    this.mEmailText = EmailText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot and reset under one lock let a concurrent setEmailText schedule its own
        // later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String emailText = mEmailText;
    // Stays null unless a dirty bit is set, and then it is only read under the same mask.
    java.lang.String javaLangStringResourcesGetStringVerifyMessageEmailText0 = null;

    if ((dirtyFlags & 0x3L) != 0) {
        verifyMessage.getResources();
        javaLangStringResourcesGetStringVerifyMessageEmailText0 = String.format("We sent an email to %s to make sure it belongs to you. Please check your inbox to verify your email.", emailText);
    }
    // The same 0x3 mask as above, so the message is written only on passes where it was just
    // rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.core.R.write(verifyMessage, javaLangStringResourcesGetStringVerifyMessageEmailText0);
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
