/*
 * Finds the bottom bar's sixteen views, root included, and assigns them through the base
 * constructor. Unlike the other bindings here, the root is itself a public field, bottomDock,
 * rather than a separate private member. Ids come from R.id constants named after the fields they
 * fill, in slots 1 to 15. With no variables, binding only resets mDirtyFlags under the object's
 * lock.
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

public class FragmentTitleBrowserBottomBarBindingImpl extends FragmentTitleBrowserBottomBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTitleBrowserBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: bottomDock at 0 and fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentTitleBrowserBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, so slot indices jump around; e.g. btnResume comes
        // from slot 10 and the next argument, btnResumeWrapper, from slot 9.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (IconButton) bindings[4], (SolidButton) bindings[10], (FrameLayout) bindings[9], (IconButton) bindings[2], (IconButton) bindings[15], (IconButton) bindings[13], (IconButton) bindings[14], (SolidButton) bindings[12], (RelativeLayout) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (IconButton) bindings[3], (View) bindings[6], (SolidButton) bindings[1], (ConstraintLayout) bindings[5]);
        // The root has no separate member here, so its tag is cleared through bottomDock before
        // setRootTag records this binding.
        bottomDock.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind once everything is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only the flag write is locked; requestRebind runs after the lock is released.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply beyond marking the binding clean.
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entry order sets each view's index in the bindings array the constructor casts from;
        // readNow is slot 1.
        sViewsWithIds.put(R.id.readNow, 1);
        sViewsWithIds.put(R.id.chapterList, 2);
        sViewsWithIds.put(R.id.readLaterStatus, 3);
        sViewsWithIds.put(R.id.btnLike, 4);
        sViewsWithIds.put(R.id.resumeGroup, 5);
        sViewsWithIds.put(R.id.readMark, 6);
        sViewsWithIds.put(R.id.lastRead, 7);
        sViewsWithIds.put(R.id.lastReadChapter, 8);
        sViewsWithIds.put(R.id.btnResumeWrapper, 9);
        sViewsWithIds.put(R.id.btnResume, 10);
        sViewsWithIds.put(R.id.fakeView, 11);
        sViewsWithIds.put(R.id.fakeReadNow, 12);
        sViewsWithIds.put(R.id.fakeChapterList, 13);
        sViewsWithIds.put(R.id.fakeReadLaterStatus, 14);
        sViewsWithIds.put(R.id.fakeBtnLike, 15);
    }
}
