/*
 * Concrete binding for the viewer layout whose root is a RelativeLayout. A 48-slot array from
 * mapBindings is cast view by view into the superclass constructor, and the root goes into a
 * private field. The binding then tags the root with itself and schedules a first rebind. There
 * are no variables, expressions or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock, and a rebind
 * leaves every view unchanged.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityComicViewerBindingImpl extends ActivityComicViewerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so that table is null.
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 to 47, which is 46 entries. Neither slot 0 nor slot 1 has an id
        // here, so mapBindings can fill those two only from views that carry binding tags in the
        // layout, with slot 0 holding the root.
        sViewsWithIds.put(2131297954, 2);
        sViewsWithIds.put(2131298491, 3);
        sViewsWithIds.put(2131297370, 4);
        sViewsWithIds.put(2131297572, 5);
        sViewsWithIds.put(2131297552, 6);
        sViewsWithIds.put(2131297369, 7);
        sViewsWithIds.put(2131297503, 8);
        sViewsWithIds.put(2131297817, 9);
        sViewsWithIds.put(2131298474, 10);
        sViewsWithIds.put(2131296495, 11);
        sViewsWithIds.put(2131296394, 12);
        sViewsWithIds.put(2131298473, 13);
        sViewsWithIds.put(2131296986, 14);
        sViewsWithIds.put(2131297330, 15);
        sViewsWithIds.put(2131297350, 16);
        sViewsWithIds.put(2131296592, 17);
        sViewsWithIds.put(2131296750, 18);
        sViewsWithIds.put(2131298452, 19);
        sViewsWithIds.put(2131296528, 20);
        sViewsWithIds.put(2131297322, 21);
        sViewsWithIds.put(2131296539, 22);
        sViewsWithIds.put(2131296748, 23);
        sViewsWithIds.put(2131297102, 24);
        sViewsWithIds.put(2131296566, 25);
        sViewsWithIds.put(2131297893, 26);
        sViewsWithIds.put(2131296937, 27);
        sViewsWithIds.put(2131296936, 28);
        sViewsWithIds.put(2131298298, 29);
        sViewsWithIds.put(2131298419, 30);
        sViewsWithIds.put(2131298340, 31);
        sViewsWithIds.put(2131297986, 32);
        sViewsWithIds.put(2131296269, 33);
        sViewsWithIds.put(2131297340, 34);
        sViewsWithIds.put(2131296578, 35);
        sViewsWithIds.put(2131296577, 36);
        sViewsWithIds.put(2131296576, 37);
        sViewsWithIds.put(2131297199, 38);
        sViewsWithIds.put(2131296441, 39);
        sViewsWithIds.put(2131297863, 40);
        sViewsWithIds.put(2131297806, 41);
        sViewsWithIds.put(2131297255, 42);
        sViewsWithIds.put(2131296769, 43);
        sViewsWithIds.put(2131297873, 44);
        sViewsWithIds.put(2131297728, 45);
        sViewsWithIds.put(2131296696, 46);
        sViewsWithIds.put(2131296964, 47);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComicViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the highest slot, 47, plus one; any new table entry beyond 47 needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityComicViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers jump around;
        // for example, bindings[1], the slot with no id entry, is cast to RelativeLayout and
        // passed as the twenty-seventh view argument. Several slots share a type, such as the
        // IconButtons at 17, 20, 22, 25, 35 and 37, so swapping two of their table entries would
        // pass the casts but wire the wrong fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[33]
                , (com.weldaren.inkr.reader.presenter.viewer.view.ViewerAdsBottom) bindings[12]
                , (androidx.fragment.app.FragmentContainerView) bindings[39]
                , (android.widget.FrameLayout) bindings[11]
                , (com.briravia.ui.kit.IconButton) bindings[20]
                , (com.briravia.ui.kit.IconButton) bindings[22]
                , (com.briravia.ui.kit.IconButton) bindings[25]
                , (com.briravia.ui.kit.IconButton) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (com.briravia.ui.kit.IconButton) bindings[35]
                , (com.briravia.ui.kit.IconButton) bindings[17]
                , (com.weldaren.inkr.reader.presenter.viewer.view.CloseViewerRewardedAdVideo) bindings[46]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[43]
                , (com.weldaren.inkr.reader.presenter.viewer.view.ConsumableTouchConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView) bindings[47]
                , (android.view.View) bindings[14]
                , (com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.ReversedSeekBar) bindings[24]
                , (androidx.fragment.app.FragmentContainerView) bindings[38]
                , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.weldaren.inkr.reader.presenter.viewer.view.BlockTouchFrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[8]
                , (com.briravia.ui.kit.PopulatingView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.FrameLayout) bindings[45]
                , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[41]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[40]
                , (com.briravia.ui.kit.slide_up.SlideUpView) bindings[44]
                , (com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.SpotlightFrameLayout) bindings[26]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[30]
                , (com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.NavigationSliderVertical) bindings[19]
                , (android.view.View) bindings[13]
                , (com.weldaren.inkr.reader.presenter.viewer.view.ViewerTopBar) bindings[10]
                , (android.view.View) bindings[3]
                );
        // mainViewerContainer is already set by the superclass constructor; as with the root, its
        // tag is cleared once mapping is done.
        this.mainViewerContainer.setTag(null);
        // The root from slot 0 has no superclass parameter, so this class keeps it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; after construction the flag is 1 until a rebind
        // runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here; no view is read or written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every call returns true and drops the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports no change.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
