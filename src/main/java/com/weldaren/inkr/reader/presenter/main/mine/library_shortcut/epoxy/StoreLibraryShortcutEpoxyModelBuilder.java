package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StoreLibraryShortcutEpoxyModelBuilder {
  StoreLibraryShortcutEpoxyModelBuilder onBind(OnModelBoundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  StoreLibraryShortcutEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  StoreLibraryShortcutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  StoreLibraryShortcutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreLibraryShortcutEpoxyModel_, StoreLibraryShortcutEpoxyModel.ViewHolder> listener);

  StoreLibraryShortcutEpoxyModelBuilder readLaterCount(int readLaterCount);

  StoreLibraryShortcutEpoxyModelBuilder likedCount(int likedCount);

  StoreLibraryShortcutEpoxyModelBuilder subscribeCount(int subscribeCount);

  StoreLibraryShortcutEpoxyModelBuilder downloadCount(int downloadCount);

  StoreLibraryShortcutEpoxyModelBuilder id(long id);

  StoreLibraryShortcutEpoxyModelBuilder id(Number... ids);

  StoreLibraryShortcutEpoxyModelBuilder id(long id1, long id2);

  StoreLibraryShortcutEpoxyModelBuilder id(CharSequence key);

  StoreLibraryShortcutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StoreLibraryShortcutEpoxyModelBuilder id(CharSequence key, long id);

  StoreLibraryShortcutEpoxyModelBuilder layout(int layoutRes);

  StoreLibraryShortcutEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
