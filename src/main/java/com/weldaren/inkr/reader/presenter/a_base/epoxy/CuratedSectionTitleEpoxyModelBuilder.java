/*
 * Chainable builder for a section title model: every method returns the builder, so ids, layout,
 * span size, the title, subtitle and background colour texts, and the bind, unbind and visibility
 * listeners can be set in one chain. The listener types are bound to
 * CuratedSectionTitleEpoxyModel_ and its ViewHolder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CuratedSectionTitleEpoxyModelBuilder {
    CuratedSectionTitleEpoxyModelBuilder id(long id);

    CuratedSectionTitleEpoxyModelBuilder id(long id1, long id2);

    CuratedSectionTitleEpoxyModelBuilder id(CharSequence key);

    CuratedSectionTitleEpoxyModelBuilder id(CharSequence key, long id);

    CuratedSectionTitleEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    CuratedSectionTitleEpoxyModelBuilder id(Number... ids);

    CuratedSectionTitleEpoxyModelBuilder layout(int layoutRes);

    CuratedSectionTitleEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CuratedSectionTitleEpoxyModelBuilder title(String title);

    CuratedSectionTitleEpoxyModelBuilder subtitle(String subtitle);

    /**
     * Takes the colour as a String, whereas the curated list item builder takes an Integer.
     */
    CuratedSectionTitleEpoxyModelBuilder backgroundColor(String backgroundColor);

    /**
     * The listener receives the concrete model and its holder, so it can read their fields without
     * casting.
     */
    CuratedSectionTitleEpoxyModelBuilder onBind(OnModelBoundListener<CuratedSectionTitleEpoxyModel_, CuratedSectionTitleEpoxyModel.ViewHolder> listener);

    CuratedSectionTitleEpoxyModelBuilder onUnbind(OnModelUnboundListener<CuratedSectionTitleEpoxyModel_, CuratedSectionTitleEpoxyModel.ViewHolder> listener);

    CuratedSectionTitleEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CuratedSectionTitleEpoxyModel_, CuratedSectionTitleEpoxyModel.ViewHolder> listener);

    CuratedSectionTitleEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CuratedSectionTitleEpoxyModel_, CuratedSectionTitleEpoxyModel.ViewHolder> listener);
}
