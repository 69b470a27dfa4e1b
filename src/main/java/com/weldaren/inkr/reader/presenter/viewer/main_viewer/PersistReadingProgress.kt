/*
 * Saves a section's chapter progress for the current title, stamped with the current time, through
 * the save use case.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import java.util.Date

internal suspend fun MainViewerViewModel.persistReadingProgress(
    totalPage: Int,
    progress: Float?,
    section: ViewerChapterSectionEmbedViewModel
) {
    // Nothing is saved for a zero or negative page count or null progress.
    if (totalPage <= 0 || progress == null) return
    saveReadingProgressUseCase.execute(
        titleId = titleId,
        param = RecentlyReadTitleAddingParam(
            chapterId = section.id,
            lastRead = Date(),
            chapterProgress = progress
        )
    )
}
