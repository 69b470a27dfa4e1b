/*
 * Declares the chainable builder for TitleBrowserInfoSkeletonEpoxyModel_. It covers identity,
 * layout, the four lifecycle listeners and span size, with no data properties. Listeners are typed
 * with BaseSkeletonEpoxyModel.ViewHolder, the holder shared by skeleton models.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface TitleBrowserInfoSkeletonEpoxyModelBuilder {
    /**
     * As in the title info builder, an id can come from numbers, a string key or a key combined
     * with a number, and Epoxy uses it to match models between rebuilds.
     */
    TitleBrowserInfoSkeletonEpoxyModelBuilder id(long id);

    TitleBrowserInfoSkeletonEpoxyModelBuilder id(Number... ids);

    TitleBrowserInfoSkeletonEpoxyModelBuilder id(long id1, long id2);

    TitleBrowserInfoSkeletonEpoxyModelBuilder id(CharSequence key);

    TitleBrowserInfoSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleBrowserInfoSkeletonEpoxyModelBuilder id(CharSequence key, long id);

    TitleBrowserInfoSkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * Every listener receives the concrete skeleton model type, so a callback needs no cast.
     */
    TitleBrowserInfoSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleBrowserInfoSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleBrowserInfoSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleBrowserInfoSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleBrowserInfoSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    /**
     * The callback lets the row's span width in a grid be computed per position instead of using
     * the default.
     */
    TitleBrowserInfoSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
