/*
 * Contract for downloading one page to filePath, reported as a flow of events tagged with the page
 * index.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent

import kotlinx.coroutines.flow.Flow

interface DownloadPageUseCase {
    fun execute(
        index: Int,
        page: String,
        titleId: String,
        chapterId: String,
        filePath: String,
    ): Flow<DownloadEvent>
}
