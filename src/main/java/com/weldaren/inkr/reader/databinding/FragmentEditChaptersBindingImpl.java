/*
 * Binds the edit-chapters layout, whose ConstraintLayout root holds a toolbar, two icon buttons, a
 * title text, a section title and an EpoxyRecyclerView. mapBindings places each of the six tagged
 * views in a slot from the static table. The constructor casts the slots in superclass order and
 * keeps the root privately. A single dirty flag under the instance lock records whether the one
 * no-op pass is still owed.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentEditChaptersBindingImpl extends FragmentEditChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six numeric view ids map to slots 1 to 6. Slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296910, 1);
        sViewsWithIds.put(2131296911, 2);
        sViewsWithIds.put(2131296912, 3);
        sViewsWithIds.put(2131296913, 4);
        sViewsWithIds.put(2131296909, 5);
        sViewsWithIds.put(2131296908, 6);
    }

    private final ConstraintLayout rootView;

    public FragmentEditChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. Adding an id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 6, 5, 1, 2, 3, 4. The list in slot 6 comes first, and the
        // toolbar in slot 1 comes third.
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (com.briravia.ui.kit.SectionTitle) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.briravia.ui.kit.IconButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.briravia.ui.kit.IconButton) bindings[4]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // The root is only held here and has its tag cleared. The superclass has no field for it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the initial pass.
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
        // Any variableId returns true and nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
