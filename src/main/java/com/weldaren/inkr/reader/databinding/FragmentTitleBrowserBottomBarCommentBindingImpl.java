/*
 * Connects the bottom bar layout's views to the fields declared in
 * FragmentTitleBrowserBottomBarCommentBinding. The public constructor has mapBindings walk the
 * view tree into a 17-slot array: slot 0 holds the root and slots 1 to 16 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot into its superclass field. Binding
 * passes only clear a dirty flag, because the class stores no variables and tracks no observable
 * fields.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingComponent;
import com.weldaren.inkr.reader.R;

public class FragmentTitleBrowserBottomBarCommentBindingImpl extends FragmentTitleBrowserBottomBarCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; R.id.btnLike, for example, goes to slot
     * 5, which the private constructor hands over as btnLike.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1L at construction, 1L after invalidateAll, 0L after
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.readNow, 1);
        sViewsWithIds.put(R.id.chapterList, 2);
        sViewsWithIds.put(R.id.readLaterStatus, 3);
        sViewsWithIds.put(R.id.tvCommentCount, 4);
        sViewsWithIds.put(R.id.btnLike, 5);
        sViewsWithIds.put(R.id.resumeGroup, 6);
        sViewsWithIds.put(R.id.readMark, 7);
        sViewsWithIds.put(R.id.lastRead, 8);
        sViewsWithIds.put(R.id.lastReadChapter, 9);
        sViewsWithIds.put(R.id.btnResumeWrapper, 10);
        sViewsWithIds.put(R.id.btnResume, 11);
        sViewsWithIds.put(R.id.fakeView, 12);
        sViewsWithIds.put(R.id.fakeReadNow, 13);
        sViewsWithIds.put(R.id.fakeChapterList, 14);
        sViewsWithIds.put(R.id.fakeReadLaterStatus, 15);
        sViewsWithIds.put(R.id.fakeBtnLike, 16);
    }

    public FragmentTitleBrowserBottomBarCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size, the root plus 16 mapped ids; sIncludes is null because no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentTitleBrowserBottomBarCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (IconButton) bindings[5], (SolidButton) bindings[11], (FrameLayout) bindings[10], (IconButton) bindings[2], (IconButton) bindings[16], (IconButton) bindings[14], (IconButton) bindings[15], (SolidButton) bindings[13], (RelativeLayout) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (IconButton) bindings[3], (View) bindings[7], (SolidButton) bindings[1], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag after mapBindings has used it, before setRootTag stores this
        // binding on the root so that bind can find it later.
        this.bottomDock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The lock makes the 64-bit flag write atomic and visible to hasPendingBindings on other
        // threads.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
