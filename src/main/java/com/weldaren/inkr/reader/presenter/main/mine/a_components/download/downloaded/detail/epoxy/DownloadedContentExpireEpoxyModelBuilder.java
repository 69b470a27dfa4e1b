/*
 * Declares the chainable setters that an Epoxy controller calls to configure a
 * DownloadedContentExpireEpoxyModel_ before adding it. Every method returns the builder type, so
 * listeners, id, layout and span size can be set in one expression;
 * DownloadedContentExpireEpoxyModel_ implements each by delegating to the base model and returning
 * itself.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

/**
 * A builder interface to set properties on models.
 *
 * @see DownloadedContentExpireEpoxyModel_
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface DownloadedContentExpireEpoxyModelBuilder {

    DownloadedContentExpireEpoxyModelBuilder onBind(
            com.airbnb.epoxy.OnModelBoundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener);

    DownloadedContentExpireEpoxyModelBuilder onUnbind(
            com.airbnb.epoxy.OnModelUnboundListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener);

    DownloadedContentExpireEpoxyModelBuilder onVisibilityStateChanged(
            com.airbnb.epoxy.OnModelVisibilityStateChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener);

    DownloadedContentExpireEpoxyModelBuilder onVisibilityChanged(
            com.airbnb.epoxy.OnModelVisibilityChangedListener<DownloadedContentExpireEpoxyModel_, DownloadedContentExpireEpoxyModel.ViewHolder> listener);

    /**
     * Epoxy uses the id to match this model across controller rebuilds when diffing, so it should
     * stay stable for the same item; the overloads below build that id from longs, char sequences
     * or numbers.
     */
    DownloadedContentExpireEpoxyModelBuilder id(long id);

    DownloadedContentExpireEpoxyModelBuilder id(long id1, long id2);

    DownloadedContentExpireEpoxyModelBuilder id(CharSequence key);

    DownloadedContentExpireEpoxyModelBuilder id(CharSequence key, long id);

    DownloadedContentExpireEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    DownloadedContentExpireEpoxyModelBuilder id(Number... ids);

    DownloadedContentExpireEpoxyModelBuilder layout(int layoutRes);

    /**
     * The callback lets the model take a span size other than the default in a grid layout.
     */
    DownloadedContentExpireEpoxyModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
