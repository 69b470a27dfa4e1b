/*
 * Resolves the store screen's eleven id-bearing views into a twelve-slot array and passes them to
 * the base class, with slot 0 kept as the root ConstraintLayout. The id table repeats the home
 * screen's entries for slots 1 to 4. Its last six entries, R.id.root among them, also appear in
 * the home table, three slots lower here. Binding state is one dirty flag under the object's lock,
 * and executeBindings only clears it.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.android.masterlist.R;
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView;

import androidx.databinding.DataBindingComponent;

public class FragmentStoreIeBindingImpl extends FragmentStoreIeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentStoreIeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentStoreIeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The MasterListRecyclerView comes from slot 9 here, not 12 as on the home screen, because
        // the same id sits three slots lower in this table.
        super(bindingComponent, root, 0, (IconButton) bindings[5], (TextView) bindings[11], (PopulatingView) bindings[10], (ProgressBar) bindings[7], (MasterListRecyclerView) bindings[9], (FrameLayout) bindings[6], (View) bindings[2], (View) bindings[3], (FrameLayout) bindings[1], (SwipeRefreshLayout) bindings[8], (Toolbar) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the fields and root tag are set, so the binding is registered on its root
        // before its first rebind is requested.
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
        // Never reports a change, matching the zero local field count passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; there is nothing else to apply.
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
        sViewsWithIds.put(2131296522, 5);
        // Slot 6, the FrameLayout passed to the base, is found through R.id.root rather than a
        // literal id.
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(2131297351, 7);
        sViewsWithIds.put(2131297988, 8);
        sViewsWithIds.put(2131297622, 9);
        sViewsWithIds.put(2131296947, 10);
        sViewsWithIds.put(2131296926, 11);
    }
}
