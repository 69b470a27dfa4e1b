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
import com.weldaren.inkr.reader.presenter.utils.DisplayBadge;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface TitleCardItemStyleLogotypeEpoxyModelBuilder {
  TitleCardItemStyleLogotypeEpoxyModelBuilder onBind(OnModelBoundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener);

  TitleCardItemStyleLogotypeEpoxyModelBuilder titleId(String titleId);

  TitleCardItemStyleLogotypeEpoxyModelBuilder name(String name);

  TitleCardItemStyleLogotypeEpoxyModelBuilder bgColor(String bgColor);

  TitleCardItemStyleLogotypeEpoxyModelBuilder textColor(String textColor);

  TitleCardItemStyleLogotypeEpoxyModelBuilder position(int position);

  TitleCardItemStyleLogotypeEpoxyModelBuilder beLastItem(boolean beLastItem);

  TitleCardItemStyleLogotypeEpoxyModelBuilder showTittleAccess(boolean showTittleAccess);

  TitleCardItemStyleLogotypeEpoxyModelBuilder characterURL(String characterURL);

  TitleCardItemStyleLogotypeEpoxyModelBuilder logotypeURL(String logotypeURL);

  TitleCardItemStyleLogotypeEpoxyModelBuilder subText(String subText);

  TitleCardItemStyleLogotypeEpoxyModelBuilder badgeIcon(Integer badgeIcon);

  TitleCardItemStyleLogotypeEpoxyModelBuilder infoBadges(List<String> infoBadges);

  TitleCardItemStyleLogotypeEpoxyModelBuilder displayBadges(List<DisplayBadge> displayBadges);

  TitleCardItemStyleLogotypeEpoxyModelBuilder storeContextArea(StoreContextArea storeContextArea);

  TitleCardItemStyleLogotypeEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

  TitleCardItemStyleLogotypeEpoxyModelBuilder requestComplete(Function0<Unit> requestComplete);

  TitleCardItemStyleLogotypeEpoxyModelBuilder itemWidth(int itemWidth);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(long id);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(Number... ids);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(long id1, long id2);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(CharSequence key);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleCardItemStyleLogotypeEpoxyModelBuilder id(CharSequence key, long id);

  TitleCardItemStyleLogotypeEpoxyModelBuilder layout(int layoutRes);

  TitleCardItemStyleLogotypeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
