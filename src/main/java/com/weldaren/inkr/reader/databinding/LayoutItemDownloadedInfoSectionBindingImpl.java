/*
 * Concrete binding for the info section. It resolves six child views plus the root into a
 * seven-slot array, hands the children to the abstract parent in the parent's constructor order,
 * and keeps the root privately. As the layout has no variables or observed fields, its only state
 * is a dirty flag, which the constructor sets through invalidateAll and executeBindings clears.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public class LayoutItemDownloadedInfoSectionBindingImpl extends LayoutItemDownloadedInfoSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order set here, not the parent's field order, and the
        // constructor below reorders them. For example, infoButton from slot 4 becomes the first
        // parent argument.
        sViewsWithIds.put(R.id.thumbnailABadge, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.storageUsed, 3);
        sViewsWithIds.put(R.id.infoButton, 4);
        sViewsWithIds.put(R.id.startReading, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutItemDownloadedInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemDownloadedInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (SolidButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ThumbnailWithBadge) bindings[1]
            , (View) bindings[6]
            );
        // Slot 0 holds the root. It is kept here because the parent declares no field for it, and
        // its tag is cleared before setRootTag ties this binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to bit 0 only, replacing the all-ones start value; requestRebind
                // then schedules executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
