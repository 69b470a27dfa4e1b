package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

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
public interface PurchasedListByFreeHeaderEpoxyBuilder {
  PurchasedListByFreeHeaderEpoxyBuilder onBind(OnModelBoundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener);

  PurchasedListByFreeHeaderEpoxyBuilder onUnbind(OnModelUnboundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener);

  PurchasedListByFreeHeaderEpoxyBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener);

  PurchasedListByFreeHeaderEpoxyBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener);

  PurchasedListByFreeHeaderEpoxyBuilder showMembershipExpiredView(Boolean showMembershipExpiredView);

  PurchasedListByFreeHeaderEpoxyBuilder onClickResumeMembership(Function1<? super View, Unit> onClickResumeMembership);

  PurchasedListByFreeHeaderEpoxyBuilder onClickSeeTitles(Function1<? super View, Unit> onClickSeeTitles);

  PurchasedListByFreeHeaderEpoxyBuilder id(long id);

  PurchasedListByFreeHeaderEpoxyBuilder id(Number... ids);

  PurchasedListByFreeHeaderEpoxyBuilder id(long id1, long id2);

  PurchasedListByFreeHeaderEpoxyBuilder id(CharSequence key);

  PurchasedListByFreeHeaderEpoxyBuilder id(CharSequence key, CharSequence... otherKeys);

  PurchasedListByFreeHeaderEpoxyBuilder id(CharSequence key, long id);

  PurchasedListByFreeHeaderEpoxyBuilder layout(int layoutRes);

  PurchasedListByFreeHeaderEpoxyBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
