package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Builder function for [DownloadedDetailSectionEpoxyModel_].
 *
 * This can be called from inside a
 * [com.airbnb.epoxy.EpoxyController] or from within a class that implements
 * [ModelCollector]
 */
inline fun ModelCollector.downloadedDetailSection(modelInitializer: DownloadedDetailSectionEpoxyModelBuilder.() -> Unit) {
    // The initializer runs on the new model before add, so every property it sets is in place when
    // the collector receives the model.
    add(DownloadedDetailSectionEpoxyModel_().apply(modelInitializer))
}

/**
 * Builder function for [DownloadedDetailInfoSectionEpoxyModel_].
 *
 * This can be called from inside a
 * [com.airbnb.epoxy.EpoxyController] or from within a class that implements
 * [ModelCollector]
 */
inline fun ModelCollector.downloadedDetailInfoSection(modelInitializer: DownloadedDetailInfoSectionEpoxyModelBuilder.() -> Unit) {
    // Same pattern: configure first, then add; a model is never added half-built.
    add(DownloadedDetailInfoSectionEpoxyModel_().apply(modelInitializer))
}

/**
 * Builder function for [DownloadedDetailCellWithThumbnailEpoxyModel_].
 *
 * This can be called from inside a
 * [com.airbnb.epoxy.EpoxyController] or from within a class that implements
 * [ModelCollector]
 */
inline fun ModelCollector.downloadedDetailCellWithThumbnail(modelInitializer: DownloadedDetailCellWithThumbnailEpoxyModelBuilder.() -> Unit) {
    // Each call adds exactly one model, in call order, so call order sets list position.
    add(DownloadedDetailCellWithThumbnailEpoxyModel_().apply(modelInitializer))
}

/**
 * Builder function for [DownloadedDetailCellWithoutThumbnailEpoxyModel_].
 *
 * This can be called from inside a
 * [com.airbnb.epoxy.EpoxyController] or from within a class that implements
 * [ModelCollector]
 */
inline fun ModelCollector.downloadedDetailCellWithoutThumbnail(modelInitializer: DownloadedDetailCellWithoutThumbnailEpoxyModelBuilder.() -> Unit) {
    // A model is still added if the initializer sets nothing.
    add(DownloadedDetailCellWithoutThumbnailEpoxyModel_().apply(modelInitializer))
}

/**
 * Builder function for [DownloadedContentExpireEpoxyModel_].
 *
 * This can be called from inside a
 * [com.airbnb.epoxy.EpoxyController] or from within a class that implements
 * [ModelCollector]
 */
inline fun ModelCollector.downloadedContentExpire(modelInitializer: DownloadedContentExpireEpoxyModelBuilder.() -> Unit) {
    // The initializer is inlined, so it can use local returns and values from the calling scope.
    add(DownloadedContentExpireEpoxyModel_().apply(modelInitializer))
}
