package com.weldaren.inkr.reader.presenter.title_info.creator.creator_detail;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CreatorDetailEpoxyModelBuilder {
  CreatorDetailEpoxyModelBuilder name(String name);

  CreatorDetailEpoxyModelBuilder avatar(String avatar);

  CreatorDetailEpoxyModelBuilder id(long id);

  CreatorDetailEpoxyModelBuilder id(Number... ids);

  CreatorDetailEpoxyModelBuilder id(long id1, long id2);

  CreatorDetailEpoxyModelBuilder id(CharSequence key);

  CreatorDetailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CreatorDetailEpoxyModelBuilder id(CharSequence key, long id);

  CreatorDetailEpoxyModelBuilder layout(int layoutRes);

  CreatorDetailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CreatorDetailEpoxyModelBuilder onBind(OnModelBoundListener<CreatorDetailEpoxyModel_, CreatorDetailEpoxyModel.ViewHolder> listener);

  CreatorDetailEpoxyModelBuilder onUnbind(OnModelUnboundListener<CreatorDetailEpoxyModel_, CreatorDetailEpoxyModel.ViewHolder> listener);

  CreatorDetailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreatorDetailEpoxyModel_, CreatorDetailEpoxyModel.ViewHolder> listener);

  CreatorDetailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreatorDetailEpoxyModel_, CreatorDetailEpoxyModel.ViewHolder> listener);
}
