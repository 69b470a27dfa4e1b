package com.weldaren.inkr.reader.presenter.comment.epoxies;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.utils.DomainResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A builder interface to generate a proxy model for subclass of CommentViewPreviousReply */
@EpoxyBuildScope
public interface CommentViewPreviousReplyBuilder {
  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder onBind(
      OnModelBoundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder onUnbind(
      OnModelUnboundListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentViewPreviousReply_, CommentViewPreviousReply.ViewHolder> listener);

  CommentViewPreviousReplyBuilder numOfReply(Integer numOfReply);

  CommentViewPreviousReplyBuilder status(DomainResult.Status status);

  CommentViewPreviousReplyBuilder onItemClick(Function1<? super View, Unit> onItemClick);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(long id);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(Number... ids);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(long id1, long id2);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(CharSequence key);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(CharSequence key, CharSequence... otherKeys);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder id(CharSequence key, long id);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder layout(int layoutRes);

  @SuppressWarnings("unchecked")
  CommentViewPreviousReplyBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
