/*
 * Holds typed references to the 22 views of the view_ie_perks layout and creates them either by
 * inflating that layout or by binding a view that is already inflated. Every inflate and bind
 * entry point hands R.layout.view_ie_perks to the data-binding library, so that layout id is the
 * one link between this class and its views. The variants without a component argument fetch the
 * default component from DataBindingUtil and pass it to the deprecated variant that takes one. The
 * constructor only stores the views it is given. Finding the views in the tree is left to a
 * concrete subclass, which must pass each view already cast to the matching field type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

/**
 * Declared abstract, so instances come only from inflate or bind, which return the concrete
 * binding the data-binding library creates for this layout.
 */
public abstract class ViewIePerksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnWrapper;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View guideline;

  /**
   * The only CardView field; the concrete binding fills it from slot 0 of its view array, which
   * holds the layout's root.
   */
  @NonNull
  public final CardView iePerksContainer;

  @NonNull
  public final AppCompatTextView perksBody1Subtitle;

  @NonNull
  public final AppCompatTextView perksBody1Title;

  @NonNull
  public final SolidButton perksBody2Btn;

  @NonNull
  public final AppCompatTextView perksBody2OfferEnd;

  @NonNull
  public final AppCompatTextView perksBody2Title;

  @NonNull
  public final View perksHeaderBackground;

  @NonNull
  public final AppCompatImageView perksHeaderBackgroundColor;

  @NonNull
  public final View perksHeaderDivider;

  @NonNull
  public final AppCompatImageView perksHeaderEndIcon1;

  @NonNull
  public final FrameLayout perksHeaderEndIcon1Container;

  @NonNull
  public final AppCompatImageView perksHeaderEndIcon2;

  @NonNull
  public final FrameLayout perksHeaderEndIcon2Container;

  @NonNull
  public final AppCompatImageView perksHeaderStartIcon;

  @NonNull
  public final AppCompatTextView perksHeaderText;

  @NonNull
  public final MaterialButton perksResumeIE;

  @NonNull
  public final View savePercentBackground;

  @NonNull
  public final ConstraintLayout savePercentContainer;

  @NonNull
  public final AppCompatTextView savePercentText;

  protected ViewIePerksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnWrapper, ConstraintLayout container, View guideline,
      CardView iePerksContainer, AppCompatTextView perksBody1Subtitle,
      AppCompatTextView perksBody1Title, SolidButton perksBody2Btn,
      AppCompatTextView perksBody2OfferEnd, AppCompatTextView perksBody2Title,
      View perksHeaderBackground, AppCompatImageView perksHeaderBackgroundColor,
      View perksHeaderDivider, AppCompatImageView perksHeaderEndIcon1,
      FrameLayout perksHeaderEndIcon1Container, AppCompatImageView perksHeaderEndIcon2,
      FrameLayout perksHeaderEndIcon2Container, AppCompatImageView perksHeaderStartIcon,
      AppCompatTextView perksHeaderText, MaterialButton perksResumeIE, View savePercentBackground,
      ConstraintLayout savePercentContainer, AppCompatTextView savePercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWrapper = btnWrapper;
    this.container = container;
    this.guideline = guideline;
    this.iePerksContainer = iePerksContainer;
    this.perksBody1Subtitle = perksBody1Subtitle;
    this.perksBody1Title = perksBody1Title;
    this.perksBody2Btn = perksBody2Btn;
    this.perksBody2OfferEnd = perksBody2OfferEnd;
    this.perksBody2Title = perksBody2Title;
    this.perksHeaderBackground = perksHeaderBackground;
    this.perksHeaderBackgroundColor = perksHeaderBackgroundColor;
    this.perksHeaderDivider = perksHeaderDivider;
    this.perksHeaderEndIcon1 = perksHeaderEndIcon1;
    this.perksHeaderEndIcon1Container = perksHeaderEndIcon1Container;
    this.perksHeaderEndIcon2 = perksHeaderEndIcon2;
    this.perksHeaderEndIcon2Container = perksHeaderEndIcon2Container;
    this.perksHeaderStartIcon = perksHeaderStartIcon;
    this.perksHeaderText = perksHeaderText;
    this.perksResumeIE = perksResumeIE;
    this.savePercentBackground = savePercentBackground;
    this.savePercentContainer = savePercentContainer;
    this.savePercentText = savePercentText;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true. Root may be null, in which
   * case nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static ViewIePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type. The component is
    // passed through so any binding adapters it supplies are used.
    return ViewDataBinding.<ViewIePerksBinding>inflateInternal(inflater, R.layout.view_ie_perks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewIePerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIePerksBinding>inflateInternal(inflater, R.layout.view_ie_perks, null, false, component);
  }

  /**
   * Binds a view that was already inflated from view_ie_perks, using the default component.
   */
  @NonNull
  public static ViewIePerksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIePerksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type for the
    // layout id given.
    return (ViewIePerksBinding)bind(component, view, R.layout.view_ie_perks);
  }
}
