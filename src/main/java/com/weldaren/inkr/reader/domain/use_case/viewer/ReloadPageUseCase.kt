/*
 * Declares a use case that reloads one page of a chapter and streams DownloadEvent values as a
 * Flow; the caller picks the concurrent thread count and reading style.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.Flow

interface ReloadPageUseCase {
    fun execute(
        titleId: String,
        chapterId: String,
        page: Page,
        concurrentThread: Int,
        readingStyle: ReadingStyle
    ): Flow<DownloadEvent>
}
