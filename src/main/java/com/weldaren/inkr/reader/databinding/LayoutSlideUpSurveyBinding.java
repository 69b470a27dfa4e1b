/*
 * Gives typed access to the slide-up survey layout's close button and to the binding of a survey
 * layout included inside it. Each static factory ends in a ViewDataBinding helper with
 * R.layout.layout_slide_up_survey. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public abstract class LayoutSlideUpSurveyBinding extends ViewDataBinding {
  @NonNull
  public final IconButton buttonClose;

  @NonNull
  public final LayoutSurveyReadingBreakBinding surveyView;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks.
   */
  protected LayoutSlideUpSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton buttonClose, LayoutSurveyReadingBreakBinding surveyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.surveyView = surveyView;
  }

  @NonNull
  public static LayoutSlideUpSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlideUpSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSlideUpSurveyBinding>inflateInternal(inflater, R.layout.layout_slide_up_survey, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSlideUpSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlideUpSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the returned root has no parent yet.
    return ViewDataBinding.<LayoutSlideUpSurveyBinding>inflateInternal(inflater, R.layout.layout_slide_up_survey, null, false, component);
  }

  public static LayoutSlideUpSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlideUpSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build the matching binding for a view already inflated from
    // this layout.
    return (LayoutSlideUpSurveyBinding)bind(component, view, R.layout.layout_slide_up_survey);
  }
}
