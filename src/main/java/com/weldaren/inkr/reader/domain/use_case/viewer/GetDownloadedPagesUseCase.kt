/*
 * Contract returning a flow of download events for one chapter of a title.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import kotlinx.coroutines.flow.Flow

interface GetDownloadedPagesUseCase {
    fun execute(titleId: String, chapterId: String): Flow<DownloadEvent>
}
