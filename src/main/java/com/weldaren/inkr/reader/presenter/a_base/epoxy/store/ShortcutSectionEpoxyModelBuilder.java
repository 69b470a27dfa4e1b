/*
 * Declares the chainable setup calls for the shortcut section row in an Epoxy list, where each
 * call sets one piece of model state and returns the builder, so calls chain inside a build
 * lambda. A row is set up with an id for diffing, then optionally a layout, lifecycle listeners,
 * two recently visited catalog search types, a restriction flag, two click callbacks and a grid
 * span callback.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.store;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Epoxy build-scope annotation marks this as a DSL receiver, so code in a nested builder
 * lambda cannot silently call methods of an outer builder.
 */
@EpoxyBuildScope
public interface ShortcutSectionEpoxyModelBuilder {
    /**
     * Each id overload gives Epoxy the identity it uses to match this row across list rebuilds, so
     * each entry in one list needs its own id.
     */
    ShortcutSectionEpoxyModelBuilder id(CharSequence key);

    ShortcutSectionEpoxyModelBuilder id(CharSequence key, long firstSubKey);

    ShortcutSectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ShortcutSectionEpoxyModelBuilder id(Number... keys);

    ShortcutSectionEpoxyModelBuilder id(long key);

    ShortcutSectionEpoxyModelBuilder id(long key1, long key2);

    ShortcutSectionEpoxyModelBuilder layout(int layoutRes);

    ShortcutSectionEpoxyModelBuilder onBind(OnModelBoundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener);

    ShortcutSectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener);

    ShortcutSectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener);

    ShortcutSectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShortcutSectionEpoxyModel_, ShortcutSectionEpoxyModel.ShortcutSectionViewHolder> listener);

    ShortcutSectionEpoxyModelBuilder recentVisitCatalog(StoreCatalogSearchType recentVisitCatalog);

    ShortcutSectionEpoxyModelBuilder recentVisitFixedShortcut(StoreCatalogSearchType recentVisitFixedShortcut);

    /**
     * A boxed Boolean, so null is a third value apart from true and false.
     */
    ShortcutSectionEpoxyModelBuilder shouldRestrictBL(Boolean shouldRestrictBL);

    /**
     * The callback receives the search type of the tapped shortcut.
     */
    ShortcutSectionEpoxyModelBuilder onShortcutClicked(Function1<? super StoreCatalogSearchType, Unit> onShortcutClicked);

    /**
     * The callback receives the View that was tapped.
     */
    ShortcutSectionEpoxyModelBuilder onExplorePathClicked(Function1<? super View, Unit> onExplorePathClicked);

    ShortcutSectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
