/*
 * Kotlin builder functions for the two jump-chapter cells: each one makes the underscore model
 * class, applies the caller's initializer to it, then adds it to the ModelCollector.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter

import com.airbnb.epoxy.EpoxyBuildScope
import com.airbnb.epoxy.ModelCollector

@EpoxyBuildScope
fun ModelCollector.chapterCellWithThumbnail(modelInitializer: ChapterCellWithThumbnailEpoxyModelBuilder.() -> Unit) {
    add(
        ChapterCellWithThumbnailEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

@EpoxyBuildScope
fun ModelCollector.chapterCellWithoutThumbnail(modelInitializer: ChapterCellWithoutThumbnailEpoxyModelBuilder.() -> Unit) {
    add(
        ChapterCellWithoutThumbnailEpoxyModel_().apply {
            modelInitializer()
        }
    )
}
