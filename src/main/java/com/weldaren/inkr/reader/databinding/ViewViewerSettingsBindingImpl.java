/*
 * Keeps the settings panel's switches, slider, reading-mode tiles and section visibility in step
 * with eight inputs: seven LiveData values and one click listener. Each setter stores its input,
 * registers a LiveData in its own observer slot 0–6, and ORs a bit into mDirtyFlags; a later
 * change in an observed LiveData ORs the same bit through onFieldChange. executeBindings then
 * takes and clears the bits under the lock and rewrites only the views whose inputs changed. Bit
 * 0x100, set by invalidateAll, forces every view to be rewritten and the tile click callbacks to
 * be attached. Clicks on either tile come back through _internalCallbackOnClick and reach the one
 * stored listener.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.weldaren.inkr.reader.R;

public class ViewViewerSettingsBindingImpl extends ViewViewerSettingsBinding implements com.weldaren.inkr.reader.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression and
     * are located by id; for example btnDone lands in slot 12. Views with expressions take slots
     * 1–11, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDone, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.vwDivider2, 14);
        sViewsWithIds.put(R.id.tvSafeAreaTitle, 15);
        sViewsWithIds.put(R.id.imgSafeAreaInfo, 16);
        sViewsWithIds.put(R.id.libraryActionContainer, 17);
        sViewsWithIds.put(R.id.feedBackContainer, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array, covering slots 0 through
     * 18.
     */
    public ViewViewerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent constructor expects, in the parent's parameter
     * order. A slot holding a different view type throws ClassCastException here, at construction.
     */
    private ViewViewerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves observer slots 0–6, the indices the setters pass to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (com.briravia.ui.kit.IconButton) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked bound views during lookup, leaving those tags free. Views
        // found by id through sViewsWithIds, such as btnDone, are not touched.
        this.brightnessBar.setTag(null);
        this.containerReadingMode.setTag(null);
        this.lnlSafeArea.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readingModeHorizontal.setTag(null);
        this.readingModeTitle.setTag(null);
        this.readingModeVertical.setTag(null);
        this.switchBrightness.setTag(null);
        this.switchRotation.setTag(null);
        this.switchSafeArea.setTag(null);
        this.vwDivider1.setTag(null);
        this.vwDivider3.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of creating a second one.
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldaren.inkr.reader.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.weldaren.inkr.reader.generated.callback.OnClickListener(this, 1);
        // Called last, so the first binding pass sees every field and both callbacks already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every update mask in
                // executeBindings includes 0x100, so all blocks run. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pending pass of executeBindings instead of updating views right away, so
        // several setter calls in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a LiveData change since the last pass,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to the matching setter by its id; for example id 13 goes to
        // setLockRotation. An unknown id changes nothing and returns false. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setIsDeviceBrightness((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (15 == variableId) {
            setOnReadingModelClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setBrightnessValue((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (1 == variableId) {
            setAllowSafeAreaSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (4 == variableId) {
            setCanChangeReadingMode((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (16 == variableId) {
            setReadingMode((androidx.lifecycle.LiveData<com.weldaren.inkr.android.core_viewer.support.ReadingMode>) variable);
        }
        else if (13 == variableId) {
            setLockRotation((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (7 == variableId) {
            setEnableSafeArea((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeviceBrightness(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsDeviceBrightness) {
        // Slot 0 observes this LiveData. Passing another object moves the observer to it; passing
        // null drops the observer, after which the value reads as false.
        updateLiveDataRegistration(0, IsDeviceBrightness);
        this.mIsDeviceBrightness = IsDeviceBrightness;
        synchronized(this) {
            // Bit 0x1 selects the block that updates both the brightness slider and
            // switchBrightness.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the value with id 8 changed; setVariable
        // uses the same id for this input.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnReadingModelClick(@Nullable android.view.View.OnClickListener OnReadingModelClick) {
        // A plain listener has nothing to observe, so no slot is registered. Bit 0x80 is set, but
        // the tiles need no refresh, because their callbacks read mOnReadingModelClick when
        // clicked.
        this.mOnReadingModelClick = OnReadingModelClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBrightnessValue(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> BrightnessValue) {
        // Slot 1; bit 0x2 drives only the slider progress.
        updateLiveDataRegistration(1, BrightnessValue);
        this.mBrightnessValue = BrightnessValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAllowSafeAreaSetting(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> AllowSafeAreaSetting) {
        // Slot 2; bit 0x4 drives the visibility of the safe-area row and vwDivider3.
        updateLiveDataRegistration(2, AllowSafeAreaSetting);
        this.mAllowSafeAreaSetting = AllowSafeAreaSetting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCanChangeReadingMode(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> CanChangeReadingMode) {
        // Slot 3; bit 0x8 sets the visibility of the reading-mode container, its title and the
        // first divider together.
        updateLiveDataRegistration(3, CanChangeReadingMode);
        this.mCanChangeReadingMode = CanChangeReadingMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setReadingMode(@Nullable androidx.lifecycle.LiveData<com.weldaren.inkr.android.core_viewer.support.ReadingMode> ReadingMode) {
        // Slot 4; bit 0x10 recomputes which of the two tiles is activated.
        updateLiveDataRegistration(4, ReadingMode);
        this.mReadingMode = ReadingMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLockRotation(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> LockRotation) {
        // Slot 5; bit 0x20 drives only the rotation switch.
        updateLiveDataRegistration(5, LockRotation);
        this.mLockRotation = LockRotation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEnableSafeArea(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> EnableSafeArea) {
        // Slot 6; bit 0x40 drives only the safe-area switch.
        updateLiveDataRegistration(6, EnableSafeArea);
        this.mEnableSafeArea = EnableSafeArea;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 4 reaches
        // onChangeReadingMode. Returning true makes the base class schedule a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDeviceBrightness((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBrightnessValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAllowSafeAreaSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCanChangeReadingMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReadingMode((androidx.lifecycle.LiveData<com.weldaren.inkr.android.core_viewer.support.ReadingMode>) object, fieldId);
            case 5 :
                return onChangeLockRotation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEnableSafeArea((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDeviceBrightness(androidx.lifecycle.LiveData<java.lang.Boolean> IsDeviceBrightness, int fieldId) {
        // A LiveData update arrives with fieldId 0, meaning the whole value changed, and other ids
        // are ignored. The bit matches the setter's bit, so the same views are refreshed. The six
        // handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrightnessValue(androidx.lifecycle.LiveData<java.lang.Integer> BrightnessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowSafeAreaSetting(androidx.lifecycle.LiveData<java.lang.Boolean> AllowSafeAreaSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanChangeReadingMode(androidx.lifecycle.LiveData<java.lang.Boolean> CanChangeReadingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadingMode(androidx.lifecycle.LiveData<com.weldaren.inkr.android.core_viewer.support.ReadingMode> ReadingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockRotation(androidx.lifecycle.LiveData<java.lang.Boolean> LockRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableSafeArea(androidx.lifecycle.LiveData<java.lang.Boolean> EnableSafeArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter or LiveData change that
        // lands during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running during the pass cannot swap a
        // LiveData between the compute phase and the apply phase.
        androidx.lifecycle.LiveData<java.lang.Boolean> isDeviceBrightness = mIsDeviceBrightness;
        android.view.View.OnClickListener onReadingModelClick = mOnReadingModelClick;
        androidx.lifecycle.LiveData<java.lang.Integer> brightnessValue = mBrightnessValue;
        androidx.lifecycle.LiveData<java.lang.Boolean> allowSafeAreaSetting = mAllowSafeAreaSetting;
        androidx.lifecycle.LiveData<java.lang.Boolean> canChangeReadingMode = mCanChangeReadingMode;
        androidx.lifecycle.LiveData<com.weldaren.inkr.android.core_viewer.support.ReadingMode> readingMode = mReadingMode;
        androidx.lifecycle.LiveData<java.lang.Boolean> lockRotation = mLockRotation;
        androidx.lifecycle.LiveData<java.lang.Boolean> enableSafeArea = mEnableSafeArea;

        // These defaults are written to views only inside apply blocks guarded by the same mask as
        // the compute block that overwrites them. A default therefore never reaches a view without
        // being recomputed first.
        boolean isDeviceBrightnessJavaLangBooleanFalse = false;
        int brightnessValueGetValue = 0;
        java.lang.Boolean isDeviceBrightnessGetValue = null;
        int allowSafeAreaSettingGetValue = 0;
        boolean allowSafeAreaSettingGetValue1 = false;
        java.lang.Integer brightnessValueGetValue1 = null;
        int canChangeReadingModeGetValue = 0;
        boolean canChangeReadingModeGetValue1 = false;
        boolean isReadingModeHORIZONTALReadingModeGetValue = false;
        boolean isReadingModeVERTICALReadingModeGetValue = false;
        com.weldaren.inkr.android.core_viewer.support.ReadingMode readingModeGetValue = null;
        java.lang.Boolean allowSafeAreaSettingGetValue2 = null;
        java.lang.Boolean canChangeReadingModeGetValue2 = null;
        java.lang.Boolean enableSafeAreaGetValue2 = null;
        boolean enableSafeAreaGetValue3 = false;
        java.lang.Boolean lockRotationGetValue2 = null;
        boolean lockRotationGetValue3 = false;

        // Runs when the device-brightness input changed or on a full refresh. safeUnbox turns a
        // missing LiveData or a null value into false. For example, a value of false or null makes
        // the negation true, which checks switchBrightness and passes true to maxHeightAnimated.
        if ((dirtyFlags & 0x101L) != 0) {



                if (isDeviceBrightness != null) {
                    // read isDeviceBrightness.getValue()
                    isDeviceBrightnessGetValue = isDeviceBrightness.getValue();
                }


                // read !(isDeviceBrightness.getValue())
                isDeviceBrightnessJavaLangBooleanFalse = !(androidx.databinding.ViewDataBinding.safeUnbox(isDeviceBrightnessGetValue));
        }
        // A null LiveData or a null Integer unboxes to 0; for example, clearing the brightness
        // input moves the slider to progress 0.
        if ((dirtyFlags & 0x102L) != 0) {



                if (brightnessValue != null) {
                    // read brightnessValue.getValue()
                    brightnessValueGetValue1 = brightnessValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(brightnessValue.getValue())
                brightnessValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(brightnessValueGetValue1);
        }
        // true maps to VISIBLE, and false or null maps to GONE, which also removes the safe-area
        // row from layout.
        if ((dirtyFlags & 0x104L) != 0) {



                if (allowSafeAreaSetting != null) {
                    // read allowSafeAreaSetting.getValue()
                    allowSafeAreaSettingGetValue2 = allowSafeAreaSetting.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(allowSafeAreaSetting.getValue())
                allowSafeAreaSettingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(allowSafeAreaSettingGetValue2);
            if((dirtyFlags & 0x104L) != 0) {
                if(allowSafeAreaSettingGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read allowSafeAreaSettingGetValue1 ? View.VISIBLE : View.GONE
                allowSafeAreaSettingGetValue = allowSafeAreaSettingGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mapping for the reading-mode section: a missing or null value hides it with GONE.
        if ((dirtyFlags & 0x108L) != 0) {



                if (canChangeReadingMode != null) {
                    // read canChangeReadingMode.getValue()
                    canChangeReadingModeGetValue2 = canChangeReadingMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(canChangeReadingMode.getValue())
                canChangeReadingModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(canChangeReadingModeGetValue2);
            if((dirtyFlags & 0x108L) != 0) {
                if(canChangeReadingModeGetValue1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read canChangeReadingModeGetValue1 ? View.VISIBLE : View.GONE
                canChangeReadingModeGetValue = canChangeReadingModeGetValue1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Compares the enum by reference. At most one tile can be true, and a null LiveData or
        // null value makes both false, so neither tile is activated.
        if ((dirtyFlags & 0x110L) != 0) {



                if (readingMode != null) {
                    // read readingMode.getValue()
                    readingModeGetValue = readingMode.getValue();
                }


                // read readingMode.getValue() == com.weldaren.inkr.android.core_viewer.support.ReadingMode.HORIZONTAL
                isReadingModeHORIZONTALReadingModeGetValue = (readingModeGetValue) == (com.weldaren.inkr.android.core_viewer.support.ReadingMode.HORIZONTAL);
                // read readingMode.getValue() == com.weldaren.inkr.android.core_viewer.support.ReadingMode.VERTICAL
                isReadingModeVERTICALReadingModeGetValue = (readingModeGetValue) == (com.weldaren.inkr.android.core_viewer.support.ReadingMode.VERTICAL);
        }
        // A missing or null value unboxes to false and leaves switchRotation unchecked.
        if ((dirtyFlags & 0x120L) != 0) {



                if (lockRotation != null) {
                    // read lockRotation.getValue()
                    lockRotationGetValue2 = lockRotation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(lockRotation.getValue())
                lockRotationGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(lockRotationGetValue2);
        }
        // A missing or null value unboxes to false and leaves switchSafeArea unchecked.
        if ((dirtyFlags & 0x140L) != 0) {



                if (enableSafeArea != null) {
                    // read enableSafeArea.getValue()
                    enableSafeAreaGetValue2 = enableSafeArea.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enableSafeArea.getValue())
                enableSafeAreaGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(enableSafeAreaGetValue2);
        }
        // In the apply phase, each block writes only the views for the bits it tests. For example,
        // setLockRotation sets 0x20, so of the blocks below only the 0x120 block runs and only
        // switchRotation changes.
        if ((dirtyFlags & 0x102L) != 0) {

            SeekBarBindingAdapter.setProgress(this.brightnessBar, brightnessValueGetValue);
        }
        // The slider and switchBrightness receive the same negated value, so they always change
        // together.
        if ((dirtyFlags & 0x101L) != 0) {

            com.weldaren.inkr.reader.presenter.viewer.setting.BindingAdapterKt.maxHeightAnimated(this.brightnessBar, isDeviceBrightnessJavaLangBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBrightness, isDeviceBrightnessJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The container, its title and vwDivider1 share one value, so the section appears or
            // disappears as a unit.
            this.containerReadingMode.setVisibility(canChangeReadingModeGetValue);
            this.readingModeTitle.setVisibility(canChangeReadingModeGetValue);
            this.vwDivider1.setVisibility(canChangeReadingModeGetValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.lnlSafeArea.setVisibility(allowSafeAreaSettingGetValue);
            this.vwDivider3.setVisibility(allowSafeAreaSettingGetValue);
        }
        // Callbacks are attached only on a full refresh. They are final objects that look up the
        // listener when clicked, so they need no re-attaching when setOnReadingModelClick runs.
        if ((dirtyFlags & 0x100L) != 0) {

            this.readingModeHorizontal.setOnClickListener(mCallback1);
            this.readingModeVertical.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Each tile is activated from its own comparison; for example, a VERTICAL value gives
            // false to the horizontal tile and true to the vertical one.
            com.weldaren.inkr.reader.presenter.viewer.setting.BindingAdapterKt.setActivated(this.readingModeHorizontal, isReadingModeHORIZONTALReadingModeGetValue);
            com.weldaren.inkr.reader.presenter.viewer.setting.BindingAdapterKt.setActivated(this.readingModeVertical, isReadingModeVERTICALReadingModeGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRotation, lockRotationGetValue3);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSafeArea, enableSafeAreaGetValue3);
        }
    }
    /**
     * sourceId is the id each callback received in the constructor. Both cases forward to the same
     * listener with the clicked tile as the argument, so the listener tells the tiles apart by the
     * view it receives. With no listener set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onReadingModelClick
                android.view.View.OnClickListener onReadingModelClick = mOnReadingModelClick;


                // onReadingModelClick != null
                boolean onReadingModelClickJavaLangObjectNull = false;



                onReadingModelClickJavaLangObjectNull = (onReadingModelClick) != (null);
                if (onReadingModelClickJavaLangObjectNull) {



                    onReadingModelClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onReadingModelClick
                android.view.View.OnClickListener onReadingModelClick = mOnReadingModelClick;


                // onReadingModelClick != null
                boolean onReadingModelClickJavaLangObjectNull = false;



                onReadingModelClickJavaLangObjectNull = (onReadingModelClick) != (null);
                if (onReadingModelClickJavaLangObjectNull) {



                    onReadingModelClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to readingModeHorizontal with sourceId 1, while mCallback2 serves
     * readingModeVertical with sourceId 2.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDeviceBrightness
        flag 1 (0x2L): brightnessValue
        flag 2 (0x4L): allowSafeAreaSetting
        flag 3 (0x8L): canChangeReadingMode
        flag 4 (0x10L): readingMode
        flag 5 (0x20L): lockRotation
        flag 6 (0x40L): enableSafeArea
        flag 7 (0x80L): onReadingModelClick
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(allowSafeAreaSetting.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(allowSafeAreaSetting.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(canChangeReadingMode.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(canChangeReadingMode.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
