package com.weldaren.inkr.reader.presenter.a_base.epoxy.store;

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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreShortcutEpoxyModelBuilder {
  StoreShortcutEpoxyModelBuilder onBind(OnModelBoundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelBoundListener);

  StoreShortcutEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelUnboundListener);

  StoreShortcutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

  StoreShortcutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreShortcutEpoxyModel_, StoreShortcutEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

  StoreShortcutEpoxyModelBuilder iconRes(Integer iconRes);

  StoreShortcutEpoxyModelBuilder text(String text);

  StoreShortcutEpoxyModelBuilder textColor(Integer textColor);

  StoreShortcutEpoxyModelBuilder cardBackgroundColor(Integer cardBackgroundColor);

  StoreShortcutEpoxyModelBuilder showBadge(boolean showBadge);

  StoreShortcutEpoxyModelBuilder itemWidthCallback(ItemWidthCallback itemWidthCallback);

  StoreShortcutEpoxyModelBuilder onShortcutClick(Function1<? super View, Unit> onShortcutClick);

  StoreShortcutEpoxyModelBuilder id(long id);

  StoreShortcutEpoxyModelBuilder id(Number... ids);

  StoreShortcutEpoxyModelBuilder id(long id1, long id2);

  StoreShortcutEpoxyModelBuilder id(CharSequence key);

  StoreShortcutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreShortcutEpoxyModelBuilder id(CharSequence key, long id);

  StoreShortcutEpoxyModelBuilder layout(int layoutRes);

  StoreShortcutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
