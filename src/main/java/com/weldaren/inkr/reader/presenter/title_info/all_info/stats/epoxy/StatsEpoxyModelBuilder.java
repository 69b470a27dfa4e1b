package com.weldaren.inkr.reader.presenter.title_info.all_info.stats.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StatsEpoxyModelBuilder {
  StatsEpoxyModelBuilder read(long read);

  StatsEpoxyModelBuilder likes(long likes);

  StatsEpoxyModelBuilder subscribes(long subscribes);

  StatsEpoxyModelBuilder id(long id);

  StatsEpoxyModelBuilder id(Number... ids);

  StatsEpoxyModelBuilder id(long id1, long id2);

  StatsEpoxyModelBuilder id(CharSequence key);

  StatsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StatsEpoxyModelBuilder id(CharSequence key, long id);

  StatsEpoxyModelBuilder layout(int layoutRes);

  StatsEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  StatsEpoxyModelBuilder onBind(OnModelBoundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener);

  StatsEpoxyModelBuilder onUnbind(OnModelUnboundListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener);

  StatsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener);

  StatsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StatsEpoxyModel_, StatsEpoxyModel.ViewHolder> listener);
}
