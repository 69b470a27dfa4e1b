/*
 * Turns one chapter into a flow of preview download events. The chapter's page list is fetched
 * once, chunked for the reading style, filtered to single and double pages, and cut to the
 * requested fraction. Each kept page is renumbered and given a file path. Any failed check emits
 * one DownloadFailedEvent and ends the flow. Otherwise a ReceivePageEvent with the pages and paths
 * comes first, then every event DownloadChapterUseCase emits for their small images.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadConfig
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * Keeps no mutable state of its own, so each execute call builds an independent flow over the four
 * collaborators.
 */
class TitleBrowserViewChapterPreviewUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val getChapterPageUseCase: GetTitleBrowserChapterPageUseCase,
    private val downloadChapterUseCase: DownloadChapterUseCase,
    private val chunkViewerPageUseCase: ChunkViewerPageUseCase,
) : TitleBrowserViewChapterPreviewUseCase {

    /**
     * @param downloadDirPath path to store downloaded file
     * @param percentPageToDownload value from 0 to 1
     */
    override fun execute(
        titleId: String,
        chapterId: String,
        downloadDirPath: String,
        percentPageToDownload: Float,
        chapterPageFailedRatio: Float,
        concurrentThread: Int,
        readingStyle: ReadingStyle
    ): Flow<DownloadEvent> {
        // Because of take(1), only the first result that passes filterSuccessOrError is handled
        // and later emissions of the page source are ignored; flatMapConcat turns that one result
        // into the events below.
        return getChapterPageUseCase.execute(titleId = titleId, chapterId = chapterId).filterSuccessOrError()
            .take(1)
            .flatMapConcat { domainResult ->
                flow {
                    // Chunking runs even for an error result, using an empty list when data is
                    // null, so the single check below covers both an error status and an empty or
                    // null page list.
                    val pages =
                        chunkViewerPageUseCase.execute(input = domainResult.data.orEmpty(), readingStyle = readingStyle)
                    // Exception occurs
                    if (domainResult.status == DomainResult.Status.ERROR || pages.isNullOrEmpty()) {
                        // The upstream error is reported when present; a generic exception is
                        // built only for a non-error result that yielded no pages.
                        emit(
                            DownloadFailedEvent(
                                titleId,
                                chapterId,
                                domainResult.error ?: Exception("Error when get list pages of chapter")
                            )
                        )
                        // Returning from the flow builder ends just this inner flow, so nothing
                        // else is emitted for the chapter.
                        return@flow
                    }
                    // The fraction is checked only after the page list is known, so a fetch
                    // failure is reported ahead of a bad argument. Both 0 and 1 are accepted, and
                    // 0 gives an empty preview.
                    if (percentPageToDownload < 0 || percentPageToDownload > 1) {
                        emit(
                            DownloadFailedEvent(
                                titleId,
                                chapterId,
                                Exception("Invalid percentPageToDownload argument")
                            )
                        )
                        return@flow
                    }
                    // Only download normal page (single and double) for preview
                    val normalPages = pages.filter { it.role == PageRole.SINGLE || it.role == PageRole.DOUBLE }
                    // List pages are shown on preview screen
                    val displayPages = normalPages.take((percentPageToDownload * normalPages.size).roundToInt())
                    // Update order
                    displayPages.forEachIndexed { index, page ->
                        page.order = index
                    }

                    // List destination file url of above pages
                    val destinationFileUrls = displayPages.map {
                        // Paths follow the new order, not the chapter position. With 10 normal
                        // pages and 0.25, the count 2.5 rounds to 3, giving paths for orders 0, 1
                        // and 2.
                        miscRepository.buildDownloadFilePath(downloadDirPath, it.order)
                    }
                    // Ensure pages are downloaded before emit to prevent UI show blank image (network issue)
                    if (!miscRepository.hasNetworkConnection()) {
                        // Only when offline: files already on disk count as usable, and each
                        // missing one counts as a failure.
                        var downloadFailCount = 0
                        for (f in destinationFileUrls) {
                            // The limit is rechecked after every file, so the flow fails as soon
                            // as the count reaches size times ratio. With 9 pages and a ratio of
                            // 0.34 the limit is 3.06, so the fourth missing file ends it. With a
                            // network connection this check is skipped.
                            if (!miscRepository.isExistingFile(f)) downloadFailCount++
                            if (downloadFailCount >= displayPages.size * chapterPageFailedRatio) {
                                emit(
                                    DownloadFailedEvent(
                                        titleId,
                                        chapterId,
                                        Exception(
                                            "Download chapter failed. More than 0.33333334 pages failed"
                                        )
                                    )
                                )
                                return@flow
                            }
                        }
                    }
                    if (displayPages.size != destinationFileUrls.size) {
                        emit(
                            DownloadFailedEvent(
                                titleId,
                                chapterId,
                                Exception("Size of display pages is different from size of destination file url")
                            )
                        )
                        return@flow
                    }
                    // Emit receive event
                    emit(
                        ReceivePageEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            isLocked = false,
                            revenueStream = emptyList(),
                            pages = displayPages,
                            fileURIs = destinationFileUrls
                        )
                    )
                    // Download chapter
                    emitAll(
                        flow = downloadChapterUseCase.execute(
                            titleId = titleId,
                            chapterId = chapterId,
                            pages = displayPages.map { it.smallImage.url },
                            destinationFileUrls = destinationFileUrls,
                            downloadConfig = DownloadConfig(0),
                            concurrentThread = concurrentThread
                        )
                    )
                }
            }
    }
}
