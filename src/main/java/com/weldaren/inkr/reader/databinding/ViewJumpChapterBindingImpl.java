/*
 * Binds a jump-chapter layout made of a linear root, a recycler view, a progress bar and an icon
 * button, and switches the progress bar and the list on one observable loading flag. setIsLoading
 * registers the LiveData and marks it dirty, and later changes to its value arrive through
 * onFieldChange, which also marks it dirty. Either path requests a rebind. executeBindings then
 * reads and clears the dirty bits under the instance lock and applies both visibilities. The
 * constructor calls invalidateAll so that the first pass runs before any LiveData is set.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class ViewJumpChapterBindingImpl extends ViewJumpChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the done button's id at slot 3 of the array that mapBindings fills, and the private
        // constructor casts that slot to the icon button.
        sViewsWithIds.put(R.id.btnDone, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ViewJumpChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, indices 0 to 3, over the root's view tree and passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewJumpChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData that setIsLoading
        // registers at local field id 0.
        super(bindingComponent, root, 1
            , (com.briravia.ui.kit.IconButton) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so the starting visibilities are applied even if
        // isLoading is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which the 0x3 mask in executeBindings accepts even
                // when isLoading itself has not changed.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 10 is handled, the same id that setIsLoading passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (10 == variableId) {
            setIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading) {
        // Registers the LiveData at local field 0 before storing it, so its later value changes
        // are routed to onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        // Only a fieldId of 0 marks isLoading dirty and returns true; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change marked while
            // bindings are being applied sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading = mIsLoading;
        java.lang.Boolean isLoadingGetValue = null;
        int isLoadingViewInvisibleViewVisible = 0;
        int isLoadingViewVisibleViewInvisible = 0;

        // Either bit 0x1 (isLoading changed) or bit 0x2 (invalidateAll) triggers recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no LiveData the value stays null, and safeUnbox turns null into false, so a
                // missing LiveData counts as not loading.
                if (isLoading != null) {
                    // read isLoading.getValue()
                    isLoadingGetValue = isLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue())
                boolean isLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGetValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(isLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                isLoadingViewInvisibleViewVisible = ((isLoadingJavaLangBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVisibleViewInvisible = ((isLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a true value gives the progress bar VISIBLE and the recycler INVISIBLE, while
        // false or null gives the reverse, so exactly one of the two is shown and the hidden one
        // keeps its space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(isLoadingViewVisibleViewInvisible);
            this.recyclerView.setVisibility(isLoadingViewInvisibleViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
