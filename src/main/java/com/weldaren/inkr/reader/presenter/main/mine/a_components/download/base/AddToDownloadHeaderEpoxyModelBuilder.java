/*
 * Declares the chainable setters that configure an AddToDownloadHeaderEpoxyModel: identity,
 * layout, bound, unbound and visibility listeners, a title name, a thumbnail image and grid span
 * size. Each method returns the builder, so calls chain, and AddToDownloadHeaderEpoxyModel_
 * implements it with its own type as the return.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * Builder for building {@link AddToDownloadHeaderEpoxyModel} instances.
 */
@EpoxyBuildScope
public interface AddToDownloadHeaderEpoxyModelBuilder {
    /**
     * The id overloads all set the model's identity, which list diffing uses to match this model
     * across rebuilds, so one stable id per header is enough.
     */
    AddToDownloadHeaderEpoxyModelBuilder id(long id);

    AddToDownloadHeaderEpoxyModelBuilder id(long id1, long id2);

    AddToDownloadHeaderEpoxyModelBuilder id(CharSequence key);

    AddToDownloadHeaderEpoxyModelBuilder id(CharSequence key, long id);

    AddToDownloadHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AddToDownloadHeaderEpoxyModelBuilder id(Number... ids);

    AddToDownloadHeaderEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listener types are parameterised on the concrete AddToDownloadHeaderEpoxyModel_ class, so
     * callbacks receive that model and its ViewHolder directly.
     */
    AddToDownloadHeaderEpoxyModelBuilder onBind(OnModelBoundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener);

    AddToDownloadHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener);

    AddToDownloadHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener);

    AddToDownloadHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener);

    /**
     * Title name and thumbnail both take part in equality, so changing either one marks the model
     * as changed.
     */
    AddToDownloadHeaderEpoxyModelBuilder titleName(String titleName);

    AddToDownloadHeaderEpoxyModelBuilder thumbnail(LoadableImage thumbnail);

    AddToDownloadHeaderEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
