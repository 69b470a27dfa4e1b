/*
 * Declares the chainable setters that configure a SectionTitleMediumEpoxyModel_: ids, layout,
 * lifecycle and visibility listeners, title and subtitle, a "see all" click callback, style flags,
 * icon, background colour and span size. Every method returns the builder itself, so calls can be
 * chained in one expression.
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

/**
 * A builder interface to generate {@link SectionTitleMediumEpoxyModel_} instances.
 */
@EpoxyBuildScope
public interface SectionTitleMediumEpoxyModelBuilder {
  /**
   * These id overloads let a caller build the model's id from one or two longs, a text key, a key
   * with a number or further keys, or several numbers.
   */
  SectionTitleMediumEpoxyModelBuilder id(long id);

  SectionTitleMediumEpoxyModelBuilder id(long id1, long id2);

  SectionTitleMediumEpoxyModelBuilder id(CharSequence key);

  SectionTitleMediumEpoxyModelBuilder id(CharSequence key, long id);

  SectionTitleMediumEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SectionTitleMediumEpoxyModelBuilder id(Number... ids);

  SectionTitleMediumEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name SectionTitleMediumEpoxyModel_ and its ViewHolder, so callbacks receive
   * the concrete model and holder.
   */
  SectionTitleMediumEpoxyModelBuilder onBind(
      OnModelBoundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener);

  SectionTitleMediumEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener);

  SectionTitleMediumEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener);

  SectionTitleMediumEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener);

  SectionTitleMediumEpoxyModelBuilder title(String title);

  SectionTitleMediumEpoxyModelBuilder subtitle(String subtitle);

  /**
   * Takes a Kotlin function from the clicked View to Unit, so Kotlin callers can pass a lambda
   * directly.
   */
  SectionTitleMediumEpoxyModelBuilder onSeeAllClickedListener(
      Function1<? super View, Unit> onSeeAllClickedListener);

  SectionTitleMediumEpoxyModelBuilder hideSeeAllButton(boolean hideSeeAllButton);

  SectionTitleMediumEpoxyModelBuilder smallStyle(boolean smallStyle);

  SectionTitleMediumEpoxyModelBuilder seeAllButtonEndIcon(Integer seeAllButtonEndIcon);

  SectionTitleMediumEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  SectionTitleMediumEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
