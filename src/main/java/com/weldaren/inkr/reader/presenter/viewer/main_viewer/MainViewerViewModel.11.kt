package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAd
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAd
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewerViewModel : ViewerViewModel(), ReadingBreakItemCallback, ImageItemCallback,
    ErrorItemCallback {
    companion object {
        const val DIMEN_RATIO = 1.5778302f
    }

    internal val _chapterId = MutableLiveData<String>()

    internal val _currentChapterPageReceived = MutableLiveData<DataResult<ChapterProgress>>()

    /**
     * Ad data
     */
    internal var chapterAds: List<ChapterAdData>? = null

    internal val chapterSectionMapper: ConcurrentHashMap<String, SectionEmbedViewModel> = ConcurrentHashMap()
    internal val errorSectionMapper: ConcurrentHashMap<String, SectionEmbedViewModel> = ConcurrentHashMap()

    private val chapterIndex: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    private val initialLoadingSection: SectionEmbedViewModel

    /**
     * Current converted ad data
     */
    var currentConvertedInlineAdData: List<AdBreakConvertedData>? = null
        private set

    /**
     * Current floating ad data
     */

    private var currentFloatingAdData: List<FloatingAdConvertedData>? = null

    private var convertAdJob: Job? = null
    private fun convertAdsLocalScrollingData(
        sectionViewModel: ViewerChapterSectionEmbedViewModel,
        shouldShowBannerAds: Boolean,
        isInkrExtra: Boolean
    ) {
        // Both lists are cleared before the background job starts, so readers see null rather than
        // data from the previous section.
        currentConvertedInlineAdData = null
        currentFloatingAdData = null

        val pages = mutableMapOf<Int, Page>()
        sectionViewModel.data.forEach { item ->
            if (item is ImageItemEmbedViewModel) {
                // Keying by page order keeps one entry per page even if several items show the
                // same page. The values are then sorted back into reading order.
                pages[item.page.order] = item.page
            }
        }
        val chapterPages = pages.values.sortedBy { it.order }

        fun getSizeItemHeight(itemEmbedViewModel: ItemEmbedViewModel): Float {
            return when (itemEmbedViewModel) {
                is ImageItemEmbedViewModel -> itemEmbedViewModel.measureHeight.toFloat()
                else -> 0f
            }
        }

        // Cancelling the previous job means a slower, older conversion cannot overwrite the
        // results of a newer one.
        convertAdJob?.cancel()
        convertAdJob = viewModelScope.launch(Dispatchers.Default) {

            val chapterId = sectionViewModel.id
            val chapterAds = chapterAds?.find { it.chapterId == chapterId }
            // If the chapter is unknown or out of range, the job stops and both ad lists stay
            // null.
            val currentChapterIndex = chapterIndex[chapterId] ?: return@launch
            val currentChapter = chapters.getOrNull(currentChapterIndex) ?: return@launch

            // Banner variants are used only when the caller allows them, the chapter is not an
            // extra, and it was not bought with coins. A null purchase flag counts as not bought.
            val shouldShowBannerAds = shouldShowBannerAds && !isInkrExtra && currentChapter.isPurchasedByCoin != true

            val inlineNativeAdsDataClass: InlineAd?
            val floatingNativeAdsDataClass: FloatingAd?
            if (shouldShowBannerAds) {
                inlineNativeAdsDataClass = chapterAds?.inlineNativeAdsWithBanner
                floatingNativeAdsDataClass = chapterAds?.floatingNativeAdsWithBanner
            } else {
                inlineNativeAdsDataClass = chapterAds?.inlineNativeAdsWithoutBanner
                floatingNativeAdsDataClass = chapterAds?.floatingNativeAdsWithoutBanner
            }

            val measureHeight = sectionViewModel.data.fold(0f) { acc, i ->
                getSizeItemHeight(i) + acc
            }

            /**
             * Convert inline ad data
             */
            inlineNativeAdsDataClass?.let {
                // Inline ad breaks are placed only in webtoon reading mode and only when positions
                // exist.
                if (it.positions?.isNotEmpty() == true && readingMode.value == ReadingMode.WEBTOON) {
                    val adData = mutableListOf<AdBreakConvertedData>()
                    // Only breaks whose native ad item is already present in the section get
                    // converted data.
                    val servedPositions = sectionViewModel.data.filterIsInstance<AdItemEmbedViewModel>().map { ad -> ad.adId }

                    val oldHeight = chapterPages.fold(0f) { acc, page ->
                        if (page.role == PageRole.EXTRA) {
                            acc
                        } else {
                            // A pageWidth of 0 means source heights are used as they are.
                            // Otherwise each page is scaled to pageWidth, so a 1000x2000 page at
                            // pageWidth 500 counts as 1000.
                            if (it.pageWidth == 0f) {
                                page.largeImage.height + acc
                            } else {
                                page.largeImage.height * it.pageWidth / page.largeImage.width + acc
                            }
                        }
                    }

                    // This ratio maps source coordinates to measured on-screen heights. For
                    // example, a measured 3000 over a source 6000 gives 0.5, so a break at 2400
                    // lands at 1200.
                    val convertRatio = measureHeight / oldHeight
                    it.positions.forEachIndexed { index, adBreakPosition ->
                        if (servedPositions.contains(chapterAds!!.pageNativeAdId(adBreakPosition.hashCode()))) {
                            adData.add(
                                AdBreakConvertedData(
                                    adBreakPosition.startBottom * convertRatio + getViewerInfo().readableWidth * index * DIMEN_RATIO,
                                    adBreakPosition.showBottom * convertRatio + index * getViewerInfo().readableWidth * DIMEN_RATIO,
                                    adBreakPosition.showBottom * convertRatio + index * getViewerInfo().readableWidth * DIMEN_RATIO + getViewerInfo().viewerHeight * 0.4f,
                                    adBreakPosition
                                )
                            )
                        }
                    }
                    currentConvertedInlineAdData = adData
                }
            }

            /**
             * Convert floating ad data
             */
            floatingNativeAdsDataClass?.let {
                // Vertical-scrolling positions are pixel offsets. Any other style uses reading
                // progress orders of the section items.
                if (it.type == ReadingStyle.VERTICAL_SCROLLING) {
                    val adData = mutableListOf<FloatingAdConvertedData>()
                    val oldHeight = chapterPages.fold(0f) { acc, page ->
                        if (page.role == PageRole.EXTRA) {
                            acc
                        } else {
                            if (it.data.pageWidth == 0f) {
                                page.largeImage.height + acc
                            } else {
                                page.largeImage.height * it.data.pageWidth / page.largeImage.width + acc
                            }
                        }
                    }
                    val convertRatio = measureHeight / oldHeight

                    // Floating ads are pushed down by one inline ad height for every inline ad
                    // whose showBottom is at or above the floating start.
                    val previousAds = currentConvertedInlineAdData?.map { ad -> ad.showBottom }
                    it.data.positions.forEach { floatingAdPosition ->
                        adData.add(
                            FloatingAdConvertedData(
                                floatingAdPosition.from * convertRatio + (previousAds?.count { it <= floatingAdPosition.from } ?: 0) * getViewerInfo().readableWidth * DIMEN_RATIO,
                                floatingAdPosition.to * convertRatio + (previousAds?.count { it <= floatingAdPosition.from } ?: 0) * getViewerInfo().readableWidth * DIMEN_RATIO,
                                floatingAdPosition
                            )
                        )
                    }

                    currentFloatingAdData = adData
                } else {
                    // Positions refer to reading progress orders of the section items
                    val adData = mutableListOf<FloatingAdConvertedData>()
                    // Only the orders referenced by some position are tracked. An entry stays null
                    // until a matching item is found.
                    val progressItem = mutableMapOf<Int, Pair<Float, Float>?>()

                    it.data.positions.forEach { position ->
                        progressItem[position.from] = null
                        progressItem[position.to] = null
                    }

                    val progressOrder = progressItem.keys
                    var bottomPosition = 0f
                    sectionViewModel.data.forEachIndexed { index, itemEmbed ->
                        val itemEmbedSize = measureChapterContentSize(itemEmbed)
                        // Items with zero size are skipped and do not advance the running bottom.
                        if (itemEmbedSize != 0f) {
                            val itemEmbedHeightWithBottom = itemEmbedSize + measureChapterContentItemPadding(sectionViewModel.id, index)
                            if (itemEmbed is ImageItemEmbedViewModel && progressOrder.contains(itemEmbed.readingProgressOrder)) {
                                // Each entry stores the item's top and its height including
                                // padding.
                                progressItem[itemEmbed.readingProgressOrder] = bottomPosition to itemEmbedHeightWithBottom
                            }

                            bottomPosition += itemEmbedHeightWithBottom
                        }
                    }

                    it.data.positions.forEach { floatingAdPosition ->
                        val start = (progressItem[floatingAdPosition.from]?.first ?: 0f)
                        val end =
                            (progressItem[floatingAdPosition.to]?.first
                                ?: 0f) + (progressItem[floatingAdPosition.to]?.second ?: 0f)
                        // A position is dropped when neither end was found or the range is empty
                        // or inverted. For example, from at top 1200 and to at top 2000 with
                        // height 800 gives 1200..2800.
                        if (start == 0f && end == 0f || start >= end) {
                            return@forEach
                        }

                        adData.add(FloatingAdConvertedData(start, end, floatingAdPosition))
                    }

                    currentFloatingAdData = adData
                }
            }
        }
    }

    private fun onDownloadChapterFailed(chapterId: String, error: Throwable, setAsActiveChapter: Boolean) {
        // Only the chapter currently selected reports the error to observers.
        if (chapterId == _chapterId.value) {
            _currentChapterPageReceived.value = DataResult.error(error)
        }

        // An error section is added only when no loaded section exists, after removing the initial
        // loading placeholder.
        if (chapterSectionMapper[chapterId] == null) {
            removeSection(initialLoadingSection)
            val errorItemViewModel = SectionEmbedViewModel(
                chapterId,
                listOf(
                    ErrorItemEmbedViewModel(
                        getApplication(),
                        getViewerInfo(),
                        chapterId,
                        error,
                        this
                    )
                )
            )
            errorSectionMapper[chapterId] = errorItemViewModel
            appendChapterSection(errorItemViewModel, false)
        }

        if (setAsActiveChapter) {
            // The error section goes into errorSectionMapper, not chapterSectionMapper, so this
            // jump happens only when a loaded section exists.
            chapterSectionMapper[chapterId]?.let { jump(it, 0) }
        }
    }
}
