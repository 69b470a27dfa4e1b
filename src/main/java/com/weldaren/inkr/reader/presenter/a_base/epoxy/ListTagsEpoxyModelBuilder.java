/*
 * Declares the chainable calls a caller can use to configure a list-of-tags model: the id, layout
 * and span options, the tag strings, a click callback that receives a single tag String, and bind,
 * unbind and visibility listeners typed on ListTagsEpoxyModel_ and its ViewHolder. Every method
 * returns the builder, so calls can be chained in one expression.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ListTagsEpoxyModelBuilder {

  ListTagsEpoxyModelBuilder id(long id);

  ListTagsEpoxyModelBuilder id(long id1, long id2);

  ListTagsEpoxyModelBuilder id(CharSequence key);

  ListTagsEpoxyModelBuilder id(CharSequence key, long id);

  ListTagsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListTagsEpoxyModelBuilder id(Number... ids);

  /**
   * Unlike the other setters, this takes a String prefix for the id rather than the id itself.
   */
  ListTagsEpoxyModelBuilder idPrefix(String idPrefix);

  ListTagsEpoxyModelBuilder layout(int layoutRes);

  ListTagsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ListTagsEpoxyModelBuilder listTags(List<String> listTags);

  /**
   * The callback receives the tag as a String and returns Unit.
   */
  ListTagsEpoxyModelBuilder onTagClick(Function1<? super String, Unit> onTagClick);

  ListTagsEpoxyModelBuilder onBind(
      OnModelBoundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelBound);

  ListTagsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelUnbound);

  ListTagsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelVisibilityStateChanged);

  ListTagsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelVisibilityChanged);
}
