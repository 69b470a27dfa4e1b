/*
 * Connects the title info bottom bar layout's views to its binding's fields. mapBindings fills a
 * 5-slot array, with the root in slot 0 and the views whose ids sViewsWithIds maps in slots 1 to
 * 4. The private constructor casts the slots in the superclass's parameter order. A rebind only
 * resets mDirtyFlags.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingComponent;

public class FragmentTitleInfoBottomBarBindingImpl extends FragmentTitleInfoBottomBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Keys are resource ids written as literal numbers; the values are slots in the array that
        // mapBindings returns.
        sViewsWithIds.put(2131297609, 1);
        sViewsWithIds.put(2131296665, 2);
        sViewsWithIds.put(2131297607, 3);
        sViewsWithIds.put(2131296540, 4);
    }

    public FragmentTitleInfoBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTitleInfoBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: slot 4 is the
        // second argument, and slot 1, the SolidButton, is the last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (IconButton) bindings[4], (IconButton) bindings[2], (IconButton) bindings[3], (SolidButton) bindings[1]);
        this.mDirtyFlags = -1L;
        // bottomDock is the root in slot 0; its tag is cleared before setRootTag attaches this
        // binding.
        this.bottomDock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
