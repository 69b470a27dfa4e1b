/*
 * Concrete binding for the slide-up survey layout: the constructor casts the slots that
 * mapBindings fills into the root LinearLayout, a ScrollView, the close button and the included
 * survey binding. It has no variables or expressions, so a rebind clears mDirtyFlags and then runs
 * the survey binding. Invalidation, pending checks and the lifecycle owner are all passed down to
 * that child as well.
 */
package com.weldaren.inkr.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public class LayoutSlideUpSurveyBindingImpl extends LayoutSlideUpSurveyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the ScrollView, 2 the included survey binding and 3 the close
    // button; setIncludes(1, ...) places the include inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"layout_survey_reading_break"},
            new int[] {2},
            new int[] {R.layout.layout_survey_reading_break});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonClose, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ScrollView mboundView1;
  /**
   * Access is guarded by synchronized(this); bit 0x2 marks a full rebind and bit 0x1 a change
   * reported by surveyView.
   */
  private long mDirtyFlags = -1L;

  public LayoutSlideUpSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutSlideUpSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.briravia.ui.kit.IconButton) bindings[3]
      , (com.weldaren.inkr.reader.databinding.LayoutSurveyReadingBreakBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ScrollView) bindings[1];
    this.mboundView1.setTag(null);
    // Makes surveyView a child of this binding so that its rebinds are driven from executeBindings
    // here.
    setContainedBinding(this.surveyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    surveyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the child counts as pending here, since this binding executes it.
    if (surveyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    surveyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSurveyView((com.weldaren.inkr.reader.databinding.LayoutSurveyReadingBreakBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSurveyView(com.weldaren.inkr.reader.databinding.LayoutSurveyReadingBreakBinding SurveyView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Only field id 0 from surveyView dirties this binding; any other id returns
                // false.
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so a change that arrives meanwhile
      // sets a bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(surveyView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, yet every id is reported as set and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  /* Flag for debugging */
  // 0: surveyView
}
