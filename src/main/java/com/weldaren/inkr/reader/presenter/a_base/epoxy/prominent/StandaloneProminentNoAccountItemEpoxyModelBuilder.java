/*
 * Declares the chained setters for configuring a prominent no-account list item. They cover two
 * image URLs, two color strings, call-to-action text and link, a click callback taking a String,
 * and a location string. The rest are Epoxy's id, layout, span-size and lifecycle-listener hooks.
 * Every method returns the builder, so a whole item is set up in one expression, and
 * StandaloneProminentNoAccountItemEpoxyModel_ implements it with each return narrowed to itself.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see EpoxyModel
 */
@EpoxyBuildScope
@SuppressWarnings({ "MissingSummary", "NullableProblems" })
public interface StandaloneProminentNoAccountItemEpoxyModelBuilder {

  /**
   * Set this value to change how many spans this model takes up within the parent
   * recyclerview's span count when using a GridLayoutManager. Setting a span size of -1 will
   * make it take up all spans in the row.
   *
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  StandaloneProminentNoAccountItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  StandaloneProminentNoAccountItemEpoxyModelBuilder bgImageUrl(String bgImageUrl);

  StandaloneProminentNoAccountItemEpoxyModelBuilder fgImageUrl(String fgImageUrl);

  StandaloneProminentNoAccountItemEpoxyModelBuilder bgImageAverageColor(
      String bgImageAverageColor);

  StandaloneProminentNoAccountItemEpoxyModelBuilder bgImageTextColor(
      String bgImageTextColor);

  StandaloneProminentNoAccountItemEpoxyModelBuilder cta(String cta);

  StandaloneProminentNoAccountItemEpoxyModelBuilder ctaLink(String ctaLink);

  // The callback takes a String and returns Unit, so a Kotlin lambda can be passed directly. The
  // implementing model compares it in equals only by whether it is null, so swapping one non-null
  // lambda for another does not make two models differ.
  StandaloneProminentNoAccountItemEpoxyModelBuilder onItemClick(
      Function1<? super String, Unit> onItemClick);

  StandaloneProminentNoAccountItemEpoxyModelBuilder location(
      String location);

  // The id overloads all set the one identity Epoxy uses to match this item across rebuilds. The
  // pair, key-plus-number, multi-key and varargs forms fold their parts into that single id, so
  // the same inputs must be given each time for the item to count as the same one.
  StandaloneProminentNoAccountItemEpoxyModelBuilder id(long id);

  StandaloneProminentNoAccountItemEpoxyModelBuilder id(long id1, long id2);

  StandaloneProminentNoAccountItemEpoxyModelBuilder id(CharSequence id);

  StandaloneProminentNoAccountItemEpoxyModelBuilder id(CharSequence key, long id);

  StandaloneProminentNoAccountItemEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  StandaloneProminentNoAccountItemEpoxyModelBuilder id(Number... ids);

  StandaloneProminentNoAccountItemEpoxyModelBuilder layout(int layoutRes);

  // Each of the four listener setters holds one listener. Calling it again replaces the earlier
  // one, and passing null removes it, as the implementing model null-checks before calling.
  StandaloneProminentNoAccountItemEpoxyModelBuilder onBind(
      OnModelBoundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelBoundListener);

  StandaloneProminentNoAccountItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelUnboundListener);

  StandaloneProminentNoAccountItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  StandaloneProminentNoAccountItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener);
}
