package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldaren.inkr.reader.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.vwContainerView, 2);
        sViewsWithIds.put(R.id.titleThumbnailID, 3);
        sViewsWithIds.put(R.id.titleNameID, 4);
        sViewsWithIds.put(R.id.creditThumbnailID, 5);
        sViewsWithIds.put(R.id.creditNameID, 6);
        sViewsWithIds.put(R.id.noOfChaptersValueID, 7);
        sViewsWithIds.put(R.id.pricePerChapterValueID, 8);
        sViewsWithIds.put(R.id.subTotalValueID, 9);
        sViewsWithIds.put(R.id.discountInfoGroupID, 10);
        sViewsWithIds.put(R.id.discountLabelID, 11);
        sViewsWithIds.put(R.id.discountValueID, 12);
        sViewsWithIds.put(R.id.lineID, 13);
        sViewsWithIds.put(R.id.totalValueSubID, 14);
        sViewsWithIds.put(R.id.totalValueRealID, 15);
        sViewsWithIds.put(R.id.tvSavingAlwaysAppliedID, 16);
        sViewsWithIds.put(R.id.ctaButtonID, 17);
        sViewsWithIds.put(R.id.ctbButtonTextID, 18);
        sViewsWithIds.put(R.id.removeBulkID, 19);
        sViewsWithIds.put(R.id.btnRemoveSavingPayID, 20);
        sViewsWithIds.put(R.id.btnRemoveSavingPayTextID, 21);
        sViewsWithIds.put(R.id.tvSupportID, 22);
        sViewsWithIds.put(R.id.termAndConditionID, 23);
        sViewsWithIds.put(R.id.prgLoading, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.briravia.ui.kit.IconButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.briravia.ui.kit.Avatar) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.briravia.ui.kit.Thumbnail) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
