/*
 * Fluent setter contract for building one suggestion list item model in Epoxy. Each method sets
 * one property or listener and returns the builder, so calls chain. The id overloads give the row
 * a stable identity for diffing, and the content setters fill the title row. The listener methods
 * hook bind, unbind and visibility events, typed to the concrete model and its ViewHolder.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy;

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

/**
 * Builder for {@link SuggestItemEpoxyModel_}.
 */
@EpoxyBuildScope
public interface SuggestItemEpoxyModelBuilder {

    SuggestItemEpoxyModelBuilder id(long id);

    /**
     * Combines two longs into one id, for rows keyed by a pair of numbers.
     */
    SuggestItemEpoxyModelBuilder id(long id1, long id2);

    SuggestItemEpoxyModelBuilder id(CharSequence id);

    SuggestItemEpoxyModelBuilder id(CharSequence id1, long id2);

    /**
     * Add one or more ids to this model.
     */
    SuggestItemEpoxyModelBuilder id(Number... ids);

    SuggestItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * @param layoutRes Layout resource ID to use for the generated model.
     */
    SuggestItemEpoxyModelBuilder layout(int layoutRes);

    SuggestItemEpoxyModelBuilder title(String title);

    SuggestItemEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    SuggestItemEpoxyModelBuilder subtitle(String subtitle);

    SuggestItemEpoxyModelBuilder subtext(String subText);

    SuggestItemEpoxyModelBuilder showTittleAccess(boolean show);

    /**
     * Boxed Integer, so null is accepted here, unlike the primitive flag above; isSubscribed below
     * is boxed the same way.
     */
    SuggestItemEpoxyModelBuilder monetizationBadge(Integer icon);

    SuggestItemEpoxyModelBuilder isSubscribed(Boolean isSubscribed);

    /**
     * Click handlers are Kotlin functions that take the clicked View and return Unit, so Java
     * lambdas must return Unit.INSTANCE.
     */
    SuggestItemEpoxyModelBuilder onItemClick(Function1<? super View, Unit> onItemClick);

    SuggestItemEpoxyModelBuilder onSubtextClick(Function1<? super View, Unit> onSubtextClick);

    SuggestItemEpoxyModelBuilder onIconButtonClick(Function1<? super View, Unit> onIconButtonClick);

    SuggestItemEpoxyModelBuilder onBind(
            OnModelBoundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener);

    SuggestItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener);

    SuggestItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener);

    SuggestItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SuggestItemEpoxyModel_, SuggestItemEpoxyModel.ViewHolder> listener);

    /**
     * Lets the model choose its own span size in a grid layout instead of the default.
     */
    SuggestItemEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
