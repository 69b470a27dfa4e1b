/*
 * Fluent builder interface for configuring a chapter-summary Epoxy model. Every method returns the
 * builder, so callers chain the id, layout, lifecycle and visibility listeners, span size, the
 * integer chapter counts and coin or money amounts, and two click callbacks. @EpoxyBuildScope
 * marks it as a Kotlin DSL scope, which stops inner builder blocks from calling an outer builder's
 * methods by accident.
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
 * A builder interface for creating {@link ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel}
 * by using {@link ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder} instances.
 */
@EpoxyBuildScope
public interface ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder {
    /**
     * Epoxy uses the id to match a model across rebuilds of the list, so each model in one build
     * needs a distinct, stable id, whichever overload sets it.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(CharSequence key);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(CharSequence key,
            long secondaryKey);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(long id);

    /**
     * Combines several string keys into one id, so a model can be keyed by more than one value.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(Number... ids);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder id(long id, long secondaryId);

    /**
     * Sets the layout resource to inflate for this model.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder layout(int layoutRes);

    /**
     * Bind and unbind listeners receive the concrete model class and its ViewHolder, so they can
     * reach the bound views directly.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onBind(
            OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener);

    /**
     * Visibility callbacks fire only while an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel_, ChapterSummaryDiscountMixedPassActiveCoinEpoxyModel.ViewHolder> listener);

    /**
     * Span size only matters when the list uses a grid layout.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Boxed Integer parameters let callers pass null as well as a count.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder numOfSubAndCoinChapter(Integer numOfSubAndCoinChapter);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder coin(Integer coin);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder coinDiscount(Integer coinDiscount);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder coinSaved(Integer coinSaved);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder passTotalCoin(Integer passTotalCoin);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder remainingChapters(Integer remainingChapters);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder passMoneySaved(Integer passMoneySaved);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder moneySaved(Integer moneySaved);

    /**
     * Kotlin lambdas take the clicked View and return Unit, so any result is ignored.
     */
    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onButtonClick(
            Function1<? super View, Unit> onButtonClick);

    ChapterSummaryDiscountMixedPassActiveCoinEpoxyModelBuilder onPassExpireClick(
            Function1<? super View, Unit> onPassExpireClick);
}
