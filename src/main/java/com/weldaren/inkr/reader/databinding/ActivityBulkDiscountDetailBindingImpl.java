/*
 * Builds the bulk-discount detail binding from a root view. It maps the layout's views into an
 * 11-slot array with mapBindings and passes them to the parent constructor in that constructor's
 * argument order. A single dirty flag tracks pending work: invalidateAll sets it and calls
 * requestRebind, executeBindings resets it to zero, and hasPendingBindings reports whether that
 * reset has happened yet. The class holds no binding variables or observed fields, so a binding
 * pass writes nothing to the views.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class ActivityBulkDiscountDetailBindingImpl extends ActivityBulkDiscountDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // CoordinatorLayout. For example, R.id.tvTitle maps to 4, and bindings[4] becomes the
        // tvTitle argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.imgBulkDiscount, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.bulkDiscount, 7);
        sViewsWithIds.put(R.id.saveMore, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.learnCoinBonus, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBulkDiscountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 11: the root plus the ten ids registered above. No included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBulkDiscountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than the slot numbers, so
        // bindings[7] becomes bulkDiscount and bindings[5] becomes close. A change to either side
        // must keep the two aligned. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.briravia.ui.kit.IconButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag. setRootTag then ties root to this binding, and invalidateAll
        // queues the first binding pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view property depends on a
            // variable.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
