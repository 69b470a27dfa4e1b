/*
 * Contract for downloading a chapter preview into a directory and reporting progress as a flow of
 * download events.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.Flow

interface TitleBrowserViewChapterPreviewUseCase {

    /**
     * The page fraction defaults to 1f and the failed-page ratio to 0.33333334f, about one third.
     * The thread count and reading style have no default.
     */
    fun execute(
            titleId: String,
            chapterId: String,
            downloadDirPath: String,
            percentPageToDownload: Float = 1f,
            chapterPageFailedRatio: Float = 0.33333334f,
            concurrentThread: Int,
            readingStyle: ReadingStyle
    ): Flow<DownloadEvent>
}
