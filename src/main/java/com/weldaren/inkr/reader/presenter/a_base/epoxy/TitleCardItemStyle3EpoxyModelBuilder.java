/*
 * Declares the chainable setter set for the Style3 title card model, covering ids, layout, title
 * and chapter data, reading progress, thumbnail, badge, click handlers, lifecycle and visibility
 * listeners, and span size. Each method returns the builder, so calls can be chained. The listener
 * generics tie the callbacks to TitleCardItemStyle3EpoxyModel_ and its ViewHolder.
 * @EpoxyBuildScope restricts Kotlin builder lambdas to the innermost builder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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

@EpoxyBuildScope
public interface TitleCardItemStyle3EpoxyModelBuilder {

  /**
   * These id overloads mirror the ones on Epoxy's base model, so long, string and mixed keys are
   * all accepted.
   */
  TitleCardItemStyle3EpoxyModelBuilder id(long id);

  TitleCardItemStyle3EpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle3EpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyle3EpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyle3EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCardItemStyle3EpoxyModelBuilder id(Number... ids);

  TitleCardItemStyle3EpoxyModelBuilder layout(int layoutRes);

  TitleCardItemStyle3EpoxyModelBuilder titleId(String titleId);

  TitleCardItemStyle3EpoxyModelBuilder titleName(String title);

  TitleCardItemStyle3EpoxyModelBuilder chapterId(String chapterId);

  TitleCardItemStyle3EpoxyModelBuilder lastReadChapterName(String chapterName);

  TitleCardItemStyle3EpoxyModelBuilder progress(String progress);

  TitleCardItemStyle3EpoxyModelBuilder lastReadDate(Date date);

  TitleCardItemStyle3EpoxyModelBuilder thumbnail(LoadableImage image);

  /**
   * The boxed Integer type lets callers pass null, unlike a primitive int.
   */
  TitleCardItemStyle3EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  /**
   * Click handlers take Kotlin Function1 values, so Kotlin lambdas of type (View) -> Unit can be
   * passed directly.
   */
  TitleCardItemStyle3EpoxyModelBuilder onInfoClickListener(
      Function1<? super View, Unit> onInfoClickListener);

  TitleCardItemStyle3EpoxyModelBuilder onItemClickListener(
      Function1<? super View, Unit> onItemClickListener);

  /**
   * Typed on the concrete Style3 model, so a listener receives that model and its holder without
   * casting.
   */
  TitleCardItemStyle3EpoxyModelBuilder onBind(
      OnModelBoundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle3EpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle3EpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle3EpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle3EpoxyModel_, TitleCardItemStyle3EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle3EpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
