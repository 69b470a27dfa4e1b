/*
 * Declares the chained configuration calls for the title-browser info header model. Callers give
 * it an identity, the header's data (title id, character and logotype URLs, color string,
 * monetization type, badge strings, store context area), a completion callback, a layout and
 * lifecycle listeners. Each call returns the builder, so the settings chain into one expression.
 * TitleBrowserInfo3EpoxyModel_ implements it, so a model is configured through these calls before
 * it is added to a controller.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for generating {@link TitleBrowserInfo3EpoxyModel_}.
 */
@EpoxyBuildScope
public interface TitleBrowserInfo3EpoxyModelBuilder {

  /**
   * The id overloads all set the model's one list identity, built from a long, two longs, a key, a
   * key with a number, or several keys or numbers.
   */
  TitleBrowserInfo3EpoxyModelBuilder id(long id);

  TitleBrowserInfo3EpoxyModelBuilder id(long id1, long id2);

  TitleBrowserInfo3EpoxyModelBuilder id(CharSequence key);

  TitleBrowserInfo3EpoxyModelBuilder id(CharSequence key, long id);

  TitleBrowserInfo3EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleBrowserInfo3EpoxyModelBuilder id(Number... ids);

  TitleBrowserInfo3EpoxyModelBuilder titleId(String titleId);

  TitleBrowserInfo3EpoxyModelBuilder characterURL(String characterURL);

  TitleBrowserInfo3EpoxyModelBuilder logotypeURL(String logotypeURL);

  TitleBrowserInfo3EpoxyModelBuilder color(String color);

  TitleBrowserInfo3EpoxyModelBuilder monetization(MonetizationType monetization);

  TitleBrowserInfo3EpoxyModelBuilder infoBadge(List<String> infoBadge);

  TitleBrowserInfo3EpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

  /**
   * Takes a Kotlin callback that has no arguments and returns Unit. The implementing model
   * compares it only by whether it is null, never by instance.
   */
  TitleBrowserInfo3EpoxyModelBuilder requestComplete(
      Function0<Unit> requestComplete);

  TitleBrowserInfo3EpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters name the concrete model class and its ViewHolder, so a callback
   * gets the typed model and holder without casting.
   */
  TitleBrowserInfo3EpoxyModelBuilder onBind(
      OnModelBoundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener);

  TitleBrowserInfo3EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleBrowserInfo3EpoxyModel_, TitleBrowserInfo3EpoxyModel.ViewHolder> listener);

  /**
   * The callback lets a grid give this model a span count other than the default.
   */
  TitleBrowserInfo3EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
