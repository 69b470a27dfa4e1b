/*
 * Holds one chapter's title and chapter ids together with its page view models, which may be null.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

data class AllInOneChapterInfo(
    val titleId: String,
    val chapterId: String,
    val pages: List<ImageItemEmbedViewModel>?
)
