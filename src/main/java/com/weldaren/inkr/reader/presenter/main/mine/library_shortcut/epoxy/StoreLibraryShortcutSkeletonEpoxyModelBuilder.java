/*
 * Chainable setter interface for the skeleton shortcut model, annotated @EpoxyBuildScope so Kotlin
 * builder lambdas cannot implicitly reach an outer builder's receiver. It exposes only ids,
 * layout, span size and lifecycle listeners and has no data setters.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface StoreLibraryShortcutSkeletonEpoxyModelBuilder {
    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(long id);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(long id1, long id2);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key, long id);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder id(Number... ids);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener types take the generated skeleton model together with the shared
     * BaseSkeletonEpoxyModel holder, not a holder specific to this model.
     */
    StoreLibraryShortcutSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    StoreLibraryShortcutSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreLibraryShortcutSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    /**
     * The callback lets the row choose its span count in a grid layout.
     */
    StoreLibraryShortcutSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
