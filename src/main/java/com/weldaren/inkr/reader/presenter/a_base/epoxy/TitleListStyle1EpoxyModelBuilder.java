package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import java.util.Date;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleListStyle1EpoxyModelBuilder {
  TitleListStyle1EpoxyModelBuilder onBind(OnModelBoundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener);

  TitleListStyle1EpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener);

  TitleListStyle1EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener);

  TitleListStyle1EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener);

  TitleListStyle1EpoxyModelBuilder title(String title);

  TitleListStyle1EpoxyModelBuilder name(String name);

  TitleListStyle1EpoxyModelBuilder date(Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date);

  TitleListStyle1EpoxyModelBuilder subTitle(String subTitle);

  TitleListStyle1EpoxyModelBuilder subtext(int subtext);

  TitleListStyle1EpoxyModelBuilder subtextString(String subtextString);

  TitleListStyle1EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleListStyle1EpoxyModelBuilder iconRes(int iconRes);

  TitleListStyle1EpoxyModelBuilder showDivider(boolean showDivider);

  TitleListStyle1EpoxyModelBuilder showBadge(boolean showBadge);

  TitleListStyle1EpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  TitleListStyle1EpoxyModelBuilder onIconButtonClicked(Function1<? super View, Unit> onIconButtonClicked);

  TitleListStyle1EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  TitleListStyle1EpoxyModelBuilder numberOfFreeAccessChapters(Integer numberOfFreeAccessChapters);

  TitleListStyle1EpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  TitleListStyle1EpoxyModelBuilder id(long id);

  TitleListStyle1EpoxyModelBuilder id(Number... ids);

  TitleListStyle1EpoxyModelBuilder id(long id1, long id2);

  TitleListStyle1EpoxyModelBuilder id(CharSequence key);

  TitleListStyle1EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleListStyle1EpoxyModelBuilder id(CharSequence key, long id);

  TitleListStyle1EpoxyModelBuilder layout(int layoutRes);

  TitleListStyle1EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
