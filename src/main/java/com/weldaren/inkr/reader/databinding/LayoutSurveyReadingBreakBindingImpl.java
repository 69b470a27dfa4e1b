/*
 * Concrete binding for the reading-break survey layout. It maps the layout's tagged views into an
 * array whose indices come from a static id table and passes them to the superclass fields. It
 * then tracks a dirty flag that invalidateAll sets and executeBindings clears. The layout declares
 * no variables and no observable fields, so a rebind changes no views.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class LayoutSurveyReadingBreakBindingImpl extends LayoutSurveyReadingBreakBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root, so these ids take slots 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surveyQuestion, 1);
        sViewsWithIds.put(R.id.surveySlider, 2);
        sViewsWithIds.put(R.id.surveyNotLikely, 3);
        sViewsWithIds.put(R.id.surveyVeryLikely, 4);
        sViewsWithIds.put(R.id.surveySubmit, 5);
        // surveyDescription gets slot 6, which is why the constructor below passes bindings[6] as
        // the description argument.
        sViewsWithIds.put(R.id.surveyDescription, 6);
        sViewsWithIds.put(R.id.surveyThankYou, 7);
        sViewsWithIds.put(R.id.surveyThankYou9, 8);
        sViewsWithIds.put(R.id.surveyThankYouText, 9);
        sViewsWithIds.put(R.id.surveyThankYouText9, 10);
        sViewsWithIds.put(R.id.surveyFeedbackText, 11);
        sViewsWithIds.put(R.id.surveyFeedbackText9, 12);
        sViewsWithIds.put(R.id.surveyShare, 13);
        sViewsWithIds.put(R.id.surveyGiveFeedback, 14);
        sViewsWithIds.put(R.id.surveyGroup, 15);
        sViewsWithIds.put(R.id.surveyDoneGroup, 16);
        sViewsWithIds.put(R.id.surveyDoneGroup9, 17);
    }

    public LayoutSurveyReadingBreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 18 is the root at slot 0 plus the 17 ids in sViewsWithIds; a new id needs
        // both a table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSurveyReadingBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast reads the
        // slot that sViewsWithIds assigned to that view, and slot 0, the root, becomes
        // surveyContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.briravia.ui.kit.OverlayButton) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.briravia.ui.kit.OverlayButton) bindings[13]
            , (com.weldaren.inkr.reader.presenter.view.SurveySlider) bindings[2]
            , (com.briravia.ui.kit.OverlayButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings relies on to find the root, so the tag no longer marks
        // the view.
        this.surveyContainer.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Sets the dirty flag and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it marks that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run instead of running it now, so several invalidations in
        // a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so no variable id is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: with no variables or expressions there is nothing
        // to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
