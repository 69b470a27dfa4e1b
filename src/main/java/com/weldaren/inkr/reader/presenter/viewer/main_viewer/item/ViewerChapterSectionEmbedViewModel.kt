/*
 * Groups one chapter's item view models into a section keyed by chapter id, with an image page
 * count plus @Volatile progress and last-read page id whose writes are visible to other threads.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel

class ViewerChapterSectionEmbedViewModel(
    chapterId: String,
    itemEmbedViewModels: List<ItemEmbedViewModel>,
    var imagePageCount: Int,
    @Volatile
    var progress: Float = 0f,
    @Volatile
    var lastReadPageId: String? = null,
) : SectionEmbedViewModel(chapterId, itemEmbedViewModels)
