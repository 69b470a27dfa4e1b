/*
 * Turns one inflated layout into typed view references for the superclass, with no data
 * expressions to evaluate. The static id table tells mapBindings which slot of a 48-entry array
 * each id-bearing view fills. The private constructor casts those slots in the superclass's
 * parameter order and clears the tags on the root and on the tagged container. Construction leaves
 * the dirty flag at 1 and requests a rebind. executeBindings only resets that flag, so
 * hasPendingBindings turns false once the first pass runs, and setVariable and onFieldChange have
 * nothing to act on.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.PopulatingView;
import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.presenter.view.ViewerExplicitBlurView;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.NavigationSliderVertical;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.ReversedSeekBar;
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.SpotlightFrameLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.BlockTouchFrameLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.CloseViewerRewardedAdVideo;
import com.weldaren.inkr.reader.presenter.viewer.view.ConsumableTouchConstraintLayout;
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerAdsBottom;
import com.weldaren.inkr.reader.presenter.viewer.view.ViewerTopBar;

public class ActivityComicViewerBindingLandImpl extends ActivityComicViewerBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; e.g. the view whose id is put with 2 ends
     * up in bindings[2] and reaches the superclass as the View argument right after the
     * SpotlightFrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 46 entries fill slots 2 through 47. Slot 0 is the root and slot 1 is found through
        // its binding tag, which is why the array size passed below is 48.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(2131297340, 27);
        sViewsWithIds.put(2131296577, 28);
        sViewsWithIds.put(2131296576, 29);
        sViewsWithIds.put(2131296578, 30);
        sViewsWithIds.put(2131296937, 31);
        sViewsWithIds.put(2131296936, 32);
        sViewsWithIds.put(2131298298, 33);
        sViewsWithIds.put(2131298419, 34);
        sViewsWithIds.put(2131298340, 35);
        sViewsWithIds.put(2131297986, 36);
        sViewsWithIds.put(2131296269, 37);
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
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the tree under root once and returns the 48-slot array
     * that the private constructor unpacks; a slot whose view is not found stays null and is
     * passed on as null.
     */
    public ActivityComicViewerBindingLandImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not index order, so a view of the wrong
     * type at a slot throws ClassCastException here at construction rather than later.
     */
    private ActivityComicViewerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[37]
            , (ViewerAdsBottom) bindings[12]
            , (FragmentContainerView) bindings[39]
            , (FrameLayout) bindings[11]
            , (IconButton) bindings[20]
            , (IconButton) bindings[22]
            , (IconButton) bindings[25]
            , (IconButton) bindings[29]
            , (AppCompatTextView) bindings[28]
            , (IconButton) bindings[30]
            , (IconButton) bindings[17]
            , (CloseViewerRewardedAdVideo) bindings[46]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[18]
            , (SlideUpView) bindings[43]
            , (ConsumableTouchConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[31]
            , (ViewerExplicitBlurView) bindings[47]
            , (View) bindings[14]
            , (ReversedSeekBar) bindings[24]
            , (FragmentContainerView) bindings[38]
            , (SlideUpView) bindings[42]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (BlockTouchFrameLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (PopulatingView) bindings[6]
            , (ProgressBar) bindings[5]
            , (FrameLayout) bindings[45]
            , (SlideUpView) bindings[41]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[40]
            , (SlideUpView) bindings[44]
            , (SpotlightFrameLayout) bindings[26]
            , (View) bindings[2]
            , (SwitchCompat) bindings[36]
            , (AppCompatTextView) bindings[33]
            , (View) bindings[35]
            , (View) bindings[34]
            , (NavigationSliderVertical) bindings[19]
            , (View) bindings[13]
            , (ViewerTopBar) bindings[10]
            , (View) bindings[3]
            );
        // Slot 1 was located by its binding tag; clearing it leaves the container's tag free for
        // other use.
        this.mainViewerContainer.setTag(null);
        // Slot 0 is the root RelativeLayout. It is held only in this class, not passed to the
        // superclass, and its tag is cleared for the same reason.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, so a call from another thread cannot interleave with
        // executeBindings clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass instead of running it now, so several invalidations before
        // the next frame lead to one executeBindings call.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
