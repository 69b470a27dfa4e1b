/*
 * Resolves a LinearLayout-rooted layout into typed references to a Toolbar, two IconButtons, a
 * CropView, a title text view and a ProgressBar, with nothing to compute afterward. mapBindings
 * fills a 7-slot array from the id table. The private constructor casts slots 1 to 6 into the
 * superclass and keeps slot 0 as the root. invalidateAll then schedules a pass that only resets
 * the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.presenter.view.crop.CropView;

public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298154, 1);
        sViewsWithIds.put(2131296694, 2);
        // Slot 3 is keyed by a named id constant instead of a literal; the text view carrying that
        // id lands at bindings[3] and becomes the AppCompatTextView argument.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296429, 4);
        sViewsWithIds.put(2131296777, 5);
        sViewsWithIds.put(2131297573, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public ActivityCropImageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 7 covers slot 0 (the root) plus the six ids above; a listed id absent from the
        // inflated tree leaves its slot null, and that null is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's, so bindings[4] comes before bindings[2]; a cast
        // that does not match the view at its slot throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (IconButton) bindings[4]
            , (IconButton) bindings[2]
            , (CropView) bindings[5]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is declared to bind, so every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view updates to make; resetting the flag ends the pending state that
        // invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
