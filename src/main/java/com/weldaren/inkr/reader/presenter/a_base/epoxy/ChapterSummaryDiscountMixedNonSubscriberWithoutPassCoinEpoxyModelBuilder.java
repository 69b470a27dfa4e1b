/*
 * Defines the chainable setters for a chapter-summary row model. Each setter returns the builder
 * itself, so calls can be chained in one expression. The model class in this package implements
 * the interface, stores each value and returns the same instance. The id overloads give the row
 * its identity, layout picks its view, and the listener setters attach bind and visibility
 * callbacks typed to the concrete model and its ViewHolder. The Integer setters and onButtonClick
 * carry the content the row shows.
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

@EpoxyBuildScope
public interface ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder {

    /**
     * The id overloads each turn their keys into the single long id Epoxy uses to match this row
     * across model rebuilds, so a row that should persist must get the same keys on every build.
     */
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(CharSequence key,
            long model);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(CharSequence key,
            CharSequence... otherKeyValues);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(long id);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(long id1, long id2);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(CharSequence key);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder id(Number... ids);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder layout(
            int layoutRes);

    /**
     * The listener type names the concrete model class, not this interface, so the callback
     * receives the fully typed model and can read its values back.
     */
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder onBind(
            OnModelBoundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel_, ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModel.ViewHolder> listener);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The seven numeric setters take boxed Integer, so null is an accepted value and is also what
     * reset() leaves in each of them.
     */
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder numOfFreeChapter(
            Integer numOfFreeChapter);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder numOfCoinChapter(
            Integer numOfCoinChapter);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder remainCoinLockChapter(
            Integer remainCoinLockChapter);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder coinSaved(
            Integer coinSaved);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder coin(Integer coin);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder coinDiscount(
            Integer coinDiscount);

    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder moneySaved(
            Integer moneySaved);

    /**
     * Takes a Kotlin function of the clicked View, so a Java caller must return Unit.INSTANCE from
     * it.
     */
    ChapterSummaryDiscountMixedNonSubscriberWithoutPassCoinEpoxyModelBuilder onButtonClick(
            Function1<? super View, Unit> onButtonClick);
}
