/*
 * Adds builder-style shortcuts for collecting the three locked-chapter cell models: each creates
 * the generated underscore model class, applies the caller's initializer lambda to it, and only
 * then adds it to the collector, so every attribute must be set inside that lambda.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.storeSelectLockedChapterCellWithThumbnail(modelInitializer: StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder.() -> Unit) {
  add(StoreSelectLockedChapterCellWithThumbnailEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.storeSelectLockedChapterCellWithThumbnailEpoxyModelV2(modelInitializer: StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder.() -> Unit) {
  add(StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_().apply(modelInitializer))
}

inline fun ModelCollector.storeSelectLockedChapterCellWithoutThumbnail(modelInitializer: StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder.() -> Unit) {
  add(StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_().apply(modelInitializer))
}
