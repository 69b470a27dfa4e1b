/*
 * Implements the account detail binding by finding the layout's views once, recording each changed
 * value as a bit in mDirtyFlags, and later writing only the matching views. Setters and LiveData
 * change callbacks OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then copies and clears the flags under the same lock, computes visibility and
 * padding from the LiveData values, and updates each view whose mask overlaps the copy. Bit 0x80
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, makes the next pass rewrite every bound view.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weldaren.inkr.reader.R;

public class FragmentAccountDetailBindingImpl extends FragmentAccountDetailBinding {

    /**
     * sIncludes is null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 36 hold views found by id. Slots 0 to 6 are filled from the views' binding
        // tags, which is why the constructor reads indexes such as 1 to 6 that have no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.avatarDecorator, 11);
        sViewsWithIds.put(R.id.edit_avatar, 12);
        sViewsWithIds.put(R.id.infoArea, 13);
        sViewsWithIds.put(R.id.displayNameTitle, 14);
        sViewsWithIds.put(R.id.editName, 15);
        sViewsWithIds.put(R.id.nameDivider, 16);
        sViewsWithIds.put(R.id.emailTitle, 17);
        sViewsWithIds.put(R.id.emailDivider, 18);
        sViewsWithIds.put(R.id.userIdGroup, 19);
        sViewsWithIds.put(R.id.userIdTitle, 20);
        sViewsWithIds.put(R.id.userIdDivider, 21);
        sViewsWithIds.put(R.id.refererTitle, 22);
        sViewsWithIds.put(R.id.refererCode, 23);
        sViewsWithIds.put(R.id.referrerGroup, 24);
        sViewsWithIds.put(R.id.btnReferralCode, 25);
        sViewsWithIds.put(R.id.vSubscriptionAreaID, 26);
        sViewsWithIds.put(R.id.tvSubscriptionLabelID, 27);
        sViewsWithIds.put(R.id.vRecyclerViewSubscriptionID, 28);
        sViewsWithIds.put(R.id.resetArea, 29);
        sViewsWithIds.put(R.id.reset_password, 30);
        sViewsWithIds.put(R.id.signOutArea, 31);
        sViewsWithIds.put(R.id.signOut, 32);
        sViewsWithIds.put(R.id.accountDeletionArea, 33);
        sViewsWithIds.put(R.id.accountDeletionID, 34);
        sViewsWithIds.put(R.id.tvPendingDeletion, 35);
        sViewsWithIds.put(R.id.imgAccountDeletionInfo, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 37-element array, indexes 0 to 36, using the view tags
     * and the id table above; the private constructor then picks the views from that array.
     */
    public FragmentAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the observable slot count, which matches slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type that
        // the layout places at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.briravia.ui.kit.FlatButton) bindings[34]
            , (com.briravia.ui.kit.Avatar) bindings[10]
            , (com.briravia.ui.kit.AvatarDecorator) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.briravia.ui.kit.FlatButton) bindings[25]
            , (com.briravia.ui.kit.IconButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.briravia.ui.kit.FlatButton) bindings[12]
            , (com.briravia.ui.kit.IconButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.briravia.ui.kit.FlatButton) bindings[30]
            , (com.briravia.ui.kit.FlatButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            );
        // These are the views that were found by their binding tags; clearing the tags afterwards
        // leaves the tag property free for other use.
        this.avatarSpace.setTag(null);
        this.displayName.setTag(null);
        this.email.setTag(null);
        this.loadingAvatar.setTag(null);
        this.loadingName.setTag(null);
        // Slot 0 is the root LinearLayout. It carries a binding tag, so it is kept here, but the
        // parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userId.setTag(null);
        // Links this binding to root so that DataBindingUtil can return it again for the same
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // bind pass, so every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 on its own is enough, because each mask tested in executeBindings
                // includes that bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 after invalidateAll, means that executeBindings still
            // has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell the variable doesn't exist here, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (12 == variableId) {
            setIsLoadingName((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (5 == variableId) {
            setEmailText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setIsLoadingAvatar((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (14 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setReferrerCode((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIsInkrExtra((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (18 == variableId) {
            setUserIdText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingName(@Nullable LiveData<Boolean> IsLoadingName) {
        // Slot 0 is the one onFieldChange sends to onChangeIsLoadingName, so the slot numbers here
        // and there must stay in step.
        updateLiveDataRegistration(0, (LiveData<Boolean>) IsLoadingName);
        this.mIsLoadingName = IsLoadingName;
        synchronized(this) {
            // The bit is set before requestRebind is called so that the scheduled pass already
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEmailText(@Nullable String EmailText) {
        // Bit 0x8 is tested as 0x88 in executeBindings. For example, setEmailText with a new
        // address gives a copy of 0x8, so only the email text view is rewritten.
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingAvatar(@Nullable LiveData<Boolean> IsLoadingAvatar) {
        // Slot 1 is sent back to onChangeIsLoadingAvatar, and its bit 0x2 controls only the
        // visibility of loadingAvatar.
        updateLiveDataRegistration(1, (LiveData<Boolean>) IsLoadingAvatar);
        this.mIsLoadingAvatar = IsLoadingAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x10 is tested as 0x90 in executeBindings and updates only displayName.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setReferrerCode(@Nullable String ReferrerCode) {
        this.mReferrerCode = ReferrerCode;
    }
    @Override
    public void setIsInkrExtra(@Nullable LiveData<Boolean> IsInkrExtra) {
        // Slot 2 is sent back to onChangeIsInkrExtra. Its bit 0x4 gates both the padding
        // calculation and the setPaddingTop call.
        updateLiveDataRegistration(2, (LiveData<Boolean>) IsInkrExtra);
        this.mIsInkrExtra = IsInkrExtra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUserIdText(@Nullable String UserIdText) {
        // Bit 0x40 is tested as 0xc0 in executeBindings and updates only userId.
        this.mUserIdText = UserIdText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateLiveDataRegistration. Returning
        // true tells the base class that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingName((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoadingAvatar((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsInkrExtra((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadingName(LiveData<Boolean> IsLoadingName, int fieldId) {
        // A change is counted only when fieldId is 0; any other id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadingAvatar(LiveData<Boolean> IsLoadingAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsInkrExtra(LiveData<Boolean> IsInkrExtra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means that a setter running
            // during this pass sets bits for the next pass, and those changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view written in this pass uses the same
        // values.
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoadingName = mIsLoadingName;
        java.lang.String emailText = mEmailText;
        androidx.lifecycle.LiveData<java.lang.Boolean> isLoadingAvatar = mIsLoadingAvatar;
        java.lang.String name = mName;
        androidx.lifecycle.LiveData<java.lang.Boolean> isInkrExtra = mIsInkrExtra;
        java.lang.String userIdText = mUserIdText;
        int isLoadingNameViewLOADINGGONE = 0;
        boolean isLoadingAvatarSafeUnbox = false;
        int isLoadingAvatarViewLOADINGGONE = 0;
        boolean isLoadingNameSafeUnbox = false;
        float avatarSpaceInkrExtraAvatarSpaceMembershipAvatarSpaceNonMembership = 0f;
        boolean isInkrExtraSafeUnbox = false;

        if ((dirtyFlags & 0x81L) != 0) {
                // safeUnbox turns a null LiveData, or a LiveData holding null, into false, so the
                // spinner stays GONE until the LiveData holds true.
                isLoadingNameSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingName != null ? isLoadingName.getValue() : null);
            if((dirtyFlags & 0x81L) != 0) {
                if(isLoadingNameSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // A true value gives View.VISIBLE, while false or null gives View.GONE.
                isLoadingNameViewLOADINGGONE = isLoadingNameSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                isLoadingAvatarSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingAvatar != null ? isLoadingAvatar.getValue() : null);
            if((dirtyFlags & 0x82L) != 0) {
                if(isLoadingAvatarSafeUnbox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                isLoadingAvatarViewLOADINGGONE = isLoadingAvatarSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // A null LiveData, or a value that is false or null, selects the non-membership
                // dimension.
                isInkrExtraSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isInkrExtra != null ? isInkrExtra.getValue() : null);
            if((dirtyFlags & 0x84L) != 0) {
                if(isInkrExtraSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // members get a different top padding above the avatar
                avatarSpaceInkrExtraAvatarSpaceMembershipAvatarSpaceNonMembership = isInkrExtraSafeUnbox ? avatarSpace.getResources().getDimension(R.dimen.account_detail_avatar_space_membership) : avatarSpace.getResources().getDimension(R.dimen.account_detail_avatar_space_non_membership);
        }
        // The padding is written under the same condition that computed it, so the 0f starting
        // value is never applied as real padding.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.avatarSpace, avatarSpaceInkrExtraAvatarSpaceMembershipAvatarSpaceNonMembership);
        }
        // Each view is written only when its own bit or 0x80 is in the copy. For example, setName
        // alone gives 0x10, which passes 0x90 but fails 0x84, 0x88, 0x82, 0x81 and 0xc0, so only
        // displayName is rewritten.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, name);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, emailText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.loadingAvatar.setVisibility(isLoadingAvatarViewLOADINGGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.loadingName.setVisibility(isLoadingNameViewLOADINGGONE);
        }
        // 0xc0 combines userId's bit 0x40 with the full-refresh bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, userIdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
