package com.weldaren.inkr.reader.presenter.comment.epoxies;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CommentTopBarEpoxyModelBuilder {
  CommentTopBarEpoxyModelBuilder id(long id);

  CommentTopBarEpoxyModelBuilder id(Number... ids);

  CommentTopBarEpoxyModelBuilder id(long id1, long id2);

  CommentTopBarEpoxyModelBuilder id(CharSequence key);

  CommentTopBarEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CommentTopBarEpoxyModelBuilder id(CharSequence key, long id);

  CommentTopBarEpoxyModelBuilder layout(int layoutRes);

  CommentTopBarEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CommentTopBarEpoxyModelBuilder onBind(OnModelBoundListener<CommentTopBarEpoxyModel_, CommentTopBarEpoxyModel.ViewHolder> listener);

  CommentTopBarEpoxyModelBuilder onUnbind(OnModelUnboundListener<CommentTopBarEpoxyModel_, CommentTopBarEpoxyModel.ViewHolder> listener);

  CommentTopBarEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommentTopBarEpoxyModel_, CommentTopBarEpoxyModel.ViewHolder> listener);

  CommentTopBarEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CommentTopBarEpoxyModel_, CommentTopBarEpoxyModel.ViewHolder> listener);
}
