package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleCardItemStyle2EpoxyModelBuilder {
  TitleCardItemStyle2EpoxyModelBuilder onBind(OnModelBoundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle2EpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle2EpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle2EpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener);

  TitleCardItemStyle2EpoxyModelBuilder titleName(String titleName);

  TitleCardItemStyle2EpoxyModelBuilder subtitle(String subtitle);

  TitleCardItemStyle2EpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  TitleCardItemStyle2EpoxyModelBuilder subtitleIcon(Integer subtitleIcon);

  TitleCardItemStyle2EpoxyModelBuilder subtext1(String subtext1);

  TitleCardItemStyle2EpoxyModelBuilder subtext1Icon(Integer subtext1Icon);

  TitleCardItemStyle2EpoxyModelBuilder subtext2(String subtext2);

  TitleCardItemStyle2EpoxyModelBuilder subtext2Icon(Integer subtext2Icon);

  TitleCardItemStyle2EpoxyModelBuilder thumbnail(LoadableImage thumbnail);

  TitleCardItemStyle2EpoxyModelBuilder order(String order);

  TitleCardItemStyle2EpoxyModelBuilder type(TitleCardItemStyle2.Numbering type);

  TitleCardItemStyle2EpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

  TitleCardItemStyle2EpoxyModelBuilder infoBadges(List<String> infoBadges);

  TitleCardItemStyle2EpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

  TitleCardItemStyle2EpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> onItemClickListener);

  TitleCardItemStyle2EpoxyModelBuilder onIconClickListener(Function1<? super View, Unit> onIconClickListener);

  TitleCardItemStyle2EpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyle2EpoxyModelBuilder id(long id);

  TitleCardItemStyle2EpoxyModelBuilder id(Number... ids);

  TitleCardItemStyle2EpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyle2EpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyle2EpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCardItemStyle2EpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyle2EpoxyModelBuilder layout(int layoutRes);

  TitleCardItemStyle2EpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
