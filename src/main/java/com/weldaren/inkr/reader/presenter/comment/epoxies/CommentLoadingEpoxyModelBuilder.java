/*
 * Declares the chainable builder calls for CommentLoadingEpoxyModel_: identity overloads, layout,
 * span size, and four lifecycle listeners, each returning the builder so calls can be strung
 * together in one expression.
 */
package com.weldaren.inkr.reader.presenter.comment.epoxies;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/** A builder interface to generate a proxy model for subclass of CommentLoadingEpoxyModel */
@EpoxyBuildScope
public interface CommentLoadingEpoxyModelBuilder {
  /**
   * The id overloads accept numbers, character sequences or a mix of both, giving callers several
   * ways to form a stable identity for the model.
   */
  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(long id);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(long id1, long id2);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(CharSequence id);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(CharSequence id1, long id2);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder id(Number... ids);

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes an Epoxy callback that supplies this model's span size when shown in a grid layout.
   */
  @SuppressWarnings({"unchecked", "MixedMutabilityReturnType"})
  CommentLoadingEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener types are keyed to CommentLoadingEpoxyModel_ and its ViewHolder, so each handler
   * receives the concrete model and holder rather than base types.
   */
  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder onBind(
      OnModelBoundListener<CommentLoadingEpoxyModel_, CommentLoadingEpoxyModel.ViewHolder> listener
  );

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CommentLoadingEpoxyModel_, CommentLoadingEpoxyModel.ViewHolder> listener
  );

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentLoadingEpoxyModel_, CommentLoadingEpoxyModel.ViewHolder> listener
  );

  @SuppressWarnings("unchecked")
  CommentLoadingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentLoadingEpoxyModel_, CommentLoadingEpoxyModel.ViewHolder> listener
  );
}
