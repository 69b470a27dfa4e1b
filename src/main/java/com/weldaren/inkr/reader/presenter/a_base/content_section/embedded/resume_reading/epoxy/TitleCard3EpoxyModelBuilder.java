/*
 * Declares the chained setter set for a title card model in the resume-reading section;
 * TitleCard3EpoxyModel_ implements it. Every method returns the builder itself, so calls can be
 * chained. The id overloads give Epoxy the model's identity in different forms. The listener
 * methods attach bind, unbind and visibility callbacks typed to TitleCard3EpoxyModel_ and its
 * ViewHolder. The remaining setters carry the card's display data and click handler.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set the data of {@link TitleCard3EpoxyModel} models.
 */
@EpoxyBuildScope
public interface TitleCard3EpoxyModelBuilder {
  /**
   * Any one id overload sets the identity Epoxy uses to match this card across rebuilds. It should
   * stay stable for the same title, or the card is treated as removed and re-added.
   */
  TitleCard3EpoxyModelBuilder id(@SuppressWarnings("unused") long id);

  TitleCard3EpoxyModelBuilder id(@SuppressWarnings("unused") CharSequence key);

  TitleCard3EpoxyModelBuilder id(
      @SuppressWarnings("unused") CharSequence key, long secondaryIdRepresentation);

  TitleCard3EpoxyModelBuilder id(@SuppressWarnings("unused") Number... key);

  TitleCard3EpoxyModelBuilder id(@SuppressWarnings("unused") long id1, long id2);

  TitleCard3EpoxyModelBuilder id(@SuppressWarnings("unused") CharSequence id1, CharSequence... otherIds);

  /**
   * The listener types name TitleCard3EpoxyModel_ rather than the base model, so callbacks receive
   * the concrete model with all its getters.
   */
  TitleCard3EpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener);

  TitleCard3EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener);

  TitleCard3EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener);

  TitleCard3EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCard3EpoxyModel_, TitleCard3EpoxyModel.ViewHolder> listener);

  TitleCard3EpoxyModelBuilder titleId(String titleId);

  TitleCard3EpoxyModelBuilder titleName(String titleName);

  TitleCard3EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleCard3EpoxyModelBuilder lastReadChapterName(String lastReadChapterName);

  TitleCard3EpoxyModelBuilder lastReadDate(Date lastReadDate);

  TitleCard3EpoxyModelBuilder chapterId(String chapterId);

  /**
   * A primitive int, so unlike the other data setters it cannot be null. The implementing class
   * resets it to 0.
   */
  TitleCard3EpoxyModelBuilder itemWidth(int itemWidth);

  TitleCard3EpoxyModelBuilder progress(String progress);

  TitleCard3EpoxyModelBuilder location(String location);

  /**
   * A boxed Integer, so it accepts null, which is the value reset puts back.
   */
  TitleCard3EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  /**
   * Compared by its own equals in the implementing class, so a new function object on each build
   * makes the model unequal to the previous one.
   */
  TitleCard3EpoxyModelBuilder onItemClick(
      Function1<? super View, Unit> onItemClick);

  /**
   * Takes a layout resource id, which is passed on to the base Epoxy model.
   */
  TitleCard3EpoxyModelBuilder layout(int layoutRes);

  TitleCard3EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
