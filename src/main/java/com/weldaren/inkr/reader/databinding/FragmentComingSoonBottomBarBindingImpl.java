/*
 * Turns a bottom-bar layout's view tree into typed fields and tracks whether a rebind is pending.
 * mapBindings fills a 9-slot array from the root using the id-to-slot table, and the private
 * constructor casts each slot to the type its superclass needs. invalidateAll sets mDirtyFlags,
 * hasPendingBindings tests it and executeBindings clears it, all under the instance lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui_kit.R;

import androidx.databinding.DataBindingComponent;

public class FragmentComingSoonBottomBarBindingImpl extends FragmentComingSoonBottomBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 holds the root, so the
     * numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297064, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.briravia.comics.R.id.notify, 3);
        sViewsWithIds.put(com.briravia.comics.R.id.readDivider, 4);
        sViewsWithIds.put(com.briravia.comics.R.id.thumbnail, 5);
        sViewsWithIds.put(com.briravia.comics.R.id.comingDate, 6);
        sViewsWithIds.put(com.briravia.comics.R.id.frequency, 7);
        sViewsWithIds.put(2131296726, 8);
    }

    public FragmentComingSoonBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots is the root plus the eight table entries. Adding an id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentComingSoonBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Slots go in superclass parameter
        // order, not table order: for example, slot 6 (comingDate) is second and slot 8 is third.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.briravia.ui.kit.SolidButton) bindings[3]
            , (android.view.View) bindings[4]
            , (com.briravia.ui.kit.Thumbnail) bindings[5]
            );
        this.bottomBarRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first pass runs once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings then stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
