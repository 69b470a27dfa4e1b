/*
 * Declares the chained builder for a skeleton row model in the same package. It offers only id,
 * layout, span and lifecycle-callback setters, with no content values, and each method returns the
 * builder for chaining.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface TitleItemListSkeletonEpoxyModelBuilder {

    /**
     * Each id overload sets the stable id that Epoxy uses to match this row between builds.
     */
    TitleItemListSkeletonEpoxyModelBuilder id(long id);

    TitleItemListSkeletonEpoxyModelBuilder id(long id1, long id2);

    TitleItemListSkeletonEpoxyModelBuilder id(CharSequence key, long id);

    TitleItemListSkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleItemListSkeletonEpoxyModelBuilder id(CharSequence key);

    TitleItemListSkeletonEpoxyModelBuilder id(Number... ids);

    TitleItemListSkeletonEpoxyModelBuilder layout(int layoutRes);

    TitleItemListSkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types name TitleItemListSkeletonEpoxyModel_ and the shared
     * BaseSkeletonEpoxyModel holder, so a callback receives both already typed and needs no casts.
     */
    TitleItemListSkeletonEpoxyModelBuilder onBind(OnModelBoundListener<TitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleItemListSkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<TitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleItemListSkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    TitleItemListSkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleItemListSkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

}
