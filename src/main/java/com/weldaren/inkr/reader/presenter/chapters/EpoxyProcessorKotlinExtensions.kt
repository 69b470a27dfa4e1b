/*
 * Kotlin builder helpers for Epoxy model building. Each one instantiates the generated underscore
 * model, applies the caller's builder lambda to set its attributes, then adds it to the collector.
 * Models therefore appear in call order.
 */
package com.weldaren.inkr.reader.presenter.chapters

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.allChapterCellWithThumbnail(modelInitializer: AllChapterCellWithThumbnailEpoxyModelBuilder.() -> Unit) {
    add(AllChapterCellWithThumbnailEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.allChapterCellWithoutThumbnail(modelInitializer: AllChapterCellWithoutThumbnailEpoxyModelBuilder.() -> Unit) {
    add(AllChapterCellWithoutThumbnailEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.storeChapterCellWithThumbnailEpoxyModelV2(modelInitializer: StoreChapterCellWithThumbnailEpoxyModelV2Builder.() -> Unit) {
    add(StoreChapterCellWithThumbnailEpoxyModelV2_().apply(modelInitializer))
}

fun ModelCollector.storeChapterCellWithoutThumbnail(modelInitializer: StoreChapterCellWithoutThumbnailEpoxyModelBuilder.() -> Unit) {
    add(StoreChapterCellWithoutThumbnailEpoxyModel_().apply(modelInitializer))
}
