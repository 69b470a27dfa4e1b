/*
 * Binds the sign-in-with-email layout, whose one variable, emailText, is written into the email
 * view. setVariable with id 5 or setEmailText stores the string, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and writes the text when
 * bit 0x1 or the invalidate bit 0x2 is set. The flags are shared between the setter thread and the
 * bind pass, which is why every access to them is synchronized.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountSignInWithEmailBindingImpl extends FragmentAccountSignInWithEmailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the bindings array; index 1 has no entry here.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(2131298509, 5);
    sViewsWithIds.put(2131296448, 6);
    sViewsWithIds.put(R.id.pwlLayout, 7);
    sViewsWithIds.put(R.id.edPassword, 8);
    sViewsWithIds.put(2131297824, 9);
    sViewsWithIds.put(R.id.loading, 10);
    sViewsWithIds.put(2131297030, 11);
  }

  public FragmentAccountSignInWithEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at index 0 and indices 1 to 11 for the other views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAccountSignInWithEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.briravia.ui.kit.Avatar) bindings[6]
          , (com.briravia.ui.kit.IconButton) bindings[3]
          , (com.google.android.material.textfield.TextInputEditText) bindings[8]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (com.briravia.ui.kit.FlatButton) bindings[11]
          , (android.widget.ProgressBar) bindings[10]
          , (com.google.android.material.textfield.ExtendTextInputLayout) bindings[7]
          , (android.widget.LinearLayout) bindings[0]
          , (com.briravia.ui.kit.SolidButton) bindings[9]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (androidx.appcompat.widget.Toolbar) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
    // Clearing the tags on the email view and the root leaves them free for the binding's own tag
    // bookkeeping.
    this.email.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "rebind everything". It lies outside emailText's bit 0x1 but inside the
        // 0x3 mask, so a pass after invalidateAll still writes the email text, null if no text was
        // ever set: 0x2 & 0x3 = 2, which is not 0.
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
    // Variable id 5 is emailText; any other id leaves the binding untouched and returns false.
    if (5 == variableId) {
      // The cast throws ClassCastException if the value is not a String.
      setEmailText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmailText(@Nullable java.lang.String EmailText) {
    // The field is set before the dirty bit, so the next bind pass reads the new value.
    this.mEmailText = EmailText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells registered observers that property 5 changed, before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags in one locked step means a setEmailText that runs during
        // the pass sets a fresh bit and gets its own later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so the value checked and the value written are the same even if the setter runs
    // meanwhile.
    java.lang.String emailText = mEmailText;
    // True for bit 0x1 (text set) or 0x2 (invalidateAll); with flags 0 the view keeps its current
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailText);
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
