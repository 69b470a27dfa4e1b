/*
 * Declares the chainable setters for building the recently read empty-state model. These are six
 * id overloads, a layout resource, four lifecycle listener hooks and a span size override. Every
 * setter returns the builder, so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.recently_read.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface RecentlyReadEmptyEpoxyModelBuilder {

  RecentlyReadEmptyEpoxyModelBuilder id(long id);

  RecentlyReadEmptyEpoxyModelBuilder id(long id1, long id2);

  RecentlyReadEmptyEpoxyModelBuilder id(CharSequence key);

  RecentlyReadEmptyEpoxyModelBuilder id(CharSequence key1, long id2);

  /**
   * The first key is separate from the varargs, so a caller must give at least one key.
   */
  RecentlyReadEmptyEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  RecentlyReadEmptyEpoxyModelBuilder id(Number... ids);

  RecentlyReadEmptyEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name RecentlyReadEmptyEpoxyModel_ and its ViewHolder, so callbacks receive
   * the concrete model rather than this builder.
   */
  RecentlyReadEmptyEpoxyModelBuilder onBind(
      OnModelBoundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener);

  RecentlyReadEmptyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener);

  RecentlyReadEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener);

  RecentlyReadEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentlyReadEmptyEpoxyModel_, RecentlyReadEmptyEpoxyModel.ViewHolder> listener);

  RecentlyReadEmptyEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
