package com.weldaren.inkr.reader.presenter.account.more.coin_history.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CoinHistoryEmptyEpoxyModelBuilder {
  CoinHistoryEmptyEpoxyModelBuilder id(long id);

  CoinHistoryEmptyEpoxyModelBuilder id(Number... ids);

  CoinHistoryEmptyEpoxyModelBuilder id(long id1, long id2);

  CoinHistoryEmptyEpoxyModelBuilder id(CharSequence key);

  CoinHistoryEmptyEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CoinHistoryEmptyEpoxyModelBuilder id(CharSequence key, long id);

  CoinHistoryEmptyEpoxyModelBuilder layout(int layoutRes);

  CoinHistoryEmptyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CoinHistoryEmptyEpoxyModelBuilder onBind(OnModelBoundListener<CoinHistoryEmptyEpoxyModel_, CoinHistoryEmptyEpoxyModel.ViewHolder> listener);

  CoinHistoryEmptyEpoxyModelBuilder onUnbind(OnModelUnboundListener<CoinHistoryEmptyEpoxyModel_, CoinHistoryEmptyEpoxyModel.ViewHolder> listener);

  CoinHistoryEmptyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CoinHistoryEmptyEpoxyModel_, CoinHistoryEmptyEpoxyModel.ViewHolder> listener);

  CoinHistoryEmptyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CoinHistoryEmptyEpoxyModel_, CoinHistoryEmptyEpoxyModel.ViewHolder> listener);
}
