/*
 * Defines a fluent setter contract for a chapter summary list item. Each call returns the same
 * builder type, so the id, layout, lifecycle listeners, Integer counts and amounts, and button
 * handler can be chained in any order. The @EpoxyBuildScope annotation marks the builder for
 * scoping in Epoxy's Kotlin model-building DSL.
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
 * A builder interface to generate epoxy model from {@link ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_}.
 */
@EpoxyBuildScope
public interface ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder {
    /**
     * Epoxy matches models across list rebuilds by this id, so it should be stable and unique
     * among the list's models.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(long id);

    /**
     * Two long parts are folded into one id, for example a parent id paired with a chapter id.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(long id1, long id2);

    /**
     * A string key is hashed into the numeric id.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence key);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence key, long id);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(Number... ids);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener receives the generated model and its ViewHolder once the view is bound.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onBind(OnModelBoundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> listener);

    /**
     * The amounts are boxed Integers, so null can be passed; how null is shown is left to the
     * model's binding code.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coin(Integer coin);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder moneySaved(Integer moneySaved);

    /**
     * The callback returns how many grid columns this item spans.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfSubAndCoinChapter(Integer numOfSubAndCoinChapter);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coinDiscount(Integer coinDiscount);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder saveINKRExtraPrice(Integer saveINKRExtraPrice);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder totalINKRExtraCoin(Integer totalINKRExtraCoin);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coinSaved(Integer coinSaved);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfCoinChapter(Integer numOfCoinChapter);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfFreeChapter(Integer numOfFreeChapter);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder remainingChapters(Integer remainingChapters);

    /**
     * Function1 lets a Kotlin lambda taking the clicked View be passed directly; from Java the
     * lambda must return Unit.INSTANCE.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onButtonClick(
        Function1<? super View, Unit> onButtonClick);
}
