/*
 * Declares the chained setters for configuring a prominent title list item. They take a name, a
 * title id string, a sub-badges string, a RichGraphicLogotypeBanner and a StoreContextArea from
 * the domain entities, a click callback taking a String, and a location string. The remaining
 * methods are the same Epoxy hooks as in the no-account item builder: id overloads, layout, span
 * size and four lifecycle listeners typed to StandaloneProminentTitleEpoxyModel_ and its
 * ViewHolder. Every method returns the builder, so a whole item is set up in one chain.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see EpoxyModel
 */
@EpoxyBuildScope
@SuppressWarnings({ "MissingSummary", "NullableProblems" })
public interface StandaloneProminentTitleEpoxyModelBuilder {

  /**
   * Set this value to change how many spans this model takes up within the parent
   * recyclerview's span count when using a GridLayoutManager. Setting a span size of -1 will
   * make it take up all spans in the row.
   *
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  StandaloneProminentTitleEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  StandaloneProminentTitleEpoxyModelBuilder name(String name);

  StandaloneProminentTitleEpoxyModelBuilder titleId(String titleId);

  StandaloneProminentTitleEpoxyModelBuilder subBadges(String subBadges);

  StandaloneProminentTitleEpoxyModelBuilder richGraphicLogotypeBanner(
      RichGraphicLogotypeBanner richGraphicLogotypeBanner);

  // A Kotlin function type with a String argument and Unit result, so callers can pass a lambda
  // directly.
  StandaloneProminentTitleEpoxyModelBuilder onItemClick(
      Function1<? super String, Unit> onItemClick);

  StandaloneProminentTitleEpoxyModelBuilder location(
      String location);

  StandaloneProminentTitleEpoxyModelBuilder storeContextArea(
      StoreContextArea storeContextArea);

  // These overloads set the Epoxy identity used to match the item across rebuilds. A key, several
  // keys or several numbers are folded into one id, so the same inputs must be given each time.
  StandaloneProminentTitleEpoxyModelBuilder id(long id);

  StandaloneProminentTitleEpoxyModelBuilder id(long id1, long id2);

  StandaloneProminentTitleEpoxyModelBuilder id(CharSequence id);

  StandaloneProminentTitleEpoxyModelBuilder id(CharSequence key, long id);

  StandaloneProminentTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StandaloneProminentTitleEpoxyModelBuilder id(Number... ids);

  StandaloneProminentTitleEpoxyModelBuilder layout(int layoutRes);

  // The listener types are bound to StandaloneProminentTitleEpoxyModel_, so a listener receives
  // the concrete title model and its ViewHolder rather than the base type.
  StandaloneProminentTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelBoundListener);

  StandaloneProminentTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelUnboundListener);

  StandaloneProminentTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  StandaloneProminentTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener);
}
