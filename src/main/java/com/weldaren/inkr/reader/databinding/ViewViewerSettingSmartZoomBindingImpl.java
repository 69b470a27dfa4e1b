/*
 * Keeps the two switches of the smart zoom settings in step with the enableHighlight and autoFocus
 * LiveData inputs. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits under the lock and pushes only the
 * affected values into the switches. Observation runs through the base class's local field slots 0
 * and 1: updateLiveDataRegistration fills them, and onFieldChange maps each one back to its dirty
 * bit.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.weldaren.inkr.reader.R;

public class ViewViewerSettingSmartZoomBindingImpl extends ViewViewerSettingSmartZoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 3 to 6; slots 0 to 2 come from
        // the binding tags on the root and the two switches.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.vwDivider3, 5);
        sViewsWithIds.put(R.id.viewGuidesTips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots: the LinearLayout root at 0, the two switches at 1 and 2, and the four id-only
     * views at 3 to 6.
     */
    public ViewViewerSettingSmartZoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewViewerSettingSmartZoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, one per LiveData; slot 2 goes to
        // switchAutoFocus and slot 1 to switchHighlightReadingArea.
        super(bindingComponent, root, 2
            , (com.briravia.ui.kit.IconButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views that carried binding tags have them cleared; setRootTag then links this
        // binding to root.
        this.mboundView0.setTag(null);
        this.switchAutoFocus.setTag(null);
        this.switchHighlightReadingArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit, and both update masks, 0x5 and 0x6, include it, so the
            // first pass after construction sets both switches.
            mDirtyFlags = 0x4L;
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
        // Ids 6 and 2 are the variable ids for enableHighlight and autoFocus; any other id yields
        // false, so a caller can tell the variable is not part of this layout. A non-LiveData
        // argument throws ClassCastException.
        boolean variableSet = true;
        // 6: enableHighlight
        if (6 == variableId) {
            setEnableHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        // 2: autoFocus
        else if (2 == variableId) {
            setAutoFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableHighlight(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EnableHighlight) {
        // Moves the LiveData watched in slot 0 to the new source and drops the previous one; value
        // updates reach onFieldChange only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) EnableHighlight);
        this.mEnableHighlight = EnableHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 6 changed, then queues the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAutoFocus(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> AutoFocus) {
        // Same sequence as setEnableHighlight, using slot 1, dirty bit 0x2 and variable id 2.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) AutoFocus);
        this.mAutoFocus = AutoFocus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, so 0 is enableHighlight and 1 is autoFocus; any
        // other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableHighlight((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAutoFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableHighlight(androidx.lifecycle.LiveData<java.lang.Boolean> EnableHighlight, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData value update reports; returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoFocus(androidx.lifecycle.LiveData<java.lang.Boolean> AutoFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> enableHighlight = mEnableHighlight;
        androidx.lifecycle.LiveData<java.lang.Boolean> autoFocus = mAutoFocus;
        java.lang.Boolean enableHighlightGetValue = null;
        boolean enableHighlightChecked = false;

        // 0x5 is enableHighlight plus invalidate. Example: after only setAutoFocus, dirtyFlags is
        // 0x2; 0x2 & 0x5 is 0, so the highlight read and its switch write are skipped, while 0x2 &
        // 0x6 is 0x2 and the auto focus switch is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (enableHighlight != null) {
                    // read enableHighlight.getValue()
                    enableHighlightGetValue = enableHighlight.getValue();
                }
                // read safeUnbox(enableHighlight.getValue())
                enableHighlightChecked = ViewDataBinding.safeUnbox(enableHighlightGetValue);
        }
        java.lang.Boolean autoFocusGetValue = null;
        boolean autoFocusChecked = false;
        // A null autoFocus or a null value unboxes to false through safeUnbox, which unchecks the
        // switch.
        if ((dirtyFlags & 0x6L) != 0) {
                if (autoFocus != null) {
                    // read autoFocus.getValue()
                    autoFocusGetValue = autoFocus.getValue();
                }
                // read safeUnbox(autoFocus.getValue())
                autoFocusChecked = ViewDataBinding.safeUnbox(autoFocusGetValue);
        }
        // Writes are guarded by the same masks as the reads, so a switch is touched only when its
        // input or the invalidate bit was dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchAutoFocus, autoFocusChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchHighlightReadingArea, enableHighlightChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableHighlight
        flag 1 (0x2L): autoFocus
        flag 2 (0x4L): null
    flag mapping end*/
}
