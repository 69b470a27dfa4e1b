/*
 * Turns one chapter's page list into a stream of download events. It takes the first page result,
 * splits the pages for the reading style, orders and renumbers the pages to show, saves the split
 * list to pages.json and builds one target file path per shown page. When offline, it checks how
 * many of those files already exist. It emits a ReceivePageEvent, then forwards every event from
 * the viewer download use case; an earlier failure emits one DownloadFailedEvent and ends the flow
 * instead.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadConfig
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

// Fraction of missing page files at which an offline chapter download counts as failed
private const val TOTAL_FILE_FAILED = 0.33333334f

/**
 * Implements this package's DownloadChapterUseCase and hands the actual file transfer to the
 * viewer-package use case of the same name, which is why that dependency is fully qualified.
 */
class DownloadChapterUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val getChapterPageUseCase: GetChapterPageUseCase,
    private val downloadChapterUseCase: com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase,
    private val chunkViewerPageUseCase: ChunkViewerPageUseCase,
) : DownloadChapterUseCase {

    override fun execute(
        titleId: String,
        chapterId: String,
        downloadDirPath: String,
        concurrentThread: Int,
        readingStyle: ReadingStyle,
    ): Flow<DownloadEvent> {
        return getChapterPageUseCase
            .execute(
                titleId, chapterId
            )
            .filterSuccessOrError()
            .take(1)
            .flatMapConcat { result ->
                flow {
                    val data = result.data
                    // Chunking runs before the null check, on an empty list when data is null.
                    val list = chunkViewerPageUseCase.execute(data?.pages.orEmpty(), readingStyle)
                    // A null or empty chunked list also counts as failure, with a generic
                    // exception when the result carries no error of its own.
                    if (data == null || result.status == DomainResult.Status.ERROR || list.isNullOrEmpty()) {
                        emit(
                            DownloadFailedEvent(
                                titleId,
                                chapterId,
                                result.error ?: Exception(
                                    "Error when get list pages of chapter"
                                )
                            )
                        )
                        return@flow
                    }

                    // Single and double pages come first, sorted by their order, then extra pages
                    // in list order; pages with any other role are left out of the displayed set.
                    val normalPages = list.filter {
                        it.role == PageRole.SINGLE || it.role == PageRole.DOUBLE
                    }
                        .sortedBy { it.order }
                    val advertisePages = list.filter {
                        it.role == PageRole.EXTRA
                    }
                    val displayPages = mutableListOf<Page>().also {
                        it.addAll(normalPages)
                        it.addAll(advertisePages)
                    }
                    // Renumbers the shared Page objects in place to 0..n-1, so the saved list and
                    // the file paths both use display positions.
                    displayPages.forEachIndexed { index, page ->
                        page.order = index
                    }
                    miscRepository.saveChapterPages("$downloadDirPath/pages.json", list)

                    val uris = displayPages.map { page ->
                        miscRepository.buildDownloadFilePath(
                            parentDir = downloadDirPath,
                            pageIdx = page.order,
                        )
                    }

                    // offline: too many missing page files means the chapter failed
                    if (!miscRepository.hasNetworkConnection()) {
                        val total = displayPages.size
                        val fileFailed = uris.count { path ->
                            val file = File(path)
                            !file.exists()
                        }
                        // Example: with 9 shown pages the limit is about 3.0, so 3 or more missing
                        // files fail the chapter, while 2 missing still continues.
                        if (fileFailed >= total * TOTAL_FILE_FAILED) {
                            emit(
                                DownloadFailedEvent(
                                    titleId,
                                    chapterId,
                                    Exception("Download chapter failed. More than $TOTAL_FILE_FAILED pages failed")
                                )
                            )
                            return@flow
                        }
                    }

                    if (displayPages.size != uris.size) {
                        emit(
                            DownloadFailedEvent(
                                titleId, chapterId,
                                Exception("Size of display pages is different from size of destination file url")
                            )
                        )
                        return@flow
                    }

                    // Sent before any transfer starts, so the collector already has the pages and
                    // their target paths when the download events arrive.
                    emit(
                        ReceivePageEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            isLocked = data.isLocked,
                            revenueStream = data.revenueStreams,
                            pages = displayPages,
                            fileURIs = uris,
                        )
                    )

                    // Sources line up by index with the target paths, both taken from the same
                    // displayPages order.
                    val sources = displayPages.map {
                        it.largeImage.url
                    }

                    val flow = downloadChapterUseCase.execute(
                        titleId = titleId,
                        chapterId = chapterId,
                        pages = sources,
                        destinationFileUrls = uris,
                        downloadConfig = DownloadConfig(0, chapterPageFailedRatio = 0f),
                        concurrentThread = concurrentThread,
                    )
                    emitAll(flow)
                }
            }
    }
}
