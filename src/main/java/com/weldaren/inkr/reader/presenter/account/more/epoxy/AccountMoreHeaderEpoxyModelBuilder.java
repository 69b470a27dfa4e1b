package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface AccountMoreHeaderEpoxyModelBuilder {
  AccountMoreHeaderEpoxyModelBuilder header(String header);

  AccountMoreHeaderEpoxyModelBuilder id(long id);

  AccountMoreHeaderEpoxyModelBuilder id(Number... ids);

  AccountMoreHeaderEpoxyModelBuilder id(long id1, long id2);

  AccountMoreHeaderEpoxyModelBuilder id(CharSequence key);

  AccountMoreHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountMoreHeaderEpoxyModelBuilder id(CharSequence key, long id);

  AccountMoreHeaderEpoxyModelBuilder layout(int layoutRes);

  AccountMoreHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AccountMoreHeaderEpoxyModelBuilder onBind(OnModelBoundListener<AccountMoreHeaderEpoxyModel_, AccountMoreHeaderEpoxyModel.ViewHolder> listener);

  AccountMoreHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountMoreHeaderEpoxyModel_, AccountMoreHeaderEpoxyModel.ViewHolder> listener);

  AccountMoreHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreHeaderEpoxyModel_, AccountMoreHeaderEpoxyModel.ViewHolder> listener);

  AccountMoreHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreHeaderEpoxyModel_, AccountMoreHeaderEpoxyModel.ViewHolder> listener);
}
