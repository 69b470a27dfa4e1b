/*
 * Finds the home screen's views once, at construction, and hands them to the base class's typed
 * fields. The layout has no variables, so a rebind only clears a dirty flag. The public
 * constructor runs mapBindings over the root with the static id-to-slot table. The private
 * constructor then casts each slot to the type the base expects. The only mutable state is
 * mDirtyFlags, which is read and written under the object's lock.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.R;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;

import androidx.databinding.DataBindingComponent;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 1, so a new instance
     * reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: slot 0 for the root plus the fourteen ids in the static table
        // (slots 1 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so each cast must
        // match its slot in the table; e.g. the MasterListRecyclerView is slot 12, registered
        // under id 2131297622.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (FlatButton) bindings[6], (TextView) bindings[14], (PopulatingView) bindings[13], (IconButton) bindings[7], (AppCompatImageView) bindings[8], (ProgressBar) bindings[10], (MasterListRecyclerView) bindings[12], (FrameLayout) bindings[9], (View) bindings[2], (View) bindings[3], (FrameLayout) bindings[1], (SwipeRefreshLayout) bindings[11], (Toolbar) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297910, 1);
        sViewsWithIds.put(2131297908, 2);
        sViewsWithIds.put(2131297909, 3);
        sViewsWithIds.put(2131298156, 4);
        sViewsWithIds.put(2131296427, 5);
        sViewsWithIds.put(2131296580, 6);
        sViewsWithIds.put(2131297099, 7);
        sViewsWithIds.put(2131297100, 8);
        // The only entry given through R rather than as a literal; it fills slot 9, the
        // FrameLayout passed to the base.
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(2131297351, 10);
        sViewsWithIds.put(2131297988, 11);
        sViewsWithIds.put(2131297622, 12);
        sViewsWithIds.put(2131296947, 13);
        sViewsWithIds.put(2131296926, 14);
    }
}
