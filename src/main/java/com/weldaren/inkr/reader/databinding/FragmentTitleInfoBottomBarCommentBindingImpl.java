/*
 * Connects a bottom bar layout to the fields of FragmentTitleInfoBottomBarCommentBinding. It
 * shares four view ids with FragmentTitleInfoBottomBarBindingImpl and adds an AppCompatTextView in
 * slot 4. mapBindings fills a 6-slot array from the root and the five ids in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields and registers this binding on
 * the root. Rebinds only clear mDirtyFlags, since the class holds no variables.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingComponent;

public class FragmentTitleInfoBottomBarCommentBindingImpl extends FragmentTitleInfoBottomBarCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297609, 1);
        sViewsWithIds.put(2131296665, 2);
        sViewsWithIds.put(2131297607, 3);
        sViewsWithIds.put(2131298230, 4);
        sViewsWithIds.put(2131296540, 5);
    }

    public FragmentTitleInfoBottomBarCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots, the root plus five ids; if a view is not found, its slot stays
        // null, and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTitleInfoBottomBarCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the AppCompatTextView, is the last argument, while slot 5 is the second.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (IconButton) bindings[5], (IconButton) bindings[2], (IconButton) bindings[3], (SolidButton) bindings[1], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.bottomDock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
