/*
 * Declares the fluent setters that configure a NewAndNoteWorthyEpoxyModel_: its per-title content
 * lists, sizing hooks, identity, layout and lifecycle listeners. Every method returns the builder
 * itself, so calls can be chained. The listener types are parameterised on the concrete model
 * class and its ViewHolder, so callbacks receive both without casting.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner;
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import java.util.List;

/**
 * A builder interface to generate an Epoxy model for NewAndNoteWorthyEpoxyModel
 */
@EpoxyBuildScope
public interface NewAndNoteWorthyEpoxyModelBuilder {

  NewAndNoteWorthyEpoxyModelBuilder location(String location);

  NewAndNoteWorthyEpoxyModelBuilder bigIndex(int bigIndex);

  NewAndNoteWorthyEpoxyModelBuilder monetizationBadges(List<Integer> monetizationBadges);

  NewAndNoteWorthyEpoxyModelBuilder logotypes(List<RichGraphicLogotypeBanner> logotypes);

  NewAndNoteWorthyEpoxyModelBuilder defaultBookCovers(List<ImageAsset> defaultBookCovers);

  NewAndNoteWorthyEpoxyModelBuilder thumbnails(List<LoadableImage> thumbnails);

  NewAndNoteWorthyEpoxyModelBuilder titleIds(List<String> titleIds);

  NewAndNoteWorthyEpoxyModelBuilder itemWidthCallback(
      ItemWidthCallback itemWidthCallback);

  NewAndNoteWorthyEpoxyModelBuilder itemSize(int itemSize);

  /**
   * All of these overloads set the model's Epoxy id. Epoxy hashes strings and numbers into a
   * single long, so two models built from equal keys get the same id and are treated as the same
   * item when diffing.
   */
  NewAndNoteWorthyEpoxyModelBuilder id(CharSequence key);

  NewAndNoteWorthyEpoxyModelBuilder id(long id);

  NewAndNoteWorthyEpoxyModelBuilder id(CharSequence key, long id);

  NewAndNoteWorthyEpoxyModelBuilder id(long id1, long id2);

  NewAndNoteWorthyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NewAndNoteWorthyEpoxyModelBuilder id(Number... keys);

  NewAndNoteWorthyEpoxyModelBuilder layout(int layoutRes);

  /**
   * Epoxy's grid support consults this callback to decide how many spans the item occupies.
   */
  NewAndNoteWorthyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind and unbind listeners fire as the model is attached to or detached from a recycled
   * NewAndNoteWorthyEpoxyModel.ViewHolder, and they receive both the model and the holder.
   */
  NewAndNoteWorthyEpoxyModelBuilder onBind(
      OnModelBoundListener<NewAndNoteWorthyEpoxyModel_, NewAndNoteWorthyEpoxyModel.ViewHolder> listener);

  NewAndNoteWorthyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NewAndNoteWorthyEpoxyModel_, NewAndNoteWorthyEpoxyModel.ViewHolder> listener);

  /**
   * Both visibility callbacks fire only when the list is tracked by an EpoxyVisibilityTracker.
   * This variant reports discrete visibility states, while onVisibilityChanged reports visible
   * sizes and percentages.
   */
  NewAndNoteWorthyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewAndNoteWorthyEpoxyModel_, NewAndNoteWorthyEpoxyModel.ViewHolder> listener);

  NewAndNoteWorthyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewAndNoteWorthyEpoxyModel_, NewAndNoteWorthyEpoxyModel.ViewHolder> listener);
}
