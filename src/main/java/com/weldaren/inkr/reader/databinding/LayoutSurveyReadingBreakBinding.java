/*
 * Declares the typed view fields of the reading-break survey layout for the data binding library,
 * which supplies the concrete subclass. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and pass it to the deprecated overloads or
 * straight to ViewDataBinding. The library then inflates or maps the layout by its resource id and
 * returns the matching binding. Unlike the plain view-binding holders, the result also carries
 * rebinding state through ViewDataBinding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.SurveySlider;

/**
 * The class is abstract so the library can supply the implementation that maps views and runs
 * bindings. Callers depend only on these fields and static factories.
 */
public abstract class LayoutSurveyReadingBreakBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final AppCompatTextView surveyDescription;

  @NonNull
  public final Group surveyDoneGroup;

  @NonNull
  public final Group surveyDoneGroup9;

  @NonNull
  public final AppCompatTextView surveyFeedbackText;

  @NonNull
  public final AppCompatTextView surveyFeedbackText9;

  @NonNull
  public final OverlayButton surveyGiveFeedback;

  @NonNull
  public final Group surveyGroup;

  @NonNull
  public final AppCompatTextView surveyNotLikely;

  @NonNull
  public final AppCompatTextView surveyQuestion;

  @NonNull
  public final OverlayButton surveyShare;

  @NonNull
  public final SurveySlider surveySlider;

  @NonNull
  public final OverlayButton surveySubmit;

  @NonNull
  public final AppCompatImageView surveyThankYou;

  @NonNull
  public final AppCompatImageView surveyThankYou9;

  @NonNull
  public final AppCompatTextView surveyThankYouText;

  @NonNull
  public final AppCompatTextView surveyThankYouText9;

  @NonNull
  public final AppCompatTextView surveyVeryLikely;

  /**
   * Protected because only the implementation subclass calls it, after the library has mapped the
   * layout's views into an array. The field order here must line up with the casts made in that
   * subclass.
   */
  protected LayoutSurveyReadingBreakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout surveyContainer, AppCompatTextView surveyDescription,
      Group surveyDoneGroup, Group surveyDoneGroup9, AppCompatTextView surveyFeedbackText,
      AppCompatTextView surveyFeedbackText9, OverlayButton surveyGiveFeedback, Group surveyGroup,
      AppCompatTextView surveyNotLikely, AppCompatTextView surveyQuestion,
      OverlayButton surveyShare, SurveySlider surveySlider, OverlayButton surveySubmit,
      AppCompatImageView surveyThankYou, AppCompatImageView surveyThankYou9,
      AppCompatTextView surveyThankYouText, AppCompatTextView surveyThankYouText9,
      AppCompatTextView surveyVeryLikely) {
    // _localFieldCount is the number of observable fields the binding tracks; the base class uses
    // it to size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyContainer = surveyContainer;
    this.surveyDescription = surveyDescription;
    this.surveyDoneGroup = surveyDoneGroup;
    this.surveyDoneGroup9 = surveyDoneGroup9;
    this.surveyFeedbackText = surveyFeedbackText;
    this.surveyFeedbackText9 = surveyFeedbackText9;
    this.surveyGiveFeedback = surveyGiveFeedback;
    this.surveyGroup = surveyGroup;
    this.surveyNotLikely = surveyNotLikely;
    this.surveyQuestion = surveyQuestion;
    this.surveyShare = surveyShare;
    this.surveySlider = surveySlider;
    this.surveySubmit = surveySubmit;
    this.surveyThankYou = surveyThankYou;
    this.surveyThankYou9 = surveyThankYou9;
    this.surveyThankYouText = surveyThankYouText;
    this.surveyThankYouText9 = surveyThankYouText9;
    this.surveyVeryLikely = surveyVeryLikely;
  }

  @NonNull
  public static LayoutSurveyReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; this overload
    // attaches the result to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSurveyReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then asks the library for the binding registered for
    // that layout id, so the layout must be a data binding layout.
    return ViewDataBinding.<LayoutSurveyReadingBreakBinding>inflateInternal(inflater, R.layout.layout_survey_reading_break, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSurveyReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSurveyReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the single-argument overload, which routes here
    // with the default component.
    return ViewDataBinding.<LayoutSurveyReadingBreakBinding>inflateInternal(inflater, R.layout.layout_survey_reading_break, null, false, component);
  }

  @NonNull
  public static LayoutSurveyReadingBreakBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is supplied the same way as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSurveyReadingBreakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and creates it over
    // the given view; the cast narrows that result to this type.
    return (LayoutSurveyReadingBreakBinding)bind(component, view, R.layout.layout_survey_reading_break);
  }
}
