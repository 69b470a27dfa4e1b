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
     * Each setter returns this builder so calls can be chained inside the build scope. The id must
     * stay unique and stable across rebuilds, because Epoxy diffs models by id.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(long p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(long p0, long p1);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence p0, long p1);

    /**
     * The string parts are hashed into one long id, so different parts can, rarely, collide.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(CharSequence p0, CharSequence... p1);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder id(Number... p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder layout(int p0);

    /**
     * The listener receives the generated model together with its ViewHolder once the view is
     * bound.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onBind(OnModelBoundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> p1);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onUnbind(OnModelUnboundListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> p1);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> p1);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel_, ChapterSummaryDiscountMixedActiveSubscriberEpoxyModel.ViewHolder> p1);

    /**
     * The amount setters take boxed Integer, so a caller can pass null.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coin(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder moneySaved(Integer p0);

    /**
     * Lets a grid layout give this row a span size other than the default.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfSubAndCoinChapter(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coinDiscount(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder saveINKRExtraPrice(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder totalINKRExtraCoin(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder coinSaved(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfCoinChapter(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder numOfFreeChapter(Integer p0);

    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder remainingChapters(Integer p0);

    /**
     * Takes a Kotlin function type, so a Java caller must return Unit.INSTANCE from invoke.
     */
    ChapterSummaryDiscountMixedActiveSubscriberEpoxyModelBuilder onButtonClick(
        Function1<? super View, Unit> onButtonClick);
}
