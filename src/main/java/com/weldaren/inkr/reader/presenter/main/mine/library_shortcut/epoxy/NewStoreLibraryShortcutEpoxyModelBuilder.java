package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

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
public interface NewStoreLibraryShortcutEpoxyModelBuilder {
  NewStoreLibraryShortcutEpoxyModelBuilder iconBgColor(Integer iconBgColor);

  NewStoreLibraryShortcutEpoxyModelBuilder iconResoureId(Integer iconResoureId);

  NewStoreLibraryShortcutEpoxyModelBuilder title(String title);

  NewStoreLibraryShortcutEpoxyModelBuilder subtitle(String subtitle);

  NewStoreLibraryShortcutEpoxyModelBuilder onShortcutClick(Function1<? super View, Unit> onShortcutClick);

  NewStoreLibraryShortcutEpoxyModelBuilder id(long id);

  NewStoreLibraryShortcutEpoxyModelBuilder id(Number... ids);

  NewStoreLibraryShortcutEpoxyModelBuilder id(long id1, long id2);

  NewStoreLibraryShortcutEpoxyModelBuilder id(CharSequence key);

  NewStoreLibraryShortcutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NewStoreLibraryShortcutEpoxyModelBuilder id(CharSequence key, long id);

  NewStoreLibraryShortcutEpoxyModelBuilder layout(int layoutRes);

  NewStoreLibraryShortcutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NewStoreLibraryShortcutEpoxyModelBuilder onBind(OnModelBoundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  NewStoreLibraryShortcutEpoxyModelBuilder onUnbind(OnModelUnboundListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  NewStoreLibraryShortcutEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  NewStoreLibraryShortcutEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewStoreLibraryShortcutEpoxyModel_, NewStoreLibraryShortcutEpoxyModel.ViewHolder> listener);
}
