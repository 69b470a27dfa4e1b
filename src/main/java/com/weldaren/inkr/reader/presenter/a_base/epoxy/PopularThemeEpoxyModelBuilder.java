/*
 * Declares the chainable builder API for PopularThemeEpoxyModel_. Through it, controller code sets
 * the sub-store text, the genre list and a two-string tag click callback, along with ids, layout,
 * span size and lifecycle listeners. Every method returns the builder, so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.Genre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * EpoxyBuildScope marks a DSL scope, which keeps nested build lambdas from calling an outer
 * builder's methods implicitly.
 */
@EpoxyBuildScope
public interface PopularThemeEpoxyModelBuilder {
	PopularThemeEpoxyModelBuilder allSubStoreText(String allSubStoreText);

	/**
	 * The callback receives two strings and returns Unit; the model that invokes it decides what
	 * each string holds.
	 */
	PopularThemeEpoxyModelBuilder onTagClick(Function2<? super String,? super String,Unit> onTagClick);

	PopularThemeEpoxyModelBuilder listGenre(List<Genre> listGenre);

	/**
	 * The id overloads mirror those on EpoxyModel, so any of them can give the model the stable
	 * identity Epoxy uses when diffing.
	 */
	PopularThemeEpoxyModelBuilder id(long id);

	PopularThemeEpoxyModelBuilder id(long id0, long id1);

	PopularThemeEpoxyModelBuilder id(CharSequence key);

	PopularThemeEpoxyModelBuilder id(CharSequence key, long id0);

	PopularThemeEpoxyModelBuilder id(CharSequence key, CharSequence... idSuffixes);

	PopularThemeEpoxyModelBuilder id(Number... ids);

	PopularThemeEpoxyModelBuilder layout(int layoutRes);

	PopularThemeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	PopularThemeEpoxyModelBuilder onBind(
			OnModelBoundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener);

	PopularThemeEpoxyModelBuilder onUnbind(
			OnModelUnboundListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener);

	PopularThemeEpoxyModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener);

	PopularThemeEpoxyModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<PopularThemeEpoxyModel_, PopularThemeEpoxyModel.ViewHolder> listener);
}
