/*
 * Declares the chainable setters for configuring a status filter row in an Epoxy build scope, each
 * returning the builder. Compared with the genre builder, it has no focus callbacks and takes its
 * tag list through tags instead of genres.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

/**
 * Builder interface for {@link FilterStatusEpoxyModel}.
 */
@EpoxyBuildScope
public interface FilterStatusEpoxyModelBuilder {

    /**
     * The id overloads give the row its identity within a controller, so the same keys should be
     * reused across builds.
     */
    FilterStatusEpoxyModelBuilder id(CharSequence key);

    FilterStatusEpoxyModelBuilder id(CharSequence key, long id);

    FilterStatusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FilterStatusEpoxyModelBuilder id(Number... keys);

    FilterStatusEpoxyModelBuilder id(long key);

    FilterStatusEpoxyModelBuilder id(long key1, long key2);

    FilterStatusEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listener types name FilterStatusEpoxyModel_ and its ViewHolder, so callbacks receive
     * that concrete model.
     */
    FilterStatusEpoxyModelBuilder onBind(
            OnModelBoundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> listener);

    FilterStatusEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder>
                    listener);

    FilterStatusEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder>
                    listener);

    FilterStatusEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder>
                    listener);

    FilterStatusEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These setters mirror those of the genre builder, and tags accepts a list of any FilterTag
     * subtype.
     */
    FilterStatusEpoxyModelBuilder isQuickFilter(boolean isQuickFilter);

    FilterStatusEpoxyModelBuilder onClick(OnFilterTagClick value);

    FilterStatusEpoxyModelBuilder tags(List<? extends FilterTagGroupView.FilterTag> value);
}
