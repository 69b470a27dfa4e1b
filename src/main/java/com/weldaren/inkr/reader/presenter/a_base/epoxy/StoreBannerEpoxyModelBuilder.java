/*
 * Declares the chained setters used to build a store banner model inside an Epoxy build scope,
 * with each one returning the builder. It covers the id overloads, layout and span size, the
 * banner's color, thumbnail and item width, a click callback, and bind, unbind and visibility
 * hooks typed to StoreBannerEpoxyModel_ and its ViewHolder.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
 * Marks a builder DSL scope, so inside nested Kotlin builder lambdas the receivers of enclosing
 * builders are not reachable implicitly.
 */
@EpoxyBuildScope
public interface StoreBannerEpoxyModelBuilder {

    StoreBannerEpoxyModelBuilder id(long id);

    StoreBannerEpoxyModelBuilder id(long id1, long id2);

    StoreBannerEpoxyModelBuilder id(CharSequence key);

    StoreBannerEpoxyModelBuilder id(CharSequence key, long id);

    StoreBannerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    StoreBannerEpoxyModelBuilder id(Number... ids);

    StoreBannerEpoxyModelBuilder layout(int layoutRes);

    StoreBannerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    StoreBannerEpoxyModelBuilder color(String color);

    StoreBannerEpoxyModelBuilder thumbnail(String thumbnail);

    StoreBannerEpoxyModelBuilder itemWidth(int itemWidth);

    /**
     * Takes a Kotlin Function1 over the clicked View, so Kotlin callers can pass a lambda, while
     * Java callers must return Unit.INSTANCE.
     */
    StoreBannerEpoxyModelBuilder onItemClickListener(Function1<? super View, Unit> l);

    StoreBannerEpoxyModelBuilder onBind(
            OnModelBoundListener<StoreBannerEpoxyModel_, StoreBannerEpoxyModel.ViewHolder> listener);

    StoreBannerEpoxyModelBuilder
    onUnbind(OnModelUnboundListener<StoreBannerEpoxyModel_, StoreBannerEpoxyModel.ViewHolder> listener);

    StoreBannerEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StoreBannerEpoxyModel_, StoreBannerEpoxyModel.ViewHolder> listener);

    StoreBannerEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StoreBannerEpoxyModel_, StoreBannerEpoxyModel.ViewHolder> listener);

}
