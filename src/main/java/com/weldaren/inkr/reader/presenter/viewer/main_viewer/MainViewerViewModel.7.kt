package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewerViewModel : ViewerViewModel(), ReadingBreakItemCallback,
    ErrorItemCallback, ImageItemCallback {

    private val _chapterId = MutableLiveData<String>()
    private val chapter: LiveData<Chapter>
    private val _chapterScrollProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    private val _bottomScrolledProgress = MutableLiveData<Float>()
    private val _chapterVisibleProgress = MutableLiveData<Event<ChapterScrollProgress>>()

    private val _recyclerViewScrollByEvent = MutableLiveData<Event<Point>>()
    private val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    private val initialLoadingSection: SectionEmbedViewModel

    fun jump(chapterId: String, progress: Float) {
        val chapter = chapter.value
        if (chapter != null) {
            val nextChapter = getNextChapter(chapter.id)
            val previousChapter = getPreviousChapter(chapter.id)
            when {
                // An adjacent chapter of an unlocked chapter opens without tearing down the loaded
                // sections. Any other target rebuilds the list from a loading section.
                chapterId == nextChapter?.id && !chapter.isLocked -> {
                    getNextChapter(chapter.id)?.let {
                        openChapter(
                            chapterId = it.id,
                            shouldScroll = true,
                            priority = PagePriority.AtOverallProgress(
                                progress,
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                        )
                    }
                    return
                }
                chapterId == previousChapter?.id && !chapter.isLocked -> {
                    getPreviousChapter(chapter.id)?.let {
                        openChapter(
                            chapterId = it.id,
                            shouldScroll = true,
                            priority = PagePriority.AtOverallProgress(
                                progress,
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                        )
                    }
                    return
                }
            }
        }

        // Items are destroyed first because this reads the current sections before they are
        // removed. The mapper is cleared so that lookups by chapter id cannot find removed
        // sections.
        destroyAllViewModelItem()
        removeAllSection()
        chapterSectionMapper.clear()
        addSection(initialLoadingSection)

        openChapter(
            chapterId = chapterId,
            shouldScroll = true,
            priority = PagePriority.AtOverallProgress(
                progress,
                viewerInfo.readableWidth,
                viewerInfo.viewerHeight
            )
        )
    }

    private fun destroyAllViewModelItem() {
        data.value?.forEach { section ->
            section.data.forEach { itemViewModel ->
                if (itemViewModel is AdItemEmbedViewModel) itemViewModel.onDestroy()
                if (itemViewModel is ImageItemEmbedViewModel) {
                    // Callbacks are detached so that image loads finishing later cannot call back
                    // into this view model.
                    itemViewModel.callback = null
                    itemViewModel.loadSuccessCallback = null
                }
            }
        }
    }

    fun jumpToItem(itemViewModel: ItemEmbedViewModel) {
        // An item that is in no section is ignored. The step is the item's index within its
        // section.
        val section = sectionContainItemViewModel(itemViewModel) ?: return
        val step = section.data.indexOfFirst { it == itemViewModel }
        jump(targetSection = section, itemStep = step)
    }

    fun onChangeProgressManually(
        requestProgress: Int,
        centerItemViewModel: ItemEmbedViewModel,
        offset: Int
    ) {
        // This runs off the main thread, so results are delivered with postValue.
        viewModelScope.launch(Dispatchers.Default) {
            val chapterId =
                _chapterId.value.takeIf { !it.isNullOrEmpty() } ?: return@launch
            val section =
                (chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel)
                    ?.takeIf { it.getImagePageCount() != 0 } ?: return@launch
            val readingMode = viewerInfo.readingMode
            var itemViewPorCumulativeOffset = 0f

            // Items measured as 0 are skipped together with their padding. If the center item is
            // never found, the sum covers the whole chapter.
            for (i in 0 until section.data.size) {
                val itemViewModel = section.data[i]
                val contentSize = measureChapterContentSize(itemViewModel = itemViewModel)
                if (contentSize != 0f) {
                    val viewableOffset =
                        contentSize + measureChapterContentItemPadding(chapterId, i)
                    if (itemViewModel == centerItemViewModel) {
                        itemViewPorCumulativeOffset += offset
                        break
                    }

                    itemViewPorCumulativeOffset += viewableOffset
                }
            }

            // The result is a scroll-by delta, not an absolute position. For example, a requested
            // 3000 with 2200 already before the center item scrolls by 800.
            val pageLeftOffset = (requestProgress - itemViewPorCumulativeOffset).toInt()
            // Horizontal mode scrolls along x. The other modes scroll along y.
            _recyclerViewScrollByEvent.postValue(Event(if (readingMode == ReadingMode.HORIZONTAL) Point(pageLeftOffset, 0) else Point(0, pageLeftOffset)))
        }
    }

    private fun calculatingTotalPage(pages: List<Page>, readingMode: ReadingMode?): Int {
        return if (readingMode == ReadingMode.WEBTOON) {
            val pageIds = HashSet<Int>()
            val height =
                ceil(pages.fold(0f) { height, page ->
                    if (!pageIds.contains(page.order) && page.role != PageRole.EXTRA) {
                        // Each page is scaled to a width of 1024 and the heights are summed, then
                        // divided by 2609 and rounded up. For example, two 800x2000 pages give
                        // 2560 each, and 5120 / 2609 ≈ 1.96, which becomes 2 pages. Pages with an
                        // order already counted, and EXTRA pages, add nothing. Other reading modes
                        // simply count pages.
                        val imageHeightVS = page.originalHeight.toFloat() * 1024f / page.originalWidth
                        pageIds.add(page.order)
                        height + imageHeightVS
                    } else {
                        height
                    }
                } / 2609f).toInt()

            height
        } else pages.size
    }

    fun onScrolled(
        centerItemViewModel: ItemEmbedViewModel,
        offset: Int,
        bottomItemViewModel: ItemEmbedViewModel,
        appearProgress: Float = 0f,
        synchronizeScaleValue: Float = 1f
    ) {
        // Any exception is printed and dropped, so a failed measurement posts nothing for that
        // scroll.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val chapterId =
                    _chapterId.value.takeIf { !it.isNullOrEmpty() } ?: return@launch
                val section =
                    (chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel)
                        ?.takeIf { it.getImagePageCount() != 0 } ?: return@launch

                var scrolledProgress = 0f // user already scrolled has this offset
                var centerViewportOffset = 0f
                var chapterScrollHeight = 0f // total height of this chapter.
                var chapterVisibleViewHeight = 0f
                val readingMode = viewerInfo.readingMode
                var bottomScrolledProgress = 0f

                var isVisibleViewReachAnchor = false
                var isScrollReachAnchor = false
                section.data.forEachIndexed { itemIndex, itemViewModel ->
                    val contentSize = measureChapterContentSize(itemViewModel)
                    if (contentSize != 0f) {
                        val viewableOffset =
                            contentSize + measureChapterContentItemPadding(chapterId, itemIndex)

                        if (!isScrollReachAnchor) {
                            if (itemViewModel != centerItemViewModel) {
                                scrolledProgress += viewableOffset
                                centerViewportOffset += viewableOffset
                            } else {
                                isScrollReachAnchor = true
                                // The center item adds only its partial offset, not its full size,
                                // so progress stops inside it.
                                scrolledProgress += offset.toFloat()
                                // viewport center position
                                val centerViewportPosition =
                                    (if (readingMode == ReadingMode.VERTICAL || readingMode == ReadingMode.WEBTOON) viewerInfo.viewerHeight / 2 else viewerInfo.viewerWidth / 2) + offset
                                centerViewportOffset += centerViewportPosition.toFloat()
                            }
                        }


                        if (!isVisibleViewReachAnchor) {
                            if (itemViewModel != bottomItemViewModel) {
                                bottomScrolledProgress += viewableOffset
                            } else {
                                isVisibleViewReachAnchor = true
                                // The bottom item counts only for the fraction of it that has
                                // appeared, from 0 to 1.
                                bottomScrolledProgress += viewableOffset * appearProgress
                            }
                        }
                        // collect total content height of this section.
                        chapterScrollHeight += viewableOffset
                        chapterVisibleViewHeight += viewableOffset
                    }


                }

                val canViewHeightWithScrolledOffset =
                    if (readingMode == ReadingMode.HORIZONTAL) viewerInfo.viewerWidth.toFloat() + viewerInfo.pageSpacing
                    else viewerInfo.viewerHeight.toFloat() + viewerInfo.pageSpacing

                // The scrollable range is the content minus one viewport plus spacing, because the
                // last screen cannot scroll further. A chapter shorter than that keeps its full
                // height.
                val truthChapterHeight = chapterScrollHeight - canViewHeightWithScrolledOffset

                if (truthChapterHeight >= 0) chapterScrollHeight -= canViewHeightWithScrolledOffset


                val centerViewportPosition =
                    if (readingMode == ReadingMode.HORIZONTAL) viewerInfo.viewerWidth.toFloat() / 2 + viewerInfo.pageSpacing
                    else viewerInfo.viewerHeight.toFloat() / 2 + viewerInfo.pageSpacing

                // Visible progress is measured at the viewport center, so half a viewport plus
                // spacing is taken off the total.
                chapterVisibleViewHeight -= centerViewportPosition

                // At scale 1 this adds 0. At scale 2 with a viewer height of 2000, it adds 2000 -
                // 1000 = 1000.
                chapterScrollHeight += (viewerInfo.viewerHeight - (viewerInfo.viewerHeight / synchronizeScaleValue))
                chapterVisibleViewHeight += (viewerInfo.viewerHeight - (viewerInfo.viewerHeight / synchronizeScaleValue))

                // Progress is posted only when the center item was found in this chapter's
                // section. Otherwise the sums would cover the whole chapter and be meaningless.
                if (isScrollReachAnchor) {
                    if (chapterScrollHeight >= 0f) {
                        _chapterScrollProgress.postValue(
                            Event(
                                ChapterScrollProgress(
                                    scrolledProgress.coerceIn(
                                        0f,
                                        chapterScrollHeight
                                    ).toInt(), chapterScrollHeight.toInt()
                                )
                            )
                        )
                    }

                    if (chapterVisibleViewHeight >= 0f) {
                        _chapterVisibleProgress.postValue(
                            Event(
                                ChapterScrollProgress(
                                    centerViewportOffset.coerceIn(
                                        0f,
                                        chapterVisibleViewHeight
                                    ).toInt(), chapterVisibleViewHeight.toInt()
                                )
                            )
                        )
                    }

                }

                if (isVisibleViewReachAnchor) {
                    _bottomScrolledProgress.postValue(bottomScrolledProgress)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun measureChapterContentSize(itemViewModel: ItemEmbedViewModel): Float {
        val readingMode = viewerInfo.readingMode
        // In horizontal mode, images and ads each take one full viewer width.
        val view = if (readingMode == ReadingMode.HORIZONTAL) {
            if (itemViewModel is ImageItemEmbedViewModel) {
                viewerInfo.viewerWidth
            } else if (itemViewModel is AdItemEmbedViewModel) {
                viewerInfo.viewerWidth
            } else {
                // Items other than images and ads measure 0 and are left out of every progress
                // sum.
                return 0f
            }
        } else {
            if (itemViewModel is ImageItemEmbedViewModel)
                itemViewModel.getMeasureHeight()
            else if (itemViewModel is AdItemEmbedViewModel) {
                // The ad height is a fixed ratio of the readable width, so a width of 1000 gives
                // about 1577.8.
                itemViewModel.viewerInfo.readableWidth * 1.5778302f
            } else {
                return 0f
            }
        }

        // The branches yield either an Int or a Float, so both are converted here.
        return when (view) {
            is Int -> view.toFloat()
            is Float -> view
            else -> {
                return 0f
            }
        }
    }

}
