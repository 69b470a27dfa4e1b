/*
 * Binds the locked-chapters layout, with nine tagged views and a ConstraintLayout root, into a
 * 10-slot array. The static table supplies slot numbers, and the constructor casts slots in the
 * superclass's parameter order, from a SolidButton first to a LinearLayout last. The root stays
 * private and has its tag cleared. mDirtyFlags, guarded by the instance lock, is the only state
 * the three rebind methods share: invalidation sets it to 1 and execution resets it to 0.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentLockedChaptersBindingImpl extends FragmentLockedChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine numeric ids map to slots 1 to 9. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296910, 1);
        sViewsWithIds.put(2131296911, 2);
        sViewsWithIds.put(2131296912, 3);
        sViewsWithIds.put(2131296909, 4);
        sViewsWithIds.put(2131296908, 5);
        sViewsWithIds.put(2131298391, 6);
        sViewsWithIds.put(2131298324, 7);
        sViewsWithIds.put(2131296523, 8);
        sViewsWithIds.put(2131298211, 9);
    }

    private final ConstraintLayout rootView;

    public FragmentLockedChaptersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine table ids. The count has to move with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLockedChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters read slots 8, 5, 4, 1, 2, 3, 9, 7, 6. For example, the button in slot 8
        // is first, and the LinearLayout in slot 6 is last.
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.SolidButton) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (com.briravia.ui.kit.SectionTitle) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.briravia.ui.kit.IconButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Puts the flag at 1 and requests a rebind, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled through requestRebind, not run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flag, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports success for every id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks the binding clean until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
