/*
 * Declares the chainable configuration calls for a curated list item model: four text fields, a
 * background colour, and a nested list of child models with an optional snap helper and scroll
 * callback. It also covers bind, unbind and visibility listeners, the id overloads, layout and
 * span size. Every method returns the builder, so settings can be chained in one expression.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope limits Kotlin builder lambdas so that calls inside a nested builder do not
 * resolve to an outer one.
 */
@EpoxyBuildScope
public interface Curated1ListItemEpoxyModelBuilder {

    Curated1ListItemEpoxyModelBuilder title(String title);

    Curated1ListItemEpoxyModelBuilder subtitle(String subtitle);

    Curated1ListItemEpoxyModelBuilder subtext1(String subtext1);

    Curated1ListItemEpoxyModelBuilder subtext2(String subtext2);

    Curated1ListItemEpoxyModelBuilder backgroundColor(Integer backgroundColor);

    /**
     * The wildcard lets a list of any concrete EpoxyModel subtype be passed without copying it
     * into a wider list type.
     */
    Curated1ListItemEpoxyModelBuilder models(List<? extends EpoxyModel<?>> models);

    Curated1ListItemEpoxyModelBuilder snapHelper(SnapHelper snapHelper);

    /**
     * Kotlin function type as seen from Java: the callback receives the RecyclerView and returns
     * Unit.
     */
    Curated1ListItemEpoxyModelBuilder onScrollListener(Function1<? super RecyclerView, Unit> onScrollListener);

    /**
     * The listener generics fix the model type to Curated1ListItemEpoxyModel_, so callbacks get
     * the concrete model and its ViewHolder.
     */
    Curated1ListItemEpoxyModelBuilder onBind(
            OnModelBoundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelBoundListener);

    Curated1ListItemEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelUnboundListener);

    Curated1ListItemEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener);

    Curated1ListItemEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<Curated1ListItemEpoxyModel_, Curated1ListItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener);

    /**
     * The id overloads build the model id from numbers, strings or a mix; the varargs forms accept
     * any count of parts.
     */
    Curated1ListItemEpoxyModelBuilder id(long id);

    Curated1ListItemEpoxyModelBuilder id(long id, long id2);

    Curated1ListItemEpoxyModelBuilder id(CharSequence s);

    Curated1ListItemEpoxyModelBuilder id(CharSequence s, long id);

    Curated1ListItemEpoxyModelBuilder id(CharSequence s, CharSequence... s2);

    Curated1ListItemEpoxyModelBuilder id(Number... numbers);

    Curated1ListItemEpoxyModelBuilder layout(int layoutRes);

    Curated1ListItemEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
