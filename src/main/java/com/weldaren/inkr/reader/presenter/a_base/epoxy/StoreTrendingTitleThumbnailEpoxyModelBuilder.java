/*
 * Declares the chainable setters for a trending-title thumbnail model: id, layout and span
 * options, four lifecycle listener hooks typed to StoreTrendingTitleThumbnailEpoxyModel_ and its
 * ViewHolder, and the content fields. Every method returns the builder, so a caller can chain
 * several settings in one expression.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface StoreTrendingTitleThumbnailEpoxyModelBuilder {
    StoreTrendingTitleThumbnailEpoxyModelBuilder id(long id);

    StoreTrendingTitleThumbnailEpoxyModelBuilder id(long id0, long id1);

    StoreTrendingTitleThumbnailEpoxyModelBuilder id(CharSequence key);

    StoreTrendingTitleThumbnailEpoxyModelBuilder id(CharSequence key, long id1);

    StoreTrendingTitleThumbnailEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreTrendingTitleThumbnailEpoxyModelBuilder id(Number... ids);

    StoreTrendingTitleThumbnailEpoxyModelBuilder layout(int layoutRes);

    StoreTrendingTitleThumbnailEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onBind(
            OnModelBoundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder name(String name);

    StoreTrendingTitleThumbnailEpoxyModelBuilder titleOID(String titleOID);

    /**
     * rank takes an Integer here, unlike the String rank on StoreTitleThumbnailEpoxyModel_.
     */
    StoreTrendingTitleThumbnailEpoxyModelBuilder rank(Integer rank);

    StoreTrendingTitleThumbnailEpoxyModelBuilder subtitle2(String subtitle2);

    StoreTrendingTitleThumbnailEpoxyModelBuilder subtitle1(String subtitle1);

    StoreTrendingTitleThumbnailEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    /**
     * This builder has no storeContextArea or coinDiscount setters, which the
     * StoreTitleThumbnailEpoxyModel_ builder does have.
     */
    StoreTrendingTitleThumbnailEpoxyModelBuilder monetizationBadge(Integer monetizationBadge);

    StoreTrendingTitleThumbnailEpoxyModelBuilder shouldContextualBadges(
            Boolean shouldContextualBadges);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onItemClickListener(
            Function1<? super View, Unit> onItemClickListener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder onIconClickListener(
            Function1<? super View, Unit> onIconClickListener);

    StoreTrendingTitleThumbnailEpoxyModelBuilder itemWidthCallback(
            ItemWidthCallback itemWidthCallback);

    /**
     * itemWidth is the only primitive parameter; the other content values are objects that may be
     * passed as null.
     */
    StoreTrendingTitleThumbnailEpoxyModelBuilder itemWidth(int itemWidth);
}
