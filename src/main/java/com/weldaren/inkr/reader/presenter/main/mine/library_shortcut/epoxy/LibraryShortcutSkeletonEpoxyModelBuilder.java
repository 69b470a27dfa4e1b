package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LibraryShortcutSkeletonEpoxyModelBuilder {
  LibraryShortcutSkeletonEpoxyModelBuilder id(long id);

  LibraryShortcutSkeletonEpoxyModelBuilder id(Number... ids);

  LibraryShortcutSkeletonEpoxyModelBuilder id(long id1, long id2);

  LibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key);

  LibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key, long id);

  LibraryShortcutSkeletonEpoxyModelBuilder layout(int layoutRes);

  LibraryShortcutSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LibraryShortcutSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<LibraryShortcutSkeletonEpoxyModel_, LibraryShortcutSkeletonEpoxyModel.ViewHolder> listener);

  LibraryShortcutSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<LibraryShortcutSkeletonEpoxyModel_, LibraryShortcutSkeletonEpoxyModel.ViewHolder> listener);

  LibraryShortcutSkeletonEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LibraryShortcutSkeletonEpoxyModel_, LibraryShortcutSkeletonEpoxyModel.ViewHolder> listener);

  LibraryShortcutSkeletonEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LibraryShortcutSkeletonEpoxyModel_, LibraryShortcutSkeletonEpoxyModel.ViewHolder> listener);
}
