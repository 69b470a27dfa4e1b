package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CoinHistoryHeaderEpoxyModelBuilder {
  CoinHistoryHeaderEpoxyModelBuilder id(long id);

  CoinHistoryHeaderEpoxyModelBuilder id(Number... ids);

  CoinHistoryHeaderEpoxyModelBuilder id(long id1, long id2);

  CoinHistoryHeaderEpoxyModelBuilder id(CharSequence key);

  CoinHistoryHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CoinHistoryHeaderEpoxyModelBuilder id(CharSequence key, long id);

  CoinHistoryHeaderEpoxyModelBuilder layout(int layoutRes);

  CoinHistoryHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CoinHistoryHeaderEpoxyModelBuilder onBind(OnModelBoundListener<CoinHistoryHeaderEpoxyModel_, CoinHistoryHeaderEpoxyModel.ViewHolder> listener);

  CoinHistoryHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<CoinHistoryHeaderEpoxyModel_, CoinHistoryHeaderEpoxyModel.ViewHolder> listener);

  CoinHistoryHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CoinHistoryHeaderEpoxyModel_, CoinHistoryHeaderEpoxyModel.ViewHolder> listener);

  CoinHistoryHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CoinHistoryHeaderEpoxyModel_, CoinHistoryHeaderEpoxyModel.ViewHolder> listener);
}
