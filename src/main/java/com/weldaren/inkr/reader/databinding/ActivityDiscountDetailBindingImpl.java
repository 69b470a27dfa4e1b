/*
 * Resolves a CoordinatorLayout-rooted layout into nine typed references (three plain Views, a
 * RelativeLayout, an IconButton and four AppCompatTextViews) with no data expressions. mapBindings
 * fills a 10-slot array using the id table. The private constructor passes slots 1 to 9 to the
 * superclass in its parameter order and keeps slot 0 itself. The dirty flag set at construction is
 * cleared by the first executeBindings pass, which is all a pass does.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;

@SuppressWarnings("unchecked")
public class ActivityDiscountDetailBindingImpl extends ActivityDiscountDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries run from slot 1 to 9 with no gaps, so every non-root slot is found by id and
        // none depends on a binding tag.
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131296505, 2);
        sViewsWithIds.put(2131297766, 3);
        sViewsWithIds.put(2131296694, 4);
        sViewsWithIds.put(2131296846, 5);
        sViewsWithIds.put(2131296595, 6);
        sViewsWithIds.put(2131297758, 7);
        sViewsWithIds.put(2131296847, 8);
        sViewsWithIds.put(2131297271, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityDiscountDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 10 is the root plus the nine id entries; ids missing from the tree would leave null
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass parameters: e.g. the first argument is bindings[1]
        // as a View and the third is bindings[6] as an AppCompatTextView.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (IconButton) bindings[4]
            , (View) bindings[5]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag below attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needed so a pass gets scheduled after inflation; until that pass runs,
        // hasPendingBindings keeps reporting true.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so this answers for any
        // input that no rebind is needed.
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
