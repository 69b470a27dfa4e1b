/*
 * Builds typed references for a CoordinatorLayout-rooted layout: six plain Views, a
 * RelativeLayout, a FlatButton and nine AppCompatTextViews. mapBindings fills an 18-slot array
 * using the id table. The private constructor passes slots 1 to 17 to the superclass in its
 * parameter order, and slot 0 stays here as the root. A rebind is requested at construction.
 * Because the layout has no variables or observed fields, that rebind only clears the dirty flag.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.briravia.ui.kit.FlatButton;

@SuppressWarnings("unchecked")
public class ActivityFilterStyleOriginBindingImpl extends ActivityFilterStyleOriginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table matches the one in ActivityFilterStoreCategoryBindingImpl entry for entry, so
        // both bindings resolve the same ids to the same slots.
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131296505, 2);
        // The view bearing this named id constant fills bindings[3] and is passed last, as an
        // AppCompatTextView.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131296846, 5);
        sViewsWithIds.put(2131297373, 6);
        sViewsWithIds.put(2131297374, 7);
        sViewsWithIds.put(2131296855, 8);
        sViewsWithIds.put(2131297377, 9);
        sViewsWithIds.put(2131297378, 10);
        sViewsWithIds.put(2131296857, 11);
        sViewsWithIds.put(2131297375, 12);
        sViewsWithIds.put(2131297376, 13);
        sViewsWithIds.put(2131296856, 14);
        sViewsWithIds.put(2131297067, 15);
        sViewsWithIds.put(2131297068, 16);
        sViewsWithIds.put(2131296852, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityFilterStyleOriginBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root at 0 and one slot per table entry from 1 to 17; an id missing from
        // the tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterStyleOriginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's: e.g. bindings[5], bindings[17], bindings[8],
        // bindings[14] and bindings[11] follow the FlatButton as plain Views.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (FlatButton) bindings[4]
            , (View) bindings[5]
            , (View) bindings[17]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and posts the first pass; hasPendingBindings stays true until
        // executeBindings runs.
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
        // No variable is declared, so any variableId is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and any callback is answered as
        // needing no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
