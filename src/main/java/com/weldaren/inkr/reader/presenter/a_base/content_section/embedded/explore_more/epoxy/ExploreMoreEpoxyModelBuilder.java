package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface ExploreMoreEpoxyModelBuilder {
  ExploreMoreEpoxyModelBuilder onClickListener(Function1<? super View, Unit> onClickListener);

  ExploreMoreEpoxyModelBuilder id(long id);

  ExploreMoreEpoxyModelBuilder id(Number... ids);

  ExploreMoreEpoxyModelBuilder id(long id1, long id2);

  ExploreMoreEpoxyModelBuilder id(CharSequence key);

  ExploreMoreEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExploreMoreEpoxyModelBuilder id(CharSequence key, long id);

  ExploreMoreEpoxyModelBuilder layout(int layoutRes);

  ExploreMoreEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ExploreMoreEpoxyModelBuilder onBind(OnModelBoundListener<ExploreMoreEpoxyModel_, ExploreMoreEpoxyModel.ViewHolder> listener);

  ExploreMoreEpoxyModelBuilder onUnbind(OnModelUnboundListener<ExploreMoreEpoxyModel_, ExploreMoreEpoxyModel.ViewHolder> listener);

  ExploreMoreEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExploreMoreEpoxyModel_, ExploreMoreEpoxyModel.ViewHolder> listener);

  ExploreMoreEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExploreMoreEpoxyModel_, ExploreMoreEpoxyModel.ViewHolder> listener);
}
