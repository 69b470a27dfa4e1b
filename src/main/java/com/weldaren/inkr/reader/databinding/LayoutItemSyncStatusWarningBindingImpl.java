/*
 * Binds a CardView root with two views found by id, error_msg and retry. The static table sends
 * error_msg to slot 1 and retry to slot 2 of the three-slot array that mapBindings fills. The
 * constructor passes those slots to the base class in that order and keeps slot 0 as the private
 * root. After mapping it clears the root's tag, records this binding on the root and calls
 * invalidateAll; executeBindings has no expressions to evaluate and only clears mDirtyFlags.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

import androidx.databinding.DataBindingComponent;

public class LayoutItemSyncStatusWarningBindingImpl extends LayoutItemSyncStatusWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_msg, 1);
        sViewsWithIds.put(R.id.retry, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public LayoutItemSyncStatusWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View oView) {
        // The 3 is the slot count, the root plus the two ids in sViewsWithIds, so adding an id to
        // the table means raising it.
        this(bindingComponent, oView, mapBindings(bindingComponent, oView, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemSyncStatusWarningBindingImpl(DataBindingComponent bindingComponent, android.view.View oView, Object[] oBinds) {
        super(bindingComponent, oView, 0
            , (androidx.appcompat.widget.AppCompatTextView) oBinds[1]
            , (com.briravia.ui.kit.FlatButton) oBinds[2]
            );
        this.rootView = (androidx.cardview.widget.CardView) oBinds[0];
        this.rootView.setTag(null);
        setRootTag(oView);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
