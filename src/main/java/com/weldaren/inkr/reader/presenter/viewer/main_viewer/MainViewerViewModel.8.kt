package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.math.IntMath
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.pow
import kotlin.math.rint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class MainViewerViewModel: ViewerViewModel(),
    ReadingBreakItemCallback,
    ImageItemCallback,
    ErrorItemCallback {

    private lateinit var hasDownloadedPagesUseCase: HasDownloadedPagesUseCase

    internal val _chapterId = MutableLiveData<String?>()

    internal val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    internal val errorSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    val chapters = CopyOnWriteArrayList<Chapter>()

    private var currentChapterJob: Job? = null
    private var nextChapterJob: Job? = null

    fun markViewedPage(
        startVisiblePage: ItemEmbedViewModel?,
        startVisiblePageOffset: Int,
        endVisiblePage: ItemEmbedViewModel?,
        centerItemViewModel: ItemEmbedViewModel,
        pageProgress: Float
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val chapterId = _chapterId.value
            if (chapterId.isNullOrEmpty()) return@launch

            val chapterSectionEmbedViewModel =
                chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel ?: return@launch
            // Zero page count exits here, so the division by imagePageCount below never divides by
            // zero.
            if (chapterSectionEmbedViewModel.imagePageCount == 0) return@launch

            var progressResult = 0F

            if (centerItemViewModel is ReadingProgress) {
                val pageId = centerItemViewModel.pageId
                if (!pageId.isNullOrEmpty()) {
                    // The last read page follows the centre item whenever it carries a page id,
                    // even if the progress update below returns early.
                    chapterSectionEmbedViewModel.lastReadPageId = pageId
                }
            }

            val chapterItem = startVisiblePage as? ViewerChapterItemEmbedViewModel
            val headChapterId = chapters.firstOrNull()?.id
            // The first item of the first chapter with a non-negative offset means nothing has
            // been scrolled past, so progress resets to 0.
            if (!headChapterId.isNullOrEmpty()
                && headChapterId == chapterItem?.chapterId
                && startVisiblePage is ReadingProgress
                && startVisiblePage.readingProgressOrder == 0
                && startVisiblePageOffset >= 0
            ) {
                chapterSectionEmbedViewModel.progress = 0F
                return@launch
            }

            val endChapterItem = endVisiblePage as? ViewerChapterItemEmbedViewModel
            val tailChapterId = chapters.lastOrNull()?.id
            if (!tailChapterId.isNullOrEmpty()) {
                val tailChapterSection =
                    chapterSectionMapper[tailChapterId] as? ViewerChapterSectionEmbedViewModel
                if (tailChapterSection != null) {
                    val pageCount = tailChapterSection.imagePageCount
                    // The last page of the last loaded chapter being visible counts as fully read,
                    // even if the centre item is on an earlier page.
                    if (tailChapterId == endChapterItem?.chapterId
                        && endVisiblePage is ReadingProgress
                        && endVisiblePage.readingProgressOrder == pageCount - 1) {
                        chapterSectionEmbedViewModel.progress = 1F
                        return@launch
                    }
                }
            }

            val viewerChapterItem = centerItemViewModel as? ViewerChapterItemEmbedViewModel
            // Progress only changes while the centre item belongs to the active chapter.
            if (viewerChapterItem == null || viewerChapterItem.chapterId != chapterId) return@launch

            if (centerItemViewModel !is ReadingProgress) return@launch

            // Reaching the reading break counts the chapter as complete.
            if (centerItemViewModel !is  ReadingBreakItemEmbedViewModel) {
                // This is the number of decimals kept, the page count's digit count plus two. For
                // example, with 7 pages (3 decimals), order 2 and pageProgress 0.5 give 2.5 / 7 =
                // 0.357142…, which rounds to 0.357.
                val imagePageCount = chapterSectionEmbedViewModel.imagePageCount.toString().length + 2
                val power = (centerItemViewModel.readingProgressOrder + pageProgress) / chapterSectionEmbedViewModel.imagePageCount
                val roundedValue = rint(power.toDouble() * 10.0.pow(imagePageCount.toDouble())) / IntMath.pow(10, imagePageCount)
                progressResult = roundedValue.toFloat()
            } else {
                progressResult = 1F
            }

            chapterSectionEmbedViewModel.progress = progressResult
        }
    }

    private fun measureChapterContentItemPadding(
        chapterId: String,
        measureIndex: Int
    ): Int {
        // Item offset for the last (for vertical scroll) or first (for horizontal scroll) image.
        // The offset value will be pageSpacing or 0 for the case the image is the last one (for vertical scroll) or the first one (for horizontal scroll) of the last (for vertical scroll) or first (for horizontal scroll) chapter.
        val isLastChapter = chapterId == chapters.lastOrNull()?.id
        val isFirstChapter = chapterId == chapters.firstOrNull()?.id
        // This local shadows the chapters list, so the first and last chapter checks must stay
        // above it.
        val chapters = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel
        // A missing section gives 0 items.
        val itemCount = chapters?.data?.size ?: 0
        val readingMode = viewerInfo.readingMode

        // In horizontal mode only the first item of the first chapter gets no spacing. In vertical
        // mode only index itemCount of the last chapter gets none.
        val offset = if (readingMode == ReadingMode.HORIZONTAL && (measureIndex != 0 || !isFirstChapter)) {
            viewerInfo.pageSpacing
        } else if (readingMode == ReadingMode.VERTICAL && (measureIndex != itemCount || !isLastChapter)) {
            viewerInfo.pageSpacing
        } else {
            0
        }
        return offset
    }

    private fun openChapter(
        chapterId: String,
        setAsActiveChapter: Boolean = false,
        pagePriority: PagePriority = PagePriority.AtIndex(0, viewerInfo.readableWidth, viewerInfo.viewerHeight),
        initialChapter: Boolean = false,
        manualScrollingEvent: Boolean = false
    ) {
        // Nothing opens until a reading mode is known, and reopening the active chapter does
        // nothing.
        val readingMode = this.readingMode.value ?: return
        if (chapterId == _chapterId.value) return

        // The previous chapter is reported before _chapterId switches to the new one.
        _chapterId.value?.let { prevChapterId ->
            onChapterLeft(chapterId, prevChapterId, manualScrollingEvent)
        }

        val openedChapter = chapters.firstOrNull { it.id == chapterId }
        // A locked chapter always opens at index 0, whatever priority was requested.
        val pagePriority = if (openedChapter?.isLocked == true) {
            PagePriority.AtIndex(0, viewerInfo.readableWidth, viewerInfo.viewerHeight)
        } else {
            pagePriority
        }

        // This must be set before cleanUpChapters, which keeps only the new chapter and its
        // neighbours.
        _chapterId.value = chapterId

        // Both jobs are cancelled so events from a chapter no longer open cannot reach
        // onReceiveEvent.
        currentChapterJob?.cancel()
        nextChapterJob?.cancel()

        cleanUpChapters()

        // flowOn moves the use case and the transform to IO, while onReceiveEvent runs in
        // viewModelScope.
        currentChapterJob = flow {
            // Check whether the chapter's pages were already downloaded
            emit(hasDownloadedPagesUseCase.execute(titleId, chapterId))
        }
            .transformLatest(
                openChapterFlatMapLatest(
                    null,
                    this@MainViewerViewModel,
                    chapterId,
                    pagePriority,
                    readingMode
                )
            )
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                onReceiveEvent(
                    event = event,
                    setAsActiveChapter = setAsActiveChapter,
                    pagePriority = pagePriority,
                    notifyReadProgress = false,
                    initialChapter = initialChapter
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the sections of the current, previous and next chapters are kept. All others are
     * removed from the screen and from both mappers.
     */
    private fun cleanUpChapters() {
        val currentChapterId = _chapterId.value ?: return
        val nextChapter = getNextChapter(currentChapterId)
        val prevChapter = getPreviousChapter(currentChapterId)
        // Ids are collected first and removed afterwards, so the values being walked are not
        // changed mid-loop.
        val removeChapterIds = arrayListOf<String>()
        chapterSectionMapper.values.forEach { section ->
            if (section.id != currentChapterId
                && section.id != nextChapter?.id
                && section.id != prevChapter?.id
            ) {
                removeChapterIds.add(section.id)
            }
        }
        removeChapterIds.forEach { chapterId ->
            val chapterSection = chapterSectionMapper[chapterId]
            if (chapterSection != null) {
                removeSection(chapterSection)
                chapterSection.data.forEach { item ->
                    if (item is AdItemEmbedViewModel) {
                        // Ad items are destroyed once their section is dropped.
                        item.onDestroy()
                    }
                    if (item is ImageItemEmbedViewModel) {
                        // Callbacks are cleared so detached image items stop calling back into
                        // this view model.
                        item.callback = null
                        item.loadSuccessCallback = null
                    }
                }
            }
            // The mapper entries are removed even when no section was found.
            chapterSectionMapper.remove(chapterId)
            errorSectionMapper.remove(chapterId)
            invalidateLoadingSection()
        }
    }
}
