/*
 * Concrete binding for the video story layout that resolves its child views once and declares no
 * bindable variables or expressions. The constructor maps the layout into a 12-slot array, hands
 * slots 1 to 11 to the superclass fields and keeps slot 0 as the root. mDirtyFlags drives the
 * rebind cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class FragmentVideoStoryBindingImpl extends FragmentVideoStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example R.id.tvName
        // maps to 7, so bindings[7] is what the constructor passes as tvName. sIncludes is null
        // because the layout has no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storyPlayer, 1);
        sViewsWithIds.put(R.id.overlayLoading, 2);
        sViewsWithIds.put(R.id.prgLoading, 3);
        sViewsWithIds.put(R.id.btnPlayVideo, 4);
        sViewsWithIds.put(R.id.lnlTitleInfo, 5);
        sViewsWithIds.put(R.id.imgThumbnail, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.btnReadNow, 9);
        sViewsWithIds.put(R.id.tvEffectNotes, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is slot 0 for the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.briravia.ui.kit.FlatButton) bindings[9]
            , (com.briravia.ui.kit.Thumbnail) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout itself, which is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables; this replaces the initial
                // all-ones value, so pending work stays visible until executeBindings runs.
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
        // The local field count passed to the superclass is 0, so no observable field exists and
        // no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so clearing the flags is the whole
            // rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
