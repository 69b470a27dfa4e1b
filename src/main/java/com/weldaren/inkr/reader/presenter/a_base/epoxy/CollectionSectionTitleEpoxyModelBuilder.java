/*
 * Declares the chainable setters for configuring a collection section title model: ids, layout,
 * span size, lifecycle listeners, and values for background color, fallback background color,
 * heading, subheading, icon resource, icon color resource and icon click. Each method returns the
 * builder itself, so calls can be strung together in one expression. The lifecycle listeners are
 * typed to receive CollectionSectionTitleEpoxyModel_ and its ViewHolder.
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
public interface CollectionSectionTitleEpoxyModelBuilder {

  /**
   * The six id overloads accept a single long, a pair of longs, a string key, a key plus a long,
   * several keys, or any numbers, so callers can build an identity from whatever values they hold.
   */
  CollectionSectionTitleEpoxyModelBuilder id(long id);

  CollectionSectionTitleEpoxyModelBuilder id(long id0, long id1);

  CollectionSectionTitleEpoxyModelBuilder id(CharSequence key);

  CollectionSectionTitleEpoxyModelBuilder id(CharSequence key, long id);

  CollectionSectionTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CollectionSectionTitleEpoxyModelBuilder id(Number... ids);

  CollectionSectionTitleEpoxyModelBuilder layout(int layoutRes);

  CollectionSectionTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelBoundListener);

  CollectionSectionTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelUnboundListener);

  CollectionSectionTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  CollectionSectionTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionSectionTitleEpoxyModel_, CollectionSectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  CollectionSectionTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Color, resource and text values take boxed Integer or String parameters, so null can be passed
   * to any of them.
   */
  CollectionSectionTitleEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  CollectionSectionTitleEpoxyModelBuilder fallbackBackgroundColor(Integer fallbackBackgroundColor);

  CollectionSectionTitleEpoxyModelBuilder heading(String heading);

  CollectionSectionTitleEpoxyModelBuilder subheading(String subheading);

  CollectionSectionTitleEpoxyModelBuilder iconRes(Integer iconResBuilder);

  CollectionSectionTitleEpoxyModelBuilder iconColorRes(Integer iconColorResBuilder);

  /**
   * The click listener is a Kotlin function taking the clicked View and returning Unit, which lets
   * a Kotlin lambda be passed directly.
   */
  CollectionSectionTitleEpoxyModelBuilder onIconClickedListener(
      Function1<? super View, Unit> onIconClickedListener);
}
