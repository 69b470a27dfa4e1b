/*
 * Declares the fluent setters that configure a genres-section list model before it is added to an
 * Epoxy controller. Each setter returns the builder so calls can chain, and
 * GenresSectionEpoxyModel_ implements the interface by returning itself from each one.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.Genre;

import java.util.List;

@EpoxyBuildScope
public interface GenresSectionEpoxyModelBuilder {
  GenresSectionEpoxyModelBuilder id(long id);

  GenresSectionEpoxyModelBuilder id(long id1, long id2);

  GenresSectionEpoxyModelBuilder id(CharSequence key);

  GenresSectionEpoxyModelBuilder id(CharSequence key, long id);

  GenresSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenresSectionEpoxyModelBuilder id(Number... ids);

  GenresSectionEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to GenresSectionEpoxyModel_ and its ViewHolder, so callbacks receive
   * the concrete model and holder without casts.
   */
  GenresSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener);

  GenresSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener);

  GenresSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener);

  GenresSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener);

  /**
   * Sets the genres the section shows. The model compares this list with equals, so passing a
   * different list makes it unequal to its earlier state.
   */
  GenresSectionEpoxyModelBuilder listTag(List<Genre> listTag);

  GenresSectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
