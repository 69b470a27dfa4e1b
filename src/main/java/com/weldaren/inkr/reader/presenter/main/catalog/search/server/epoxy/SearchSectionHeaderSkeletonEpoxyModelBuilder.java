package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface SearchSectionHeaderSkeletonEpoxyModelBuilder {
  SearchSectionHeaderSkeletonEpoxyModelBuilder id(long id);

  SearchSectionHeaderSkeletonEpoxyModelBuilder id(Number... ids);

  SearchSectionHeaderSkeletonEpoxyModelBuilder id(long id1, long id2);

  SearchSectionHeaderSkeletonEpoxyModelBuilder id(CharSequence key);

  SearchSectionHeaderSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SearchSectionHeaderSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  SearchSectionHeaderSkeletonEpoxyModelBuilder layout(int layoutRes);

  SearchSectionHeaderSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SearchSectionHeaderSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<SearchSectionHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SearchSectionHeaderSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchSectionHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SearchSectionHeaderSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchSectionHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

  SearchSectionHeaderSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchSectionHeaderSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);
}
