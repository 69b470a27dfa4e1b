package com.weldaren.inkr.reader.presenter.title_info.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleInfoTitleEpoxyModelBuilder {
  TitleInfoTitleEpoxyModelBuilder onBind(OnModelBoundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelBoundListener);

  TitleInfoTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelUnboundListener);

  TitleInfoTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  TitleInfoTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  TitleInfoTitleEpoxyModelBuilder title(String title);

  TitleInfoTitleEpoxyModelBuilder iconRes(int iconRes);

  TitleInfoTitleEpoxyModelBuilder colorRes(int colorRes);

  TitleInfoTitleEpoxyModelBuilder onFlatButtonClickListener(final OnModelClickListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onFlatButtonClickListener);

  TitleInfoTitleEpoxyModelBuilder onFlatButtonClickListener(View.OnClickListener onFlatButtonClickListener);

  TitleInfoTitleEpoxyModelBuilder onIconButtonClickListener(final OnModelClickListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onIconButtonClickListener);

  TitleInfoTitleEpoxyModelBuilder onIconButtonClickListener(View.OnClickListener onIconButtonClickListener);

  TitleInfoTitleEpoxyModelBuilder backgroundColor(Integer backgroundColor);

  TitleInfoTitleEpoxyModelBuilder id(long id);

  TitleInfoTitleEpoxyModelBuilder id(Number... ids);

  TitleInfoTitleEpoxyModelBuilder id(long id1, long id2);

  TitleInfoTitleEpoxyModelBuilder id(CharSequence key);

  TitleInfoTitleEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleInfoTitleEpoxyModelBuilder id(CharSequence key, long id);

  TitleInfoTitleEpoxyModelBuilder layout(int layoutRes);

  TitleInfoTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
