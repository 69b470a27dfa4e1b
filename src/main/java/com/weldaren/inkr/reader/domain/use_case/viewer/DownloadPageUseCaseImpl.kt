/*
 * Turns one chapter page into a stream of download events. When the target file already exists,
 * the page is reported as complete without touching the repository. Otherwise the repository's
 * download flow is returned as is.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DownloadPageUseCaseImpl(
    private val downloadChaptersRepository: DownloadChaptersRepository
) : DownloadPageUseCase {
    override fun execute(index: Int, page: String, titleId: String, chapterId: String, filePath: String): Flow<DownloadEvent> {
        // The existence check runs when execute is called, not when the returned flow is
        // collected.
        return if (File(filePath).exists()) {
            // Progress is emitted at 100 before the success event, so collectors tracking progress
            // reach full before completion; page is not used in this branch.
            flow {
                emit(
                    DownloadProgressUpdatedEvent(
                        titleId = titleId,
                        chapterId = chapterId,
                        pageIdx = index,
                        progress = 100f
                    )
                )
                emit(
                    DownloadPageSuccessEvent(
                        titleId = titleId,
                        chapterId = chapterId,
                        pageIdx = index,
                    )
                )
            }
        } else {
            downloadChaptersRepository.download(
                index, page, titleId, chapterId, filePath
            )
        }
    }
}
