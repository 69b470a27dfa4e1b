/*
 * Concrete binding for the store auto-access layout. It maps the inflated tree into an array of
 * views and hands each to the abstract parent's fields, keeping no bound variables or observed
 * fields. Views are located through the static id-to-slot table, with the root RelativeLayout in
 * slot 0. The dirty-flag methods let the binding framework schedule and clear a rebind pass that
 * sets nothing on the views.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;

public class FragmentLayoutStoreAutoAccessBindingImpl extends FragmentLayoutStoreAutoAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll. 1 marks a requested rebind and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 1 to 16 are
        // listed here, and slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBackground, 1);
        sViewsWithIds.put(R.id.lnlLoadingGroup, 2);
        sViewsWithIds.put(R.id.prgLoading, 3);
        sViewsWithIds.put(R.id.lnlErrorGroup, 4);
        sViewsWithIds.put(R.id.imgError, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
        sViewsWithIds.put(R.id.lnlSuccessGroup, 7);
        sViewsWithIds.put(R.id.lnlAccessGranted, 8);
        sViewsWithIds.put(R.id.imgSuccess, 9);
        sViewsWithIds.put(R.id.tvAccessGranted, 10);
        sViewsWithIds.put(R.id.tvCountdown, 11);
        sViewsWithIds.put(R.id.imgExpand, 12);
        sViewsWithIds.put(R.id.lnlExpandSuccess, 13);
        sViewsWithIds.put(R.id.vwDivider, 14);
        sViewsWithIds.put(R.id.tvAutoAccessToggle, 15);
        sViewsWithIds.put(R.id.switchAutoAccess, 16);
    }

    public FragmentLayoutStoreAutoAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: one slot for the root plus the sixteen ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLayoutStoreAutoAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches sViewsWithIds; for example, btnRetry is mapped to 6 and arrives as
        // bindings[6]. The 0 passed as local field count is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0, (FlatButton) bindings[6], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (ProgressBar) bindings[3], (SwitchCompat) bindings[16], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[14]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root so it can later be found from the view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The dirty flag is written under the same monitor that hasPendingBindings and
            // executeBindings use.
            this.mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings rather than running it inline.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no variables or observed fields whose values
            // would be pushed into the views.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }
}
