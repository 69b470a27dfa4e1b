/*
 * Declares the chainable setters used to build a search suggestion row: identity, layout,
 * lifecycle and visibility listeners, the title text, a click handler and the grid span. Each
 * setter returns the builder so calls chain inside an Epoxy build block, and
 * SearchSuggestionItemEpoxyModel_ implements it, so the same calls reach the concrete model.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.epoxy;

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
 * A builder interface to generate {@link SearchSuggestionItemEpoxyModel_} models.
 */
@EpoxyBuildScope
public interface SearchSuggestionItemEpoxyModelBuilder {
    /**
     * The id overloads give several ways to form the row's identity: one or two longs, a string
     * key, a key plus a number, several keys, or a list of numbers.
     */
    SearchSuggestionItemEpoxyModelBuilder id(long id);

    SearchSuggestionItemEpoxyModelBuilder id(long id1, long id2);

    SearchSuggestionItemEpoxyModelBuilder id(CharSequence key);

    SearchSuggestionItemEpoxyModelBuilder id(CharSequence key, long id);

    SearchSuggestionItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SearchSuggestionItemEpoxyModelBuilder id(Number... ids);

    SearchSuggestionItemEpoxyModelBuilder layout(int layoutRes);

    SearchSuggestionItemEpoxyModelBuilder onBind(OnModelBoundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> listener);

    SearchSuggestionItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> listener);

    SearchSuggestionItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> listener);

    SearchSuggestionItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchSuggestionItemEpoxyModel_, SearchSuggestionItemEpoxyModel.ViewHolder> listener);

    SearchSuggestionItemEpoxyModelBuilder title(String title);

    /**
     * The handler receives the clicked View; the Unit return type lets a Kotlin lambda be passed
     * as is.
     */
    SearchSuggestionItemEpoxyModelBuilder onClickedListener(Function1<? super View, Unit> onClickedListener);

    SearchSuggestionItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
