/*
 * Chainable setter contract for SearchSectionHeaderEpoxyModel_, covering ids, layout, lifecycle
 * and visibility callbacks, span size, and the header's title, see-all click listener and see-all
 * button flag. Each method returns the builder so calls can be chained, and the @EpoxyBuildScope
 * marker limits which builder a nested Kotlin build lambda can call implicitly.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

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
public interface SearchSectionHeaderEpoxyModelBuilder {

  /**
   * The id overloads combine numbers or strings into the single identity Epoxy uses to match
   * models between builds; each returns the builder for chaining.
   */
  SearchSectionHeaderEpoxyModelBuilder id(long id);

  SearchSectionHeaderEpoxyModelBuilder id(Number... ids);

  SearchSectionHeaderEpoxyModelBuilder id(long id1, long id2);

  SearchSectionHeaderEpoxyModelBuilder id(CharSequence key);

  SearchSectionHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchSectionHeaderEpoxyModelBuilder id(CharSequence key, long id);

  SearchSectionHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks are typed to the concrete model and its ViewHolder, so a listener receives
   * SearchSectionHeaderEpoxyModel_ rather than a plain EpoxyModel.
   */
  SearchSectionHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<SearchSectionHeaderEpoxyModel_, SearchSectionHeaderEpoxyModel.ViewHolder> callback);

  SearchSectionHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SearchSectionHeaderEpoxyModel_, SearchSectionHeaderEpoxyModel.ViewHolder> callback);

  SearchSectionHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchSectionHeaderEpoxyModel_, SearchSectionHeaderEpoxyModel.ViewHolder> callback);

  SearchSectionHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchSectionHeaderEpoxyModel_, SearchSectionHeaderEpoxyModel.ViewHolder> callback);

  /**
   * The callback chooses how many grid spans this header takes; leaving it unset keeps Epoxy's
   * default span size.
   */
  SearchSectionHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  SearchSectionHeaderEpoxyModelBuilder title(String title);

  /**
   * The click listener and the showSeeAllButton flag are separate properties, so the button can be
   * hidden while a listener stays set.
   */
  SearchSectionHeaderEpoxyModelBuilder onSeeAllClickedListener(
      Function1<? super View, Unit> onSeeAllClickedListener);

  SearchSectionHeaderEpoxyModelBuilder showSeeAllButton(boolean showSeeAllButton);
}
