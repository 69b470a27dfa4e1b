/*
 * Downloads a whole chapter by building one page-download flow per page, queued from a clamped
 * start page, then merging them into a single event stream with at most concurrentThread pages
 * collected at once. A status map shared by the pipeline starts every page as LOADING and is
 * updated as page success or error events pass through. After each event is forwarded, the map is
 * checked, and once no page is still LOADING a chapter-level completed or failed event follows,
 * depending on how many pages failed.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@Suppress("EXPERIMENTAL_API_USAGE")
class DownloadChapterUseCaseImpl(
    private val pageDownloadUseCase: DownloadPageUseCase,
) : DownloadChapterUseCase {

    override fun execute(
        titleId: String,
        chapterId: String,
        pages: List<String>,
        destinationFileUrls: List<String>,
        downloadConfig: DownloadConfig,
        concurrentThread: Int
    ): Flow<DownloadEvent> {
        val pageStatuses = ConcurrentHashMap<Int, Status>()
        val downloadFlows = CopyOnWriteArrayList<Flow<DownloadEvent>>()
        // Every index starts as LOADING, so the chapter verdict waits until each page has sent a
        // success or error event; a page flow that ends without either means no verdict is ever
        // emitted.
        for (i in pages.indices) {
            pageStatuses[i] = Status.LOADING
        }
        // Pages are queued starting at the configured page, then the rest of the chapter
        val startPage = max(0, min(downloadConfig.startPage, pages.size - 1))
        // Reversed queues the start page down to 0, then the last page down to just after the
        // start: with 5 pages and start 2 the order is 2, 1, 0, 4, 3.
        if (downloadConfig.reversed) {
            for (i in min(startPage, pages.size - 1) downTo 0) {
                val downloadPageFlow =
                    pageDownloadUseCase.execute(
                        index = i,
                        page = pages[i],
                        titleId = titleId,
                        chapterId = chapterId,
                        filePath = destinationFileUrls[i],
                    )
                downloadFlows.add(downloadPageFlow)
            }
            // Counts down from the last index and stops just above startPage, so no page is queued
            // twice.
            for (i in (pages.size-1) downTo startPage + 1) {
                val downloadPageFlow =
                    pageDownloadUseCase.execute(
                        index = i,
                        page = pages[i],
                        titleId = titleId,
                        chapterId = chapterId,
                        filePath = destinationFileUrls[i],
                    )
                downloadFlows.add(downloadPageFlow)
            }
        } else {
            // Forward order runs from the start page to the end, then wraps to the pages before
            // it: with 5 pages and start 2 the order is 2, 3, 4, 0, 1.
            for (i in startPage until pages.size) {
                val downloadPageFlow =
                    pageDownloadUseCase.execute(
                        index = i,
                        page = pages[i],
                        titleId = titleId,
                        chapterId = chapterId,
                        filePath = destinationFileUrls[i],
                    )
                downloadFlows.add(downloadPageFlow)
            }
            for (i in 0 until startPage) {
                val downloadPageFlow =
                    pageDownloadUseCase.execute(
                        index = i,
                        page = pages[i],
                        titleId = titleId,
                        chapterId = chapterId,
                        filePath = destinationFileUrls[i],
                    )
                downloadFlows.add(downloadPageFlow)
            }
        }
        // Page flows are handed to flattenMerge in queue order, so the earliest-queued pages are
        // the first to be collected, and their events interleave in the order they arrive.
        return flow {
                for (downloadFlow in downloadFlows) {
                    emit(downloadFlow)
                }
            }
            .flattenMerge(concurrentThread)
            .onEach { event ->
                if (event is DownloadPageErrorEvent) {
                    // A later event for the same index overwrites the earlier status, so the last
                    // reported outcome for a page is the one counted.
                    pageStatuses[event.pageIdx] = Status.ERROR
                }
                if (event is DownloadPageSuccessEvent) {
                    pageStatuses[event.pageIdx] = Status.SUCCESS
                }
            }
            .flatMapConcat { event ->
                flow {
                    emit(event)
                    // The check runs after every event rather than once, so any event that arrives
                    // after all pages have reported produces another verdict event.
                    if (!pageStatuses.containsValue(Status.LOADING)) {
                        val total = pageStatuses.size
                        val failedPage = pageStatuses.values.count { it == Status.ERROR }
                        // The zero check lets a chapter with no failures complete even when the
                        // ratio is 0; otherwise, with 10 pages and the default ratio the threshold
                        // is about 3.33, so 3 failed pages still complete and 4 fail.
                        if (failedPage == 0 || failedPage < total * downloadConfig.chapterPageFailedRatio) {
                            emit(
                                DownloadCompletedEvent(
                                    titleId = titleId,
                                    chapterId = chapterId
                                )
                            )
                        } else {
                            emit(
                                DownloadFailedEvent(
                                    titleId = titleId,
                                    chapterId = chapterId,
                                    error = Exception("Download chapter failed. More than ${downloadConfig.chapterPageFailedRatio} pages failed")
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Per-page state for the verdict; only SUCCESS and ERROR are set after the initial LOADING.
     */
    private enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }

}
