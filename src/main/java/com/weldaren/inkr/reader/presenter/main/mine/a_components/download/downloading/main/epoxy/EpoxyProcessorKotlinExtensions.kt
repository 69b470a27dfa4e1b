/*
 * Helpers for building Epoxy models: each creates a new generated model, runs the caller's builder
 * block on it, then adds it to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.downloadingTitle(modelInitializer: DownloadingTitleEpoxyModelBuilder.() -> Unit) {
    add(DownloadingTitleEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.downloadingTotalTitle(modelInitializer: DownloadingTotalTitleEpoxyModelBuilder.() -> Unit) {
    add(DownloadingTotalTitleEpoxyModel_().apply(modelInitializer))
}
