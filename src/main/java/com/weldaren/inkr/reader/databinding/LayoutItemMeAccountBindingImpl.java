/*
 * Concrete binding for the signed-in account item. A static table maps each child view ID to a
 * slot in an array; mapBindings fills 23 slots from the view tree, slot 0 being the root
 * ConstraintLayout, and the private constructor casts each slot into the parent's fields. No
 * variables are bound, so a single dirty bit drives requestRebind and executeBindings only clears
 * it.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutItemMeAccountBindingImpl extends LayoutItemMeAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the private constructor reads: for example R.id.btnGetIE
        // maps to 22, so that view lands in bindings[22] and becomes btnGetIE. Index 0 is not
        // listed because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.avatarDecorator, 2);
        sViewsWithIds.put(R.id.dailyFreeInkCircleLottieView, 3);
        sViewsWithIds.put(R.id.btnSettingsID, 4);
        sViewsWithIds.put(R.id.vNameAreaID, 5);
        sViewsWithIds.put(R.id.tvtNameID, 6);
        sViewsWithIds.put(R.id.vBalanceAreaID, 7);
        sViewsWithIds.put(R.id.vBetweenTwoCurrencyID, 8);
        sViewsWithIds.put(R.id.vCoinAreaID, 9);
        sViewsWithIds.put(R.id.tvCoinAmountID, 10);
        sViewsWithIds.put(R.id.vMidCoinID, 11);
        sViewsWithIds.put(R.id.btnMoreCoinID, 12);
        sViewsWithIds.put(R.id.vInkAreaID, 13);
        sViewsWithIds.put(R.id.vInkIconID, 14);
        sViewsWithIds.put(R.id.vInkInfoID, 15);
        sViewsWithIds.put(R.id.tvInkAmountID, 16);
        sViewsWithIds.put(R.id.tvInkExpiredID, 17);
        sViewsWithIds.put(R.id.vMidInkID, 18);
        sViewsWithIds.put(R.id.btnMoreInkID, 19);
        sViewsWithIds.put(R.id.vDividerID, 20);
        sViewsWithIds.put(R.id.vNonIeGroupID, 21);
        sViewsWithIds.put(R.id.btnGetIE, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemMeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root in slot 0 plus the 22 IDs mapped above. sIncludes is
        // null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutItemMeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briravia.ui.kit.Avatar) bindings[1]
            , (com.briravia.ui.kit.AvatarDecorator) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.briravia.ui.kit.IconButton) bindings[12]
            , (com.briravia.ui.kit.IconButton) bindings[19]
            , (com.briravia.ui.kit.IconButton) bindings[4]
            , (com.weldaren.inkr.reader.presenter.view.CircleLottieView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            );
        // The root comes from slot 0; its tag is cleared and setRootTag tags the root so the
        // binding can be looked up again from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under the instance lock, the same lock
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the dirty bits, leaving
        // hasPendingBindings false until invalidateAll sets bit 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
