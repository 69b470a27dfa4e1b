/*
 * Resolves a CoordinatorLayout-rooted layout into seventeen typed references: six plain Views, a
 * RelativeLayout, a FlatButton and nine AppCompatTextViews. mapBindings walks the tree once into
 * an 18-slot array keyed by the id table. The private constructor hands slots 1 to 17 to the
 * superclass in its parameter order and retains slot 0 as the root. Construction sets the dirty
 * flag and requests a rebind. The pass only clears that flag, since there are no variables or
 * observed fields.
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
public class ActivityFilterStoreCategoryBindingImpl extends ActivityFilterStoreCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131296505, 2);
        // One slot is keyed by a named id constant rather than a literal; whichever text view
        // bears it lands in bindings[3] and is passed as the last argument.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131296846, 5);
        // Text views occupy the slot pairs 6/7, 9/10, 12/13 and 15/16, and each pair is passed to
        // the superclass as adjacent arguments.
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

    public ActivityFilterStoreCategoryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: the root at 0 and the seventeen ids mapped to 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFilterStoreCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass's parameters, e.g. bindings[17] comes fifth, between
        // slots 5 and 8, so a change to either side must keep positions and cast types aligned.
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
        // Clears the root's tag; setRootTag then records this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Any variableId is reported as set and the value is discarded, as no variable is
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Dropping the flag to 0 is the whole pass, and it is what makes hasPendingBindings
            // false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
