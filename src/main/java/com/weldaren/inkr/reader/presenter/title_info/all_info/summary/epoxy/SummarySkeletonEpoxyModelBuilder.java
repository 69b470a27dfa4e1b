/*
 * Declares the chainable calls for building the summary skeleton model: the id overloads, layout,
 * span size override and the bound, unbound and visibility callbacks, each returning the builder
 * so that calls can be chained. No setter for model content is declared here.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.a_base.epoxy.BaseSkeletonEpoxyModel;

@EpoxyBuildScope
public interface SummarySkeletonEpoxyModelBuilder {

    /**
     * The six id overloads set the model's identity from one number, two numbers, a key, a key
     * with a number, several keys or several numbers.
     */
    SummarySkeletonEpoxyModelBuilder id(long id);

    SummarySkeletonEpoxyModelBuilder id(long id1, long id2);

    SummarySkeletonEpoxyModelBuilder id(CharSequence key);

    SummarySkeletonEpoxyModelBuilder id(CharSequence key, long id);

    SummarySkeletonEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SummarySkeletonEpoxyModelBuilder id(Number... ids);

    SummarySkeletonEpoxyModelBuilder layout(int layoutRes);

    /**
     * Each callback receives the concrete SummarySkeletonEpoxyModel_ together with the shared
     * BaseSkeletonEpoxyModel holder.
     */
    SummarySkeletonEpoxyModelBuilder onBind(OnModelBoundListener<SummarySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    SummarySkeletonEpoxyModelBuilder onUnbind(OnModelUnboundListener<SummarySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    SummarySkeletonEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SummarySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    SummarySkeletonEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SummarySkeletonEpoxyModel_, BaseSkeletonEpoxyModel.ViewHolder> listener);

    SummarySkeletonEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
