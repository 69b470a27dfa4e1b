/*
 * Gives Kotlin builder-style helpers for five download-screen Epoxy models. Each helper creates a
 * new generated model, runs the caller's lambda on it through the builder interface to set its
 * properties, and adds it to the collector. The collector is typically a controller inside
 * buildModels.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import com.airbnb.epoxy.ModelCollector

/**
 * The model is added even if the lambda sets nothing. When the collector is an EpoxyController,
 * the lambda should set an id, since the controller rejects models without one.
 */
public inline fun ModelCollector.addToDownloadHeader(modelInitializer: AddToDownloadHeaderEpoxyModelBuilder.() -> kotlin.Unit) {
    add(AddToDownloadHeaderEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.addToDownloadSectionTitle(modelInitializer: AddToDownloadSectionTitleEpoxyModelBuilder.() -> kotlin.Unit) {
    add(AddToDownloadSectionTitleEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.baseDownloadChapterCellWithThumbnail(modelInitializer: BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder.() -> kotlin.Unit) {
    add(BaseDownloadChapterCellWithThumbnailEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.baseDownloadChapterCellWithoutThumbnail(modelInitializer: BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder.() -> kotlin.Unit) {
    add(BaseDownloadChapterCellWithoutThumbnailEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.baseNumberOfChapterCell(modelInitializer: BaseNumberOfChapterCellEpoxyModelBuilder.() -> kotlin.Unit) {
    add(BaseNumberOfChapterCellEpoxyModel_().apply(modelInitializer))
}
