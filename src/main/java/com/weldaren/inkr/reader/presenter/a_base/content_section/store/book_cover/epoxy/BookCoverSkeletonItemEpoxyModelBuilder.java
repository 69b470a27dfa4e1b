/*
 * Declares the chainable setup methods for the skeleton cover item model. These are the id
 * overloads, layout, span size, one item width value, and four bind, unbind and visibility
 * listeners, each returning the builder so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * In Epoxy this annotation marks the builder as a Kotlin DSL scope, which stops nested builder
 * blocks from calling an outer builder's methods implicitly.
 */
@EpoxyBuildScope
public interface BookCoverSkeletonItemEpoxyModelBuilder {
  BookCoverSkeletonItemEpoxyModelBuilder id(long id);

  BookCoverSkeletonItemEpoxyModelBuilder id(long id1, long id2);

  BookCoverSkeletonItemEpoxyModelBuilder id(CharSequence key);

  BookCoverSkeletonItemEpoxyModelBuilder id(CharSequence key, long id);

  BookCoverSkeletonItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BookCoverSkeletonItemEpoxyModelBuilder id(Number... ids);

  BookCoverSkeletonItemEpoxyModelBuilder layout(int layoutRes);

  BookCoverSkeletonItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * itemWidth is the only setting specific to this item, and as an Integer it may be null.
   */
  BookCoverSkeletonItemEpoxyModelBuilder itemWidth(Integer itemWidth);

  /**
   * Listeners receive the concrete BookCoverSkeletonItemEpoxyModel_ and its holder, not this
   * interface.
   */
  BookCoverSkeletonItemEpoxyModelBuilder onBind(
      OnModelBoundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener);

  BookCoverSkeletonItemEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener);

  BookCoverSkeletonItemEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener);

  BookCoverSkeletonItemEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookCoverSkeletonItemEpoxyModel_, BookCoverSkeletonItemEpoxyModel.ViewHolder> listener);
}
