/*
 * Declares the chainable setter surface for BannerCardItemStyle1ListEpoxyModel_: each method sets
 * one property, id or listener and returns the builder so calls chain. @EpoxyBuildScope marks it
 * as a Kotlin DSL scope, which keeps nested builder lambdas from calling an outer builder's
 * methods by accident. It has no itemWidth setter, unlike BannerCardItemStyle1EpoxyModel_.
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
public interface BannerCardItemStyle1ListEpoxyModelBuilder {

    /**
     * These six id overloads build the model's id from numbers, strings or a mix of both; Epoxy
     * uses the id to match rows between updates.
     */
    BannerCardItemStyle1ListEpoxyModelBuilder id(long id);

    BannerCardItemStyle1ListEpoxyModelBuilder id(Number... ids);

    BannerCardItemStyle1ListEpoxyModelBuilder id(long id1, long id2);

    BannerCardItemStyle1ListEpoxyModelBuilder id(CharSequence key);

    BannerCardItemStyle1ListEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

    BannerCardItemStyle1ListEpoxyModelBuilder id(CharSequence key, long id);

    BannerCardItemStyle1ListEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener types name the list model and its ViewHolder, so callbacks receive the list
     * model rather than the single-card model.
     */
    BannerCardItemStyle1ListEpoxyModelBuilder onBind(OnModelBoundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener);

    BannerCardItemStyle1ListEpoxyModelBuilder onUnbind(OnModelUnboundListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener);

    BannerCardItemStyle1ListEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener);

    BannerCardItemStyle1ListEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerCardItemStyle1ListEpoxyModel_, BannerCardItemStyle1ListEpoxyModel.ViewHolder> listener);

    BannerCardItemStyle1ListEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BannerCardItemStyle1ListEpoxyModelBuilder genreId(String genreId);

    BannerCardItemStyle1ListEpoxyModelBuilder hexBackgroundColor(String hexBackgroundColor);

    BannerCardItemStyle1ListEpoxyModelBuilder onItemClicked(Function1<? super View, Unit> onItemClicked);

    BannerCardItemStyle1ListEpoxyModelBuilder title(String title);

    BannerCardItemStyle1ListEpoxyModelBuilder titleThumbnail(LoadableImage titleThumbnail);

    BannerCardItemStyle1ListEpoxyModelBuilder typefaceURL(String typefaceURL);
}
