/*
 * Concrete binding for the decorative catalog cell. The constructor fills a six-slot array from
 * the view tree: slot 0 is the wrapper root, and slots 1 to 5 come from the id table. It then
 * passes the slots to the abstract class in the order its constructor's parameters require. No
 * variables are bound, so executeBindings only clears mDirtyFlags, which is guarded by the
 * instance lock and set to 1 by invalidateAll.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutItemStoreCatalogDecorativeCellBindingImpl extends LayoutItemStoreCatalogDecorativeCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is backgroundID 1, imgIconID 2, tvNameID 3, imgIconEndID 4, vDividerID 5; the
        // constructor below depends on these numbers.
        sViewsWithIds.put(R.id.backgroundID, 1);
        sViewsWithIds.put(R.id.imgIconID, 2);
        sViewsWithIds.put(R.id.tvNameID, 3);
        sViewsWithIds.put(R.id.imgIconEndID, 4);
        sViewsWithIds.put(R.id.vDividerID, 5);
    }

    public LayoutItemStoreCatalogDecorativeCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutItemStoreCatalogDecorativeCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters; for example imgIconEndID is slot 4
        // but the second argument, and the root in slot 0 goes last as wrapperID.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the wrapper's view tag before setRootTag records the binding on the root.
        this.wrapperID.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings runs; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
