/*
 * Declares the chainable setters for the tag-list row model, for use in Epoxy's build scope. Each
 * method returns the builder so calls can be strung together, and FilterResultTagEpoxyModel_ below
 * implements it by returning itself from each one.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks the interface as a builder scope for Epoxy's Kotlin model-building DSL, which stops calls
 * in a nested build block from reaching an outer builder.
 */
@EpoxyBuildScope
public interface FilterResultTagEpoxyModelBuilder {
    FilterResultTagEpoxyModelBuilder id(long id);

    FilterResultTagEpoxyModelBuilder id(long id1, long id2);

    FilterResultTagEpoxyModelBuilder id(CharSequence key);

    FilterResultTagEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads build a stable row id from numbers, a key, or a key plus further parts; a
     * row should get the same id on each build so Epoxy can match it across updates.
     */
    FilterResultTagEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FilterResultTagEpoxyModelBuilder id(Number... ids);

    FilterResultTagEpoxyModelBuilder layout(int layoutRes);

    FilterResultTagEpoxyModelBuilder listTag(List<? extends FilterTagGroupView.FilterTag> listTag);

    /**
     * Takes a function of the clicked View returning Unit, the Java form of a Kotlin (View) ->
     * Unit lambda.
     */
    FilterResultTagEpoxyModelBuilder onAddClick(Function1<? super View, Unit> onAddClick);

    FilterResultTagEpoxyModelBuilder onBind(OnModelBoundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener);

    FilterResultTagEpoxyModelBuilder onUnbind(OnModelUnboundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener);

    FilterResultTagEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener);

    FilterResultTagEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener);

    FilterResultTagEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
