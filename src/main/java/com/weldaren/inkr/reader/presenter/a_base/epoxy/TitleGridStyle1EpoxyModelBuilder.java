/*
 * Declares the chained setters a style-1 title grid model offers: id and layout options, display
 * values, click callbacks and lifecycle listeners. Each method returns the builder, so calls
 * chain, and @EpoxyBuildScope marks the interface for Epoxy's Kotlin model-building scope.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleGridStyle1EpoxyModelBuilder {
  TitleGridStyle1EpoxyModelBuilder id(long id);

  /**
   * Several numbers are combined into one id, so the same values given in the same order give the
   * same id.
   */
  TitleGridStyle1EpoxyModelBuilder id(Number... ids);

  TitleGridStyle1EpoxyModelBuilder id(long id1, long id2);

  TitleGridStyle1EpoxyModelBuilder id(CharSequence key);

  /**
   * The extra keys are combined with the first key to form one id.
   */
  TitleGridStyle1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleGridStyle1EpoxyModelBuilder id(CharSequence key, long id);

  TitleGridStyle1EpoxyModelBuilder layout(int layoutRes);

  TitleGridStyle1EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleGridStyle1EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleGridStyle1EpoxyModelBuilder title(String title);

  TitleGridStyle1EpoxyModelBuilder onItemClicked(
      Function1<? super View, Unit> onItemClicked);

  TitleGridStyle1EpoxyModelBuilder onIconButtonClicked(
      Function1<? super View, Unit> onIconButtonClicked);

  TitleGridStyle1EpoxyModelBuilder subtitleIcon(Integer subtitleIcon);

  TitleGridStyle1EpoxyModelBuilder subTitle(String subTitle);

  TitleGridStyle1EpoxyModelBuilder name(String name);

  /**
   * subtext is a primitive int, so unlike subtitleIcon and monetizationBadge it cannot be left
   * null.
   */
  TitleGridStyle1EpoxyModelBuilder subtext(int subtext);

  /**
   * Takes the formatter mode together with the date it applies to, as one pair.
   */
  TitleGridStyle1EpoxyModelBuilder date(
      Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date);

  TitleGridStyle1EpoxyModelBuilder badge(String badge);

  TitleGridStyle1EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  TitleGridStyle1EpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  TitleGridStyle1EpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

  /**
   * The listener is typed to TitleGridStyle1EpoxyModel_, so the callback receives that concrete
   * model along with its holder.
   */
  TitleGridStyle1EpoxyModelBuilder onBind(
      OnModelBoundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener);

  TitleGridStyle1EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener);

  TitleGridStyle1EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener);

  TitleGridStyle1EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleGridStyle1EpoxyModel_, TitleGridStyle1EpoxyModel.ViewHolder> listener);
}
