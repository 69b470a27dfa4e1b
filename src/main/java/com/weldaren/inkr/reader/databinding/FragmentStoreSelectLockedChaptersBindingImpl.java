/*
 * Collects twenty-four views of the store's locked-chapter selection screen into a 25-slot array.
 * These include a Barrier, two Groups, a SolidButton and several text and image views, each cast
 * into the base constructor's parameter order. The first six table entries reuse the ids and slots
 * of the plain locked-chapter selection table, and entry 24 matches that table's slot 7 id. Beyond
 * that the class only tracks a dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and no variable is ever read.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.comics.R;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SectionTitle;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingComponent;

public class FragmentStoreSelectLockedChaptersBindingImpl extends FragmentStoreSelectLockedChaptersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentStoreSelectLockedChaptersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the root at slot 0 plus 24 table entries, whose slot indices run 1 to 24 with no
        // gap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentStoreSelectLockedChaptersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the Barrier comes first but is slot 13, and the
        // SolidButton comes last but is slot 24. A new view therefore has to be added both to the
        // table and to this call, at its parameter position.
        super(bindingComponent, root, 0, (Barrier) bindings[13], (AppCompatTextView) bindings[16], (EpoxyRecyclerView) bindings[5], (SectionTitle) bindings[4], (Toolbar) bindings[1], (IconButton) bindings[2], (AppCompatTextView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[7], (ImageView) bindings[15], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[19], (SolidButton) bindings[24], (ConstraintLayout) bindings[6], (Group) bindings[23], (Group) bindings[11], (View) bindings[12]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until this call mDirtyFlags still holds -1.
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
            // Nonzero means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist: every id reports success and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        // Six entries (slots 9, 10, 14, 20, 21 and 22) come through R constants rather than
        // literal ids; lookup works the same way for both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296910, 1);
        sViewsWithIds.put(2131296911, 2);
        sViewsWithIds.put(2131296912, 3);
        sViewsWithIds.put(2131296909, 4);
        sViewsWithIds.put(2131296908, 5);
        sViewsWithIds.put(2131298391, 6);
        sViewsWithIds.put(2131297154, 7);
        sViewsWithIds.put(2131298228, 8);
        sViewsWithIds.put(R.id.tvInkrCoinNoDiscountID, 9);
        sViewsWithIds.put(R.id.tvActualPriceNoDiscountID, 10);
        sViewsWithIds.put(2131298410, 11);
        sViewsWithIds.put(2131298484, 12);
        sViewsWithIds.put(2131296475, 13);
        sViewsWithIds.put(R.id.lnlCoinReduce, 14);
        sViewsWithIds.put(2131297155, 15);
        sViewsWithIds.put(2131296701, 16);
        sViewsWithIds.put(2131297312, 17);
        sViewsWithIds.put(2131297150, 18);
        sViewsWithIds.put(2131298345, 19);
        sViewsWithIds.put(R.id.tvInkrCoinID, 20);
        sViewsWithIds.put(R.id.tvListingPriceID, 21);
        sViewsWithIds.put(R.id.tvActualPriceID, 22);
        sViewsWithIds.put(2131298409, 23);
        sViewsWithIds.put(2131298361, 24);
    }
}
