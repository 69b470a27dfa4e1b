/*
 * Turns one chapter into a stream of viewer events. It fetches the chapter's page list once,
 * reshapes it, emits a ReceivePageEvent with a local file path for each page, and then forwards
 * the download's own events. SINGLE and DOUBLE pages are sorted by order and followed by EXTRA
 * pages, and every page is renumbered so that its order matches its position and its file path. A
 * start index for the download is chosen from the PagePriority, the reading mode and the preview
 * flag. It works by summing page heights scaled to the view until one screen is filled. A failed
 * or empty page list, or too many missing files while offline, ends the stream with a single
 * DownloadFailedEvent.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

/**
 * Keeps no state between calls, so each execute call builds an independent cold flow from the four
 * injected use cases and the repository.
 */
class ViewChapterUseCaseImpl(
    private val getChapterPageUseCase: GetChapterPageUseCase,
    private val downloadChapterUseCase: DownloadChapterUseCase,
    private val miscRepository: MiscRepository,
    private val chunkViewerPageUseCase: ChunkViewerPageUseCase,
) : ViewChapterUseCase {
    override fun execute(
        titleId: String,
        chapterId: String,
        isLastChapter: Boolean,
        priority: PagePriority,
        downloadDirPath: String,
        readingMode: DomainReadingMode,
        openAtPreview: Boolean,
        concurrentThread: Int,
        readingStyle: ReadingStyle,
    ): Flow<DownloadEvent> {
        // Only the first result that passes filterSuccessOrError is used, so the body of
        // flatMapConcat runs at most once per collection.
        val pages = getChapterPageUseCase
            .execute(
                titleId = titleId,
                chapterId = chapterId,
                canUseTitleBrowserCache = openAtPreview,
            )
            .filterSuccessOrError()
            .take(1)
        return pages.flatMapConcat { result: DomainResult<GetChapterPageUseCase.PagesInfo> ->
            flow {
                // When the result has no data, the chunker receives an empty list.
                val preProcessedPage: List<Page>? =
                    chunkViewerPageUseCase.execute(result.data?.pages.orEmpty(), readingStyle)
                // An error status and an empty chunked list both end the flow after one
                // DownloadFailedEvent. A generic exception is used when the result carries no
                // error of its own.
                if (result.status == DomainResult.Status.ERROR || preProcessedPage.isNullOrEmpty()) {
                    return@flow emit(
                        value = DownloadFailedEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            error = result.error ?: Exception("Error when get list pages of chapter"),
                        )
                    )
                }

                // Pages whose role is neither SINGLE, DOUBLE nor EXTRA land in neither list, so
                // they are neither shown nor downloaded.
                val downloadPages = ArrayList<Page>()
                val extraPages = ArrayList<Page>()
                preProcessedPage.forEach {
                    when (it.role) {
                        PageRole.SINGLE, PageRole.DOUBLE -> {
                            downloadPages += it
                        }
                        PageRole.EXTRA -> {
                            extraPages += it
                        }
                        else -> {}
                    }
                }
                val displayPages = ArrayList<Page>()
                // Only the download pages are sorted, and extras keep their incoming order after
                // them. For example, download orders 5, 2 and one extra give the display list [2,
                // 5, extra].
                displayPages += downloadPages.sortedBy { it.order }
                displayPages += extraPages
                // Assigns order in place on the shared Page objects, so the pages in downloadPages
                // see the new numbers too. The [2, 5, extra] example becomes orders 0, 1 and 2.
                // This must run before the paths are built, because each path uses page.order.
                displayPages.onEachIndexed { index, page ->
                    page.order = index
                }
                // One path per display page in the same sequence, so fileURIs[i] belongs to
                // pages[i].
                val destinationFileUrls = displayPages.map { page ->
                    miscRepository.buildDownloadFilePath(
                        parentDir = downloadDirPath,
                        pageIdx = page.order,
                    )
                }
                // Offline: fail when at least a third of the page files are missing on disk
                if (!miscRepository.hasNetworkConnection()) {
                    // Counted only when there is no network connection. Online, missing files are
                    // left for the download to fetch.
                    val missingImagesCount = destinationFileUrls.count { fileUrl ->
                        !File(fileUrl).exists()
                    }
                    // With 9 pages, 3 missing files fail the chapter (3 >= 3.0) and 2 let it
                    // continue. An empty display list also fails here, because 0 >= 0.
                    if (missingImagesCount >= displayPages.size * (1f / 3f)) {
                        return@flow emit(
                            value = DownloadFailedEvent(
                                titleId = titleId,
                                chapterId = chapterId,
                                error = Exception("Download chapter failed. More than 0.33333334 pages failed")
                            )
                        )
                    }
                }

                if (displayPages.size != destinationFileUrls.size) {
                    return@flow emit(
                        value = DownloadFailedEvent(
                            titleId = titleId,
                            chapterId = chapterId,
                            error = Exception("Size of display pages is different from size of destination file url")
                        )
                    )
                }

                // End targets the last download page. An unlocked AtIndex targets the page after
                // its index. A locked AtIndex goes through the last-chapter adjustment.
                val requestPageIndex =
                    if (priority is PagePriority.End) downloadPages.size - 1
                    else if (priority is PagePriority.AtIndex)
                        if (priority.isUnlock) priority.index + 1
                        else getStartDownloadPageAtIndex(
                            requestPageIndex = priority.index,
                            isLastChapter = isLastChapter,
                            page = downloadPages,
                            viewWidth = priority.viewWidth,
                            viewHeight = priority.viewHeight,
                        )
                    else {
                        // Both progress priorities are reduced to a ChapterProgress plus view
                        // size. Overall progress is converted using the number of download pages,
                        // and any other priority type throws.
                        val (progressRequestPageIndex, viewWidth, viewHeight) = run {
                            when (priority) {
                                is PagePriority.AtOverallProgress -> Triple(
                                    ChapterProgress.init(
                                        chapterId = chapterId,
                                        overallProgress = priority.readingProgress,
                                        numberOfPages = downloadPages.size,
                                    ),
                                    priority.viewWidth,
                                    priority.viewHeight,
                                )
                                is PagePriority.AtChapterProgress -> Triple(
                                    priority.chapterProgress,
                                    priority.viewWidth,
                                    priority.viewHeight,
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        // Outside preview, webtoon mode uses the progress-aware search and the
                        // other modes use the index-based one.
                        if (!openAtPreview) when (readingMode) {
                            DomainReadingMode.WEBTOON -> getStartDownloadPageAtProgress(
                                requestPageIndex = progressRequestPageIndex.index,
                                page = downloadPages,
                                viewWidth = viewWidth,
                                viewHeight = viewHeight,
                                progressRequestPage = progressRequestPageIndex.progress,
                            )
                            else -> getStartDownloadPageAtIndex(
                                requestPageIndex = progressRequestPageIndex.index,
                                isLastChapter = isLastChapter,
                                page = downloadPages,
                                viewWidth = viewWidth,
                                viewHeight = viewHeight,
                            )
                        }
                        else getStartDownloadForOpenAtPreview(
                            requestPageIndex = progressRequestPageIndex.index,
                            page = downloadPages,
                            viewWidth = viewWidth,
                            viewHeight = viewHeight,
                            progressRequestPage = progressRequestPageIndex.progress,
                        )
                    }

                // Sent before any download starts, so the viewer has the page list and file paths
                // first.
                emit(
                    value = ReceivePageEvent(
                        titleId = titleId,
                        chapterId = chapterId,
                        isLocked = result.data!!.isLocked,
                        revenueStream = result.data!!.revenueStreams,
                        pages = displayPages,
                        fileURIs = destinationFileUrls,
                    )
                )
                // Source URLs run parallel to destinationFileUrls, so the download pairs them by
                // position.
                val srcUrls = displayPages.map { it.largeImage.url }
                // The download starts at the chosen page, and it is reversed only for End
                // priority.
                val domainDownloadConfig = DownloadConfig(
                    startPage = requestPageIndex,
                    reversed = priority is PagePriority.End,
                )
                val downloadFlow = downloadChapterUseCase.execute(
                    titleId = titleId,
                    chapterId = chapterId,
                    pages = srcUrls,
                    destinationFileUrls = destinationFileUrls,
                    downloadConfig = domainDownloadConfig,
                    concurrentThread = concurrentThread,
                )
                // Forwards every download event, so the stream completes when the download flow
                // completes.
                emitAll(downloadFlow)
            }
        }
    }

    /**
     * Walks backwards from the requested page until one screen of height is filled. A page's
     * height is taken as viewHeight × image width / viewWidth. With viewHeight 1000, viewWidth
     * 500, widths of 400 and progress 0.5, the request page counts 800 × 0.5 = 400 and 600 remains
     * to fill. From request 5 the index drops to 4, then to 3 while adding 800, giving 1200, so 3
     * is returned. An index outside the list returns 0.
     */
    private fun getStartDownloadForOpenAtPreview(
        requestPageIndex: Int,
        page: List<Page>,
        viewWidth: Int,
        viewHeight: Int,
        progressRequestPage: Float,
    ): Int {
        val requestPage = page.getOrNull(requestPageIndex) ?: return 0
        var accumulatePxFromRequestPage = (
                viewHeight * requestPage.largeImage.width.toFloat() / viewWidth
                ).toInt() * progressRequestPage
        val heightNeedCreateSpace = viewHeight - accumulatePxFromRequestPage
        var index = requestPageIndex
        // The visible part of the requested page already fills the screen, so no earlier page is
        // needed.
        if (heightNeedCreateSpace <= 0) {
            return index
        }
        index--
        while (accumulatePxFromRequestPage < heightNeedCreateSpace && index - 1 >= 0) {
            index--
            val page = page[index]
            accumulatePxFromRequestPage += (viewHeight.toFloat() * page.largeImage.width / viewWidth).toInt()
        }
        return index
    }

    /**
     * Changes the index only when the last page of the last chapter is requested. Otherwise the
     * request is returned as is. The backward walk decrements after adding each page. With last
     * index 9 and the same sizes as above, page 9 adds 800 (index 8) and page 8 reaches 1600
     * (index 7), so 7 is returned.
     */
    private fun getStartDownloadPageAtIndex(
        requestPageIndex: Int,
        isLastChapter: Boolean,
        page: List<Page>,
        viewWidth: Int,
        viewHeight: Int,
    ): Int {
        var index = requestPageIndex
        if (index == page.size - 1 && isLastChapter) {
            var accumulatePx = 0
            do {
                val page = page[index]
                accumulatePx += (viewHeight.toFloat() * page.largeImage.width / viewWidth).toInt()
                index--
            } while (accumulatePx < viewHeight && index >= 0)
        }
        return index
    }

    /**
     * For the last page this does the same backward walk, but it stops before the index goes below
     * 0 when more than one page exists. The first page is returned unchanged, and any page in
     * between uses the partial-page search of getStartDownloadForOpenAtPreview with the reading
     * progress.
     */
    private fun getStartDownloadPageAtProgress(
        requestPageIndex: Int,
        page: List<Page>,
        viewWidth: Int,
        viewHeight: Int,
        progressRequestPage: Float,
    ): Int {
        var index = requestPageIndex
        if (index == page.size - 1) {
            var accumulatePx = 0
            do {
                val page = page[index]
                accumulatePx += (viewHeight.toFloat() * page.largeImage.width / viewWidth).toInt()
                index--
            } while (accumulatePx < viewHeight && index - 1 >= 0)
        } else if (index != 0) {
            index = getStartDownloadForOpenAtPreview(
                requestPageIndex = index,
                page = page,
                viewWidth = viewWidth,
                viewHeight = viewHeight,
                progressRequestPage = progressRequestPage,
            )
        }
        return index
    }
}
