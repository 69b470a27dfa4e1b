/*
 * Holds the view references of a downloaded-chapter detail cell and runs the data-binding cycle
 * for a layout that declares no variables and no observed fields. The constructor maps the
 * inflated tree into a four-slot array and passes the three child views and the root to the
 * superclass. It then tags the root and schedules one rebind. executeBindings only clears the
 * dirty flag, so hasPendingBindings turns false after the first pass.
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

import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public class LayoutItemDownloadedDetailCellWithoutThumbnailBindingImpl extends LayoutItemDownloadedDetailCellWithoutThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so the
        // three ids take slots 1 to 3 and the count passed is 4.
        sViewsWithIds.put(R.id.chapterCell, 1);
        sViewsWithIds.put(R.id.dayLeft, 2);
        sViewsWithIds.put(R.id.downloadedDetailDivider, 3);
    }

    public LayoutItemDownloadedDetailCellWithoutThumbnailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemDownloadedDetailCellWithoutThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ChapterCellWithoutThumbnail) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[3]
            );
        // The root's tag is cleared before setRootTag ties this binding to root.
        this.cellContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisation sets all 64 bits before the constructor body runs.
                // invalidateAll narrows this to bit 0, and any non-zero value counts as pending.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
