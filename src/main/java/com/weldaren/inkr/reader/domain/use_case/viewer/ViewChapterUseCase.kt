/*
 * A contract for opening a chapter in the viewer, which takes the title, chapter, page priority,
 * download directory, reading mode and style, and a thread count, and returns a Flow of
 * DownloadEvent values for the caller to collect.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import kotlinx.coroutines.flow.Flow

interface ViewChapterUseCase {
    fun execute(
        titleId: String,
        chapterId: String,
        isLastChapter: Boolean,
        priority: PagePriority,
        downloadDirPath: String,
        readingMode: DomainReadingMode,
        openAtPreview: Boolean,
        concurrentThread: Int,
        readingStyle: ReadingStyle
    ): Flow<DownloadEvent>
}
