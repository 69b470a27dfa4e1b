/*
 * Declares the fluent setters for GenresSectionTextEpoxyModel_, matching the other genres builder
 * call for call. Each setter returns this builder so configuration can chain before the model is
 * added to a controller.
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
public interface GenresSectionTextEpoxyModelBuilder {
  GenresSectionTextEpoxyModelBuilder id(long id);

  GenresSectionTextEpoxyModelBuilder id(long id1, long id2);

  GenresSectionTextEpoxyModelBuilder id(CharSequence key);

  GenresSectionTextEpoxyModelBuilder id(CharSequence key, long id);

  GenresSectionTextEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Accepts any mix of numeric ids and combines them into one.
   */
  GenresSectionTextEpoxyModelBuilder id(Number... ids);

  GenresSectionTextEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to the text model and its ViewHolder, so a listener written for the other
   * genres model will not compile here.
   */
  GenresSectionTextEpoxyModelBuilder onBind(
      OnModelBoundListener<GenresSectionTextEpoxyModel_, GenresSectionTextEpoxyModel.ViewHolder> listener);

  GenresSectionTextEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<GenresSectionTextEpoxyModel_, GenresSectionTextEpoxyModel.ViewHolder> listener);

  GenresSectionTextEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenresSectionTextEpoxyModel_, GenresSectionTextEpoxyModel.ViewHolder> listener);

  GenresSectionTextEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenresSectionTextEpoxyModel_, GenresSectionTextEpoxyModel.ViewHolder> listener);

  /**
   * Supplies the list of genres this model holds.
   */
  GenresSectionTextEpoxyModelBuilder listTag(List<Genre> listTag);

  GenresSectionTextEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
