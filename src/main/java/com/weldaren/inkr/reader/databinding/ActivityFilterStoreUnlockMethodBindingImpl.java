/*
 * Maps a CoordinatorLayout-rooted layout onto seventeen typed references: six plain Views, a
 * RelativeLayout, a FlatButton and nine AppCompatTextViews. The id table steers mapBindings into
 * an 18-slot array. The private constructor casts slots 1 to 17 in the superclass's parameter
 * order and keeps slot 0 as the root. invalidateAll, called at the end of construction, marks the
 * binding dirty and requests a rebind. executeBindings clears that mark and has nothing else to
 * do.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.briravia.ui.kit.FlatButton;

@SuppressWarnings("unchecked")
public class ActivityFilterStoreUnlockMethodBindingImpl extends ActivityFilterStoreUnlockMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131296505, 2);
        // The text view with this named id constant lands in bindings[3] and is passed to the
        // superclass as the final argument.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131296846, 5);
        // Text views sit in slot pairs 6/7, 9/10, 12/13 and 15/16; the superclass receives pair
        // 12/13 first, right after the FlatButton.
        sViewsWithIds.put(2131297046, 6);
        sViewsWithIds.put(2131297047, 7);
        sViewsWithIds.put(2131296851, 8);
        sViewsWithIds.put(2131297208, 9);
        sViewsWithIds.put(2131297209, 10);
        sViewsWithIds.put(2131296850, 11);
        sViewsWithIds.put(2131296703, 12);
        sViewsWithIds.put(2131296704, 13);
        sViewsWithIds.put(2131296849, 14);
        sViewsWithIds.put(2131297498, 15);
        sViewsWithIds.put(2131297499, 16);
        sViewsWithIds.put(2131296854, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityFilterStoreUnlockMethodBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 18 is the root plus the seventeen ids; every slot from 1 to 17 comes from the
        // table, so none relies on a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterStoreUnlockMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast types must match the views at each slot or construction throws ClassCastException;
        // the plain Views are passed in slot order 5, 14, 11, 8, 17.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (FlatButton) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[5]
            , (View) bindings[14]
            , (View) bindings[11]
            , (View) bindings[8]
            , (View) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag below then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and posts a rebind, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId; there is no declared variable, so the value is not
        // kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so every callback answers
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the entire binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
