/*
 * Declares a chapter download into a directory path, taking a thread count and reading style and
 * reporting its progress as a Flow of DownloadEvent values.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.Flow

interface DownloadChapterUseCase {
    fun execute(
        titleId: String,
        chapterId: String,
        downloadDirPath: String,
        concurrentThread: Int,
        readingStyle: ReadingStyle
    ): Flow<DownloadEvent>
}
