/*
 * Concrete binding for the add-account layout. It maps the inflated tree once, hands each view to
 * the abstract parent, and then tracks rebind state in a single dirty-flag word. The layout binds
 * no variables or observable fields, so the flag cycle is simple: invalidateAll sets the flag,
 * executeBindings clears it, and hasPendingBindings reports it, with no view written in between.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    /**
     * Null here; mapBindings gets no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the IDs use slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.addAccountCloseButton, 3);
        sViewsWithIds.put(R.id.addAccountImage, 4);
        sViewsWithIds.put(R.id.addAccountImageThumbnail, 5);
        sViewsWithIds.put(R.id.addAccountSubImage, 6);
        sViewsWithIds.put(R.id.addAccountMessage, 7);
        sViewsWithIds.put(R.id.addAccountSubMessage, 8);
        sViewsWithIds.put(R.id.signInEmailButton, 9);
        sViewsWithIds.put(R.id.signInGoogleGroup, 10);
        sViewsWithIds.put(R.id.signInGoogleButton, 11);
        sViewsWithIds.put(R.id.googleLoading, 12);
        sViewsWithIds.put(R.id.signInAppleGroup, 13);
        sViewsWithIds.put(R.id.signInAppleButton, 14);
        sViewsWithIds.put(R.id.appleLoading, 15);
        sViewsWithIds.put(R.id.lnlActionButton, 16);
        sViewsWithIds.put(R.id.btnNotNow, 17);
        sViewsWithIds.put(R.id.btnNotNowDivider, 18);
        sViewsWithIds.put(R.id.learnMoreAccount, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.termAndPolicy, 21);
        sViewsWithIds.put(R.id.slideUpView, 22);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 ID slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, matching onFieldChange, which never reports a change. The casts
        // pick slots by the ID table, not by argument position. For example, addAccountMessage is
        // the fourth view argument but comes from slot 7, because R.id.addAccountMessage maps to 7
        // while slot 6 holds addAccountSubImage.
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.IconButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.briravia.ui.kit.Thumbnail) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.briravia.ui.kit.SolidButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.briravia.ui.kit.SolidButton) bindings[9]
            , (com.briravia.ui.kit.SolidButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Slot 0 holds the root; the cast requires the layout's root to be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // narrows it to 0x1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes use this object's lock, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After executeBindings resets the word to 0,
            // this returns false until invalidateAll runs again.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated, because nothing here reads them first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
