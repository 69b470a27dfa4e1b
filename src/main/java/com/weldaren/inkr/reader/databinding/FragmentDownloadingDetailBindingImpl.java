/*
 * Binds the downloading-detail layout, mapping six tagged views plus the ConstraintLayout root
 * into a 7-slot array. The constructor reorders the slots into the superclass's parameter order,
 * clears the root tag and forces one initial pass. mDirtyFlags is read and written only inside
 * synchronized blocks: it is set by invalidateAll and cleared by executeBindings.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briravia.comics.R;

import androidx.databinding.DataBindingComponent;

public class FragmentDownloadingDetailBindingImpl extends FragmentDownloadingDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Mixes numeric ids in slots 1 to 3 with named divider and retry ids in slots 4 to 6. Both
     * kinds act as view-id keys.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296920, 1);
        sViewsWithIds.put(2131297622, 2);
        sViewsWithIds.put(2131296870, 3);
        sViewsWithIds.put(R.id.downloadingDivider, 4);
        sViewsWithIds.put(R.id.downloadingRetryAllBackground, 5);
        sViewsWithIds.put(R.id.downloadingRetryTV, 6);
    }

    private final ConstraintLayout rootView;

    public FragmentDownloadingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at slot 0 and six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters take slots 4, 3, 5, 6, 1, 2. For example, the divider in slot 4 goes
        // first, and the retry text in slot 6 is cast to TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.weldaren.inkr.reader.presenter.view.DownloadDetailRecyclerView) bindings[2]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so one pass follows construction.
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
            // Holding the lock keeps this read in step with writes from invalidateAll and
            // executeBindings.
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
        // Nothing is observed, since the local field count passed to the superclass is 0.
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
