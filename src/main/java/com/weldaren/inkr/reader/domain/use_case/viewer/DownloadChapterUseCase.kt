/*
 * Contract for downloading a chapter's listed pages into destination file URLs, reporting what
 * happens through a flow of DownloadEvent values.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.Flow

interface DownloadChapterUseCase {

    fun execute(
        titleId: String,
        chapterId: String,
        pages: List<String>,
        destinationFileUrls: List<String>,
        downloadConfig: DownloadConfig,
        concurrentThread: Int
    ): Flow<DownloadEvent>
}
