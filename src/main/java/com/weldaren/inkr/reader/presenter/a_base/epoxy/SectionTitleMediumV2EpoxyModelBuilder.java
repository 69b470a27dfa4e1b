/*
 * Declares the chainable setters a controller uses to configure a SectionTitleMediumV2EpoxyModel
 * row, covering its id, layout and span, its text, icon, style and colour, and its lifecycle
 * callbacks. Every method returns the builder itself so calls can be chained. The callback types
 * name SectionTitleMediumV2EpoxyModel_ and its ViewHolder, so listeners receive the concrete
 * model. @EpoxyBuildScope marks it for Epoxy's Kotlin builder scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SectionTitleMediumV2EpoxyModelBuilder {

  /**
   * The id overloads turn numbers, strings or mixes of both into one model id, which Epoxy uses to
   * match rows between builds.
   */
  SectionTitleMediumV2EpoxyModelBuilder id(long id);

  SectionTitleMediumV2EpoxyModelBuilder id(long id, long id2);

  SectionTitleMediumV2EpoxyModelBuilder id(CharSequence key);

  SectionTitleMediumV2EpoxyModelBuilder id(CharSequence key, long id);

  SectionTitleMediumV2EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleMediumV2EpoxyModelBuilder id(Number... ids);

  SectionTitleMediumV2EpoxyModelBuilder layout(int layoutRes);

  SectionTitleMediumV2EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SectionTitleMediumV2EpoxyModelBuilder title(String title);

  SectionTitleMediumV2EpoxyModelBuilder subtitle(String subtitle);

  /**
   * Icon resource and colour take nullable Integer, so null is a legal argument distinct from any
   * resource id.
   */
  SectionTitleMediumV2EpoxyModelBuilder iconRes(Integer iconRes);

  SectionTitleMediumV2EpoxyModelBuilder iconColorRes(Integer iconColorRes);

  SectionTitleMediumV2EpoxyModelBuilder onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener);

  SectionTitleMediumV2EpoxyModelBuilder hideIcon(boolean hideIcon);

  SectionTitleMediumV2EpoxyModelBuilder smallStyle(boolean smallStyle);

  SectionTitleMediumV2EpoxyModelBuilder backgroundColor(Integer backgroundColor);

  /**
   * These listener setters take the model and holder types rather than the builder, and match the
   * onBind, onUnbind and visibility hooks of the model.
   */
  SectionTitleMediumV2EpoxyModelBuilder onBind(
      OnModelBoundListener<SectionTitleMediumV2EpoxyModel_, SectionTitleMediumV2EpoxyModel.ViewHolder> listener);

  SectionTitleMediumV2EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleMediumV2EpoxyModel_, SectionTitleMediumV2EpoxyModel.ViewHolder> listener);

  SectionTitleMediumV2EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleMediumV2EpoxyModel_, SectionTitleMediumV2EpoxyModel.ViewHolder> listener);

  SectionTitleMediumV2EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleMediumV2EpoxyModel_, SectionTitleMediumV2EpoxyModel.ViewHolder> listener);
}
