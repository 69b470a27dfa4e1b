package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.utils.FileUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewerViewModel(
    private val hasDownloadedPagesUseCase: HasDownloadedPagesUseCase
) : ViewerViewModel(),
    ReadingBreakItemCallback,
    ImageItemCallback,
    ErrorItemCallback {

    /**
     * Marked volatile because the flag is read and written from different threads.
     */
    @Volatile
    private var shouldShowBannerAds = false

    @Volatile
    private var isInkrExtra = false

    val _chapterId = MutableLiveData<String>()

    val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()

    private val chapters = CopyOnWriteArrayList<Chapter>()

    /**
     * Position of each chapter in [chapters], keyed by chapter id
     */
    private val chapterIndex = ConcurrentHashMap<String, Int>()

    @Volatile
    var shouldShowPreviewOpening = false

    /**
     * Returns the inclusive range of page indexes around the reading position
     * that fills about one screen, or null when it can't be worked out.
     */
    private fun getAdSkippingPosition(
        pagePriority: PagePriority,
        event: ReceivePageEvent
    ): Pair<Int, Int>? {
        // Any other priority kind gives no range.
        if (pagePriority is PagePriority.AtOverallProgress || pagePriority is PagePriority.AtChapterProgress) {
            val chapterReadingProgress = if (pagePriority is PagePriority.AtOverallProgress) {
                ChapterProgress.init(
                    chapterId = event.chapterId,
                    overallProgress = pagePriority.readingProgress,
                    chapterPagesCount = event.pages.count { it.role != PageRole.EXTRA }
                )

            } else {
                (pagePriority as PagePriority.AtChapterProgress).chapterProgress
            }
            // In webtoon or preview mode the window is anchored to the page being read. The first
            // page extends it forwards, the last page extends it backwards, and any other page
            // centres it on the progress point.
            if (readingMode.value == ReadingMode.WEBTOON || shouldShowPreviewOpening) {
                return when {
                    chapterReadingProgress.index == 0 -> {
                        getAdSkippingPositionAtStart(chapterReadingProgress.index, event)
                    }

                    chapterReadingProgress.index == event.pages.size - 1 -> {
                        getAdSkippingPositionAtEnd(
                            chapterReadingProgress.index,
                            event
                        )
                    }

                    else -> {
                        getAdSkippingPositionAtProgress(chapterReadingProgress, event)
                    }
                }
            } else if (readingMode.value == ReadingMode.VERTICAL) {
                // In vertical mode the window is anchored backwards only on the last page of the
                // last loaded chapter. Every other page extends it forwards.
                val isEnd = chapterReadingProgress.index == event.pages.size - 1 &&
                        chapters.lastOrNull()?.id == event.chapterId

                if (isEnd) {
                    return getAdSkippingPositionAtEnd(
                        chapterReadingProgress.index,
                        event
                    )
                } else {
                    return getAdSkippingPositionAtStart(
                        chapterReadingProgress.index,
                        event
                    )
                }
            }
        }
        return null
    }

    /**
     * Keeps endIndex at the given page and walks backwards, adding page heights until they reach
     * viewerHeight or there is no earlier page. The given page's own height counts first.
     */
    private fun getAdSkippingPositionAtEnd(index: Int, event: ReceivePageEvent): Pair<Int, Int>? {
        val pages = event.pages
        var startIndex = index
        var endIndex = index
        var scrollDistance = 0F
        while (true) {
            val page = pages.getOrNull(startIndex) ?: break
            // This is the page height once scaled to the readable width. For example,
            // readableWidth 1080 and a 720×1600 image give 1.5 × 1600 = 2400.
            val calculatedPageSize = (viewerInfo.readableWidth / page.largeImage.width.toFloat()) *
                page.largeImage.height.toFloat()
            scrollDistance += calculatedPageSize
            if (scrollDistance < viewerInfo.viewerHeight && pages.getOrNull(startIndex - 1) != null) {
                startIndex--
            } else {
                break
            }
        }
        // A negative starting index stops the loop at once, so null is returned instead of a
        // range.
        if (startIndex < 0 || endIndex < 0) return null
        return startIndex to endIndex
    }

    /**
     * Keeps startIndex at the given page and walks forwards until the summed heights reach
     * viewerHeight or the pages run out.
     */
    private fun getAdSkippingPositionAtStart(index: Int, event: ReceivePageEvent): Pair<Int, Int>? {
        val pages = event.pages
        var startIndex = index
        var endIndex = index
        var scrollDistance = 0F
        while (true) {
            val page = pages.getOrNull(endIndex) ?: break
            val calculatedPageSize = (viewerInfo.readableWidth / page.largeImage.width.toFloat()) *
                page.largeImage.height.toFloat()
            scrollDistance += calculatedPageSize
            if (scrollDistance < viewerInfo.viewerHeight && pages.getOrNull(endIndex + 1) != null) {
                endIndex++
            } else {
                break
            }
        }
        if (startIndex < 0 || endIndex < 0) return null
        return startIndex to endIndex
    }

    private fun getAdSkippingPositionAtProgress(
        chapterReadingProgress: ChapterProgress,
        event: ReceivePageEvent
    ): Pair<Int, Int>? {
        val pages = event.pages
        val initialPage = pages.getOrNull(chapterReadingProgress.index) ?: return null

        val initialPageOffset = (viewerInfo.readableWidth / initialPage.largeImage.width.toFloat()) *
            initialPage.largeImage.height.toFloat()
        var offset = initialPageOffset * chapterReadingProgress.progress
        var reverseOffset = initialPageOffset * (1 - chapterReadingProgress.progress)

        var startIndex = chapterReadingProgress.index
        var endIndex = chapterReadingProgress.index

        // Pages are added above the reading point until they cover half the viewer height. For
        // example, with viewerHeight 1000, a scaled page height of 800 and progress 0.25, offset
        // is 200, so 300 more pixels are needed from earlier pages.
        var neededOffset = (viewerInfo.viewerHeight / 2) - offset
        if (neededOffset > 0) {
            do {
                val previousPage = pages.getOrNull(startIndex - 1) ?: break
                val calculatedPageSize = (viewerInfo.readableWidth / previousPage.largeImage.width.toFloat()) *
                    previousPage.largeImage.height.toFloat()
                neededOffset -= calculatedPageSize
                startIndex--
            } while (neededOffset > 0)
        }

        // Does the same below the reading point, using the part of the page after the progress
        // fraction (800 × 0.75 = 600 in that example, so nothing more is needed).
        var reverseNeededOffset = (viewerInfo.viewerHeight / 2) - reverseOffset
        if (reverseNeededOffset > 0) {
            do {
                val nextPage = pages.getOrNull(endIndex + 1) ?: break
                val calculatedPageSize = (viewerInfo.readableWidth / nextPage.largeImage.width.toFloat()) *
                    nextPage.largeImage.height.toFloat()
                reverseNeededOffset -= calculatedPageSize
                endIndex++
            } while (reverseNeededOffset > 0)
        }

        if (startIndex < 0 || endIndex < 0) return null
        return startIndex to endIndex
    }

    private var nextChapterJob: Job? = null
    private fun autoDownloadNextChapter(chapterId: String) {
        val nextChapter = getNextChapter(chapterId)
        if (nextChapter != null) {
            // The earlier prefetch is cancelled before the checks below, so an early return still
            // leaves no prefetch running.
            nextChapterJob?.cancel()
            // The mode is read once here, so the whole download uses the mode that was active at
            // launch.
            val readingMode = readingMode.value ?: return
            val curChapterId = _chapterId.value
            // Nothing is prefetched if the current chapter is not indexed.
            val currentIndex = chapterIndex[curChapterId] ?: return
            val currentChapter = chapters[currentIndex]
            // Nothing is prefetched when both the current and the next chapter are locked.
            if (nextChapter.isLocked && currentChapter.isLocked) {
                return
            }
            nextChapterJob = flow {
                val downloadDirPath = FileUtils.buildDownloadDirPath(
                    getApplication(),
                    titleId,
                    nextChapter.id
                )
                val hasDownloadedPages = hasDownloadedPagesUseCase.execute(
                    titleId,
                    nextChapter.id
                )
                emit(downloadDirPath to hasDownloadedPages)
            }.flatMapLatest { (downloadDirPath, hasDownloadedPages) ->
                downloadChapterUseCase.execute(
                    titleId,
                    nextChapter,
                    readingMode,
                    downloadDirPath,
                    hasDownloadedPages
                )
            }
                .flowOn(Dispatchers.IO)
                .onEach { event ->
                    onReceiveEvent(
                        event,
                        setAsActiveChapter = false,
                        isReloadChapter = false
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    fun reloadAdsLocalScrollingData() {
        val curChapterId = _chapterId.value ?: return
        (chapterSectionMapper[curChapterId] as? ViewerChapterSectionEmbedViewModel)?.let {
            convertAdsLocalScrollingData(
                it,
                shouldShowBannerAds,
                isInkrExtra
            )
        }
    }

    companion object
}
