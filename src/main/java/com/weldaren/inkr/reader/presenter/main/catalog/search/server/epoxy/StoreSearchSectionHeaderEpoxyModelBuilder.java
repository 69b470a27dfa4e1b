/*
 * Declares the chainable setters used to build a section header in store search results: identity,
 * layout, lifecycle and visibility listeners, the title text, whether a see-all button is shown,
 * that button's click handler and the grid span. Every setter returns the builder so calls chain
 * inside an Epoxy build block, and the listener signatures name
 * StoreSearchSectionHeaderEpoxyModel_ as the model type.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link StoreSearchSectionHeaderEpoxyModel_} models.
 */
@EpoxyBuildScope
public interface StoreSearchSectionHeaderEpoxyModelBuilder {
    StoreSearchSectionHeaderEpoxyModelBuilder id(long id);

    StoreSearchSectionHeaderEpoxyModelBuilder id(long id1, long id2);

    StoreSearchSectionHeaderEpoxyModelBuilder id(CharSequence key);

    StoreSearchSectionHeaderEpoxyModelBuilder id(CharSequence key, long id);

    StoreSearchSectionHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreSearchSectionHeaderEpoxyModelBuilder id(Number... ids);

    StoreSearchSectionHeaderEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener's first type argument is the concrete header model, so callbacks receive that
     * type rather than the base model.
     */
    StoreSearchSectionHeaderEpoxyModelBuilder onBind(OnModelBoundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener);

    StoreSearchSectionHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener);

    StoreSearchSectionHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener);

    StoreSearchSectionHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreSearchSectionHeaderEpoxyModel_, StoreSearchSectionHeaderEpoxyModel.ViewHolder> listener);

    StoreSearchSectionHeaderEpoxyModelBuilder title(String title);

    /**
     * Only toggles the see-all button; the handler it runs comes from onSeeAllClickedListener,
     * which is set independently.
     */
    StoreSearchSectionHeaderEpoxyModelBuilder showSeeAllButton(boolean showSeeAllButton);

    StoreSearchSectionHeaderEpoxyModelBuilder onSeeAllClickedListener(Function1<? super View, Unit> onSeeAllClickedListener);

    StoreSearchSectionHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
