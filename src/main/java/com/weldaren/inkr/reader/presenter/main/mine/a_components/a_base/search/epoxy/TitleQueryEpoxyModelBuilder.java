/*
 * Lists the chainable setters that TitleQueryEpoxyModel_ implements, so an Epoxy build scope can
 * configure a title-query row through this interface. The setters cover identity through the id
 * overloads, the layout, lifecycle listeners, the query text and the two click handlers. Every
 * method returns the builder, so calls can be chained.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface TitleQueryEpoxyModelBuilder {

    TitleQueryEpoxyModelBuilder id(long id);

    TitleQueryEpoxyModelBuilder id(long id1, long id2);

    TitleQueryEpoxyModelBuilder id(CharSequence key);

    TitleQueryEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads follow EpoxyModel's. Choosing one only changes how the model's id is formed
     * from the given keys.
     */
    TitleQueryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TitleQueryEpoxyModelBuilder id(Number... ids);

    TitleQueryEpoxyModelBuilder layout(int layoutRes);

    TitleQueryEpoxyModelBuilder onBind(
            OnModelBoundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener
    );

    TitleQueryEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener
    );

    TitleQueryEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener
    );

    TitleQueryEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> listener
    );

    TitleQueryEpoxyModelBuilder query(String query);

    /**
     * Each click setter comes in two forms. The model-aware listener is wrapped into a
     * View.OnClickListener before it is stored, while the plain View.OnClickListener is stored as
     * given.
     */
    TitleQueryEpoxyModelBuilder onClearButtonClicked(
            OnModelClickListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onClearButtonClicked);

    TitleQueryEpoxyModelBuilder onClearButtonClicked(View.OnClickListener onClearButtonClicked);

    TitleQueryEpoxyModelBuilder onItemClicked(
            OnModelClickListener<TitleQueryEpoxyModel_, TitleQueryEpoxyModel.ViewHolder> onItemClicked);

    TitleQueryEpoxyModelBuilder onItemClicked(View.OnClickListener onItemClicked);

    /**
     * Lets a grid layout give this row a span size other than its default.
     */
    TitleQueryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
