package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.android.masterlist.epoxy.MasterListDataBindingModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreDecorativeCellEpoxyModelBuilder {
  StoreDecorativeCellEpoxyModelBuilder onBind(
      OnModelBoundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  StoreDecorativeCellEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  StoreDecorativeCellEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  StoreDecorativeCellEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreDecorativeCellEpoxyModel_, MasterListDataBindingModel.DataBindingHolder> listener);

  StoreDecorativeCellEpoxyModelBuilder name(int name);

  StoreDecorativeCellEpoxyModelBuilder icon(int icon);

  StoreDecorativeCellEpoxyModelBuilder shouldShowBottomDivider(boolean shouldShowBottomDivider);

  StoreDecorativeCellEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  StoreDecorativeCellEpoxyModelBuilder onClick(Function1<? super View, Unit> onClick);

  StoreDecorativeCellEpoxyModelBuilder id(long id);

  StoreDecorativeCellEpoxyModelBuilder id(Number... ids);

  StoreDecorativeCellEpoxyModelBuilder id(long id1, long id2);

  StoreDecorativeCellEpoxyModelBuilder id(CharSequence key);

  StoreDecorativeCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreDecorativeCellEpoxyModelBuilder id(CharSequence key, long id);

  StoreDecorativeCellEpoxyModelBuilder layout(int layoutRes);

  StoreDecorativeCellEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
