/*
 * Declares the chainable setters a controller uses to configure a SectionTitleEpoxyModel_: title
 * and subtitle text, a small-style flag, the see-all button's visibility, title, end icon and
 * click handler, and a background colour. It also declares Epoxy's usual id, layout, span and
 * lifecycle-listener methods. Each method returns the builder so calls can be strung together in
 * one expression.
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
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from a {@link com.airbnb.epoxy.EpoxyController}.
 */
@EpoxyBuildScope
public interface SectionTitleEpoxyModelBuilder {
  SectionTitleEpoxyModelBuilder title(String title);

  SectionTitleEpoxyModelBuilder subtitle(String subtitle);

  SectionTitleEpoxyModelBuilder onSeeAllClickedListener(
      Function1<? super View, Unit> onSeeAllClickedListener);

  SectionTitleEpoxyModelBuilder smallStyle(boolean smallStyle);

  SectionTitleEpoxyModelBuilder hideSeeAllButton(boolean hideSeeAllButton);

  SectionTitleEpoxyModelBuilder seeAllButtonTitle(Integer seeAllButtonTitle);

  SectionTitleEpoxyModelBuilder seeAllButtonEndIcon(Integer seeAllButtonEndIcon);

  SectionTitleEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  /**
   * The id overloads give several ways to form one model id, from numbers, strings, or a string
   * plus a number; Epoxy uses the id to match models across rebuilds.
   */
  SectionTitleEpoxyModelBuilder id(long id);

  SectionTitleEpoxyModelBuilder id(long id1, long id2);

  SectionTitleEpoxyModelBuilder id(CharSequence key);

  SectionTitleEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  SectionTitleEpoxyModelBuilder id(CharSequence key, long id);

  SectionTitleEpoxyModelBuilder id(Number... ids);

  SectionTitleEpoxyModelBuilder layout(int layoutRes);

  SectionTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSpanSizeOverrideCallback);

  /**
   * Listener parameters are typed to SectionTitleEpoxyModel_ and its ViewHolder, so callbacks
   * receive the concrete model and holder without casting.
   */
  SectionTitleEpoxyModelBuilder onBind(
      OnModelBoundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelBoundListener);

  SectionTitleEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelUnboundListener);

  SectionTitleEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  SectionTitleEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener);
}
