package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ChapterSummaryAdsBuilder {
  ChapterSummaryAdsBuilder id(long id);

  ChapterSummaryAdsBuilder id(Number... ids);

  ChapterSummaryAdsBuilder id(long id1, long id2);

  ChapterSummaryAdsBuilder id(CharSequence key);

  ChapterSummaryAdsBuilder id(CharSequence key, CharSequence... otherKeys);

  ChapterSummaryAdsBuilder id(CharSequence key, long id);

  ChapterSummaryAdsBuilder layout(int layoutRes);

  ChapterSummaryAdsBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ChapterSummaryAdsBuilder onBind(OnModelBoundListener<ChapterSummaryAds_, ChapterSummaryAds.ViewHolder> listener);

  ChapterSummaryAdsBuilder onUnbind(OnModelUnboundListener<ChapterSummaryAds_, ChapterSummaryAds.ViewHolder> listener);

  ChapterSummaryAdsBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryAds_, ChapterSummaryAds.ViewHolder> listener);

  ChapterSummaryAdsBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryAds_, ChapterSummaryAds.ViewHolder> listener);
}
