/*
 * Finds the views of the locked-chapter selection screen through a static table of eight ids. It
 * passes them, cast by slot, into the base class's fields. No variables or observed fields exist,
 * so a rebind only resets mDirtyFlags: invalidateAll sets it and executeBindings clears it, both
 * under the object's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SectionTitle;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingComponent;

public class FragmentSelectLockedChaptersBindingImpl extends FragmentSelectLockedChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentSelectLockedChaptersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight registered views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSelectLockedChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the EpoxyRecyclerView and slot 1 the Toolbar; the casts must track the static
        // table, since arguments follow the base constructor's order.
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[5], (SectionTitle) bindings[4], (Toolbar) bindings[1], (IconButton) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (SolidButton) bindings[7], (LinearLayout) bindings[6]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the first scheduled rebind sees a
        // finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296910, 1);
        sViewsWithIds.put(2131296911, 2);
        sViewsWithIds.put(2131296912, 3);
        sViewsWithIds.put(2131296909, 4);
        sViewsWithIds.put(2131296908, 5);
        sViewsWithIds.put(2131298391, 6);
        sViewsWithIds.put(2131298361, 7);
        sViewsWithIds.put(2131298289, 8);
    }
}
