package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.widget.CompoundButton;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

@EpoxyBuildScope
public interface TitleEditGridStyle1EpoxyModelBuilder {
  TitleEditGridStyle1EpoxyModelBuilder onBind(OnModelBoundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener);

  TitleEditGridStyle1EpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener);

  TitleEditGridStyle1EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener);

  TitleEditGridStyle1EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> listener);

  TitleEditGridStyle1EpoxyModelBuilder title(String title);

  TitleEditGridStyle1EpoxyModelBuilder subTitle(String subTitle);

  TitleEditGridStyle1EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleEditGridStyle1EpoxyModelBuilder selected(boolean selected);

  TitleEditGridStyle1EpoxyModelBuilder onCheckedChange(OnModelCheckedChangeListener<TitleEditGridStyle1EpoxyModel_, TitleEditGridStyle1EpoxyModel.ViewHolder> onCheckedChange);

  TitleEditGridStyle1EpoxyModelBuilder onCheckedChange(CompoundButton.OnCheckedChangeListener onCheckedChange);

  TitleEditGridStyle1EpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

  TitleEditGridStyle1EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  TitleEditGridStyle1EpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  TitleEditGridStyle1EpoxyModelBuilder id(long id);

  TitleEditGridStyle1EpoxyModelBuilder id(Number... ids);

  TitleEditGridStyle1EpoxyModelBuilder id(long id1, long id2);

  TitleEditGridStyle1EpoxyModelBuilder id(CharSequence key);

  TitleEditGridStyle1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleEditGridStyle1EpoxyModelBuilder id(CharSequence key, long id);

  TitleEditGridStyle1EpoxyModelBuilder layout(int layoutRes);

  TitleEditGridStyle1EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
