/*
 * Turns a chapter's stored pages into a cold flow of download events. It reads the pages from the
 * viewer repository and builds each page's file path from the chapter directory. It then emits one
 * event with all pages and paths, one success event per page, and a completion event.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDownloadedPagesUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val viewerTitleRepository: ViewerTitlesRepository
) : GetDownloadedPagesUseCase {

    override fun execute(
        titleId: String,
        chapterId: String
    ): Flow<DownloadEvent> = flow {
        // A null result ends the flow with no events at all, not even completion. An empty list
        // still emits the page event and completion.
        val downloadedPages: List<Page> = viewerTitleRepository.downloadedPages(
            titleId = titleId,
            chapterId = chapterId
        )?: return@flow
        val chapterDir = miscRepository.buildDownloadedChapterPath(titleId, chapterId)
        emit(ReceivePageEvent(
            titleId = titleId,
            chapterId = chapterId,
            isLocked = false,
            revenueStream = null,
            pages = downloadedPages,
            fileURIs = downloadedPages.map { chapterDir + File.separator + it.order }
        ))
        // Success events follow the list's order and use each page's order as its index.
        downloadedPages.forEach {
            emit(DownloadPageSuccessEvent(
                titleId = titleId,
                chapterId = chapterId,
                pageIdx = it.order
            ))
        }
        emit(DownloadCompletedEvent(
            titleId = titleId,
            chapterId = chapterId
        ))
    }
}
