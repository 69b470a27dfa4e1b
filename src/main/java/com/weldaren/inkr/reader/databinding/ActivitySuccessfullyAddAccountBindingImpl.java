/*
 * Collects one screen's views into typed references: a message image and text, a gift area,
 * continue buttons, chapter price texts, a progress group and a slide-up view. The public
 * constructor asks mapBindings to gather the layout's views into an 18-slot array. It passes slots
 * 1 to 17 to the base class and keeps slot 0, the root coordinator layout, for itself. A single
 * dirty flag tracks pending work, set by invalidateAll and cleared by executeBindings; no
 * variables or observable fields are bound, so a binding pass changes no view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class ActivitySuccessfullyAddAccountBindingImpl extends ActivitySuccessfullyAddAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so ids
        // use 1 to 17, for example R.id.btnContinueID lands in slot 11 and is cast to a button
        // type below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.addAccountImage, 3);
        sViewsWithIds.put(R.id.addAccountMessage, 4);
        sViewsWithIds.put(R.id.vGiftAreaID, 5);
        sViewsWithIds.put(R.id.imgWelcomeGiftID, 6);
        sViewsWithIds.put(R.id.tvWelcomeGiftID, 7);
        sViewsWithIds.put(R.id.tvWelcomeGiftValueID, 8);
        sViewsWithIds.put(R.id.tvWelcomeGiftDescriptionID, 9);
        sViewsWithIds.put(R.id.vClaimGiftAreaID, 10);
        sViewsWithIds.put(R.id.btnContinueID, 11);
        sViewsWithIds.put(R.id.btnContinueFakeID, 12);
        sViewsWithIds.put(R.id.vProgressbarID, 13);
        sViewsWithIds.put(R.id.tvAccessingChapterID, 14);
        sViewsWithIds.put(R.id.tvChapterPriceID, 15);
        sViewsWithIds.put(R.id.vProgressGroupID, 16);
        sViewsWithIds.put(R.id.slideUpView, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivitySuccessfullyAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the 17 id slots plus the root slot, since mapBindings sizes the
        // array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessfullyAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 12 comes before slot 11; the 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.briravia.ui.kit.SolidButton) bindings[12]
            , (com.briravia.ui.kit.SolidButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag first lets setRootTag store this binding on the root, so a later
        // lookup from the view returns this object.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit; requestRebind then schedules a pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: the all-ones initial value, which the
            // constructor replaces through invalidateAll, or the 1 set there.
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
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as there are no expressions to evaluate, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
