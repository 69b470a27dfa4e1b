package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.PageEventCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Viewer state for a chapter list that is preloaded and shown as one section per chapter. It turns
 * download events into sections, page status updates, jumps and interstitial ad decisions.
 */
class MainViewerViewModel(
    private val paymentServiceManager: PaymentServiceManager
) : ViewerViewModel(),
    ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {

    private val _chapterId = MutableLiveData<String>()

    private val _isExtraOrPassExpired = MutableLiveData<Event<Boolean>>()

    private val chapter: LiveData<Chapter> = MutableLiveData()

    /**
     * Page counts used to space interstitials. pendingPages holds the visible pages of the active
     * chapter and moves into shownPages when a later chapter becomes active.
     */
    private var interstitialAdTracking = InterstitialAdTrackingData()

    private val _jumpToReadingProgressEvent = MutableLiveData<Event<JumpChapterProgress>>()

    private val _currentChapterPageReceived = MutableLiveData<DataResult<ChapterProgress>>()

    private val _chapterPageReceived = MutableLiveData<Event<String>>()

    // Chapter section mapper. ConcurrentHashMap<chapter_id, SectionEmbedViewModel>
    private val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()

    // Error page mapper. ConcurrentHashMap<chapter_id, SectionEmbedViewModel>
    private val errorSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()


    // Preload chapters
    private val chapters = CopyOnWriteArrayList<Chapter>()

    // Index of chapter model in preload chapters
    private val chapterIndex = ConcurrentHashMap<String, Int>()

    // Section embed view model for loading process
    private val initialLoadingSection = SectionEmbedViewModel("initial_loading_section")

    @Volatile
    var shouldShowInitialOpening = false

    @Volatile
    var shouldShowPreviewOpening = false

    /**
     * Ids of chapters an interstitial is queued for. It is filled with the chapter after the one
     * whose pages reach the interval.
     */
    private var pendingShowInterstitialChapterIds = HashSet<String>()

    // Chapter event for pre-process
    private suspend fun onReceiveEvent(
        event: DownloadEvent,
        setAsActiveChapter: Boolean,
        pagePriority: PagePriority,
        isReloadChapter: Boolean,
        unlockChapter: Boolean,
        initialChapter: Boolean
    ) {
        val isActiveChapter = event.chapterId == _chapterId.value
        when (event) {
            is ReceivePageEvent -> {
                // Read the volatile flags once, so one event uses the same values throughout.
                val shouldShowBanner = shouldShowBannerAds
                val inkrExtra = isInkrExtra
                // Get chapter index in preload chapters
                val pos =
                    chapterIndex.getOrDefault(event.chapterId, -1)
                // A chapter missing from chapterIndex gives -1 here, so chapter is null.
                val chapter = chapters.getOrNull(pos)
                val chapterOrder = chapter?.order ?: -1
                // Check to showing interstitials
                var totalVisiblePage = 0
                var showInterstitialAds = false
                // Ad counting only covers chapters ordered after the last active one. An unknown
                // chapter gets order -1 and never qualifies.
                val isChapterAfterActive = chapterOrder > interstitialAdTracking.currentChapterOrder
                if (isChapterAfterActive) {
                    totalVisiblePage = withContext(Dispatchers.IO) {
                        calculatingTotalPage(
                            event.pages,
                            readingMode.value
                        )
                    }
                    // Chapters bought with coins never get interstitials.
                    val isLockedChapter = chapter?.isPurchasedByCoin == true
                    showInterstitialAds = AdManager.hasInterstitialAd(AdNetwork.ADMOB) &&
                            !isLockedChapter
                    // With no interstitial loaded, this chapter gets none, but one is fetched so a
                    // later chapter can use it.
                    if (!showInterstitialAds) {
                        val interstitialId = adConfig?.interstitialPlacements?.firstOrNull()
                        AdManager.prefetchInterstitialAd(
                            getApplication(),
                            interstitialId?.id,
                            interstitialId?.placement,
                            AdNetwork.ADMOB
                        )
                    }
                    if (isActiveChapter) {
                        // Add the old pending count before overwriting it, or the previous
                        // chapter's pages are lost from the total.
                        interstitialAdTracking.shownPages += interstitialAdTracking.pendingPages
                        interstitialAdTracking.pendingPages = totalVisiblePage
                    }
                }

                // Build the section only when it is new, failed before or being unlocked
                if (chapterSectionMapper[event.chapterId] == null ||
                    errorSectionMapper.containsKey(event.chapterId) ||
                    unlockChapter
                ) {
                    // Active chapter: shown pages plus this chapter's pages must reach the
                    // interval. Other chapters qualify if they reach it alone, or if they cross it
                    // from below. Example: interval 10, shown 4, pending 3, so 7 pages before. A 5
                    // page chapter makes 12 and qualifies; a 2 page chapter makes 9 and does not.
                    val isShowInterstitialAds: Boolean = if (isChapterAfterActive && !inkrExtra) {
                        if (isActiveChapter) {
                            showInterstitialAds && showInterstitialAdPageInterval > 0 &&
                                (interstitialAdTracking.shownPages + totalVisiblePage) >= showInterstitialAdPageInterval
                        } else {
                            val pagesBefore = interstitialAdTracking.shownPages + interstitialAdTracking.pendingPages
                            showInterstitialAds && showInterstitialAdPageInterval > 0 &&
                                (totalVisiblePage >= showInterstitialAdPageInterval ||
                                    (pagesBefore < showInterstitialAdPageInterval &&
                                        pagesBefore + totalVisiblePage >= showInterstitialAdPageInterval))
                        }
                    } else {
                        false
                    }
                    if (isShowInterstitialAds) {
                        // The interstitial is queued for the next chapter, not this one. Nothing
                        // is queued when there is no next chapter.
                        getNextChapter(event.chapterId)?.id?.let { pendingShowInterstitialChapterIds.add(it) }
                    }

                    var adSkippingPosition: Pair<Int, Int>? = null
                    // Ad skipping only applies to the initial chapter opened as active while an
                    // opening is shown.
                    if (initialChapter && setAsActiveChapter) {
                        if (shouldShowInitialOpening || shouldShowPreviewOpening) {
                            adSkippingPosition = getAdSkippingPosition(pagePriority, event)
                        }
                    }

                    var sectionChapter: Chapter? = null
                    var nextChapter: Chapter? = null
                    var sectionReadingMode: ReadingMode? = null
                    var sectionPages: List<Page> = emptyList()
                    withContext(Dispatchers.IO) {
                        sectionChapter = chapters.firstOrNull { it.id == event.chapterId }
                        nextChapter = getNextChapter(event.chapterId)
                        sectionReadingMode = readingMode.value
                        sectionPages = event.pages
                    }

                    val pageItems: List<ItemEmbedViewModel> = withContext(Dispatchers.Default) {
                        val items = ArrayList<ItemEmbedViewModel>()
                        sectionPages.forEachIndexed { index, page ->
                            items.add(
                                ImageItemEmbedViewModel(
                                    event.chapterId,
                                    page,
                                    index,
                                    sectionReadingMode,
                                    adSkippingPosition,
                                    shouldShowBanner && !inkrExtra
                                )
                            )
                        }
                        // The reading break is always the last item, after every page item.
                        items.add(
                            ReadingBreakItemEmbedViewModel(
                                event.chapterId,
                                sectionChapter,
                                nextChapter,
                                isShowInterstitialAds
                            )
                        )
                        items
                    }

                    pageItems.forEach {
                        if (it is ReadingBreakItemEmbedViewModel) {
                            it.setCallback(this)
                        } else if (it is ImageItemEmbedViewModel) {
                            it.setCallback(this)
                        }
                    }

                    // Remove initial section
                    removeSection(initialLoadingSection)
                    if (unlockChapter) {
                        // An unlock expects the chapter's section to be mapped already.
                        val sectionViewModel = chapterSectionMapper[event.chapterId]!!
                        // Last reading progress order to scroll to, unless the saved progress is before it
                        val readingProgressOrder = if (sectionViewModel is ViewerChapterSectionEmbedViewModel) {
                            // Scroll back only to the last page already shown, and only if saved
                            // progress is not before it. Example: last order 4 with progress index
                            // 2 gives -1 (no target). Progress index 5 gives 4.
                            val progress = ChapterProgress.init(
                                sectionViewModel.id,
                                sectionViewModel.progress,
                                sectionViewModel.imagePageCount
                            )
                            val lastOrder = (sectionViewModel.data.lastOrNull { it is ImageItemEmbedViewModel }
                                    as? ImageItemEmbedViewModel)?.readingProgressOrder ?: -1
                            if (progress.index < lastOrder) -1 else lastOrder
                        } else {
                            -1
                        }
                        // Replace the locked items with the received ones
                        val newItems = ArrayList(pageItems)
                        val size = sectionViewModel.data.size
                        // Each existing slot consumes the next received item in order, so the
                        // received list needs at least as many items as the section.
                        for (index in 0 until size) {
                            val newItem = newItems.removeAt(0)
                            val oldItem = sectionViewModel.data[index]
                            // A non-image slot, such as a placeholder, is dropped when its
                            // received page is already shown. Otherwise the received item takes
                            // its place.
                            if (oldItem !is ImageItemEmbedViewModel) {
                                val existIndex = sectionViewModel.data.indexOfFirst {
                                    newItem is ImageItemEmbedViewModel && it is ImageItemEmbedViewModel &&
                                        it.page.order == newItem.page.order
                                }
                                if (existIndex != -1) {
                                    removeItem(sectionViewModel, oldItem)
                                } else {
                                    updateItem(sectionViewModel, newItem, index)
                                }
                            } else {
                                // Pages already shown are kept and only lose their gradient.
                                oldItem.showGradient = false
                                notifyItemChanged(sectionViewModel, index)
                            }
                        }
                        // Drop received pages that the section already shows
                        sectionViewModel.data.forEach { item ->
                            if (item is ImageItemEmbedViewModel) {
                                val index = newItems.indexOfFirst {
                                    it is ImageItemEmbedViewModel && it.page.order == item.page.order
                                }
                                if (index != -1) {
                                    newItems.removeAt(index)
                                }
                            }
                        }
                        // Received pages that are not shown yet go after the section's current
                        // items.
                        addItems(sectionViewModel, newItems, sectionViewModel.data.size)
                        (sectionViewModel as? ViewerChapterSectionEmbedViewModel)?.imagePageCount =
                            event.pages.count { it.role != PageRole.EXTRA }

                        val sectionIndex = findSectionIndex(sectionViewModel)
                        val itemIndex = sectionViewModel.data.indexOfFirst {
                            it is ImageItemEmbedViewModel && it.readingProgressOrder == readingProgressOrder
                        }
                        // Adapter position is section start plus item index, e.g. 30 + 5 = 35. It
                        // is -1 when no item matches.
                        val targetPosition = if (itemIndex > -1) itemIndex + sectionIndex else -1
                        val intent = Intent("finish_activity")
                        intent.putExtra("recyclerview_target_position", targetPosition)
                        // chapter is the local preload lookup above, not the LiveData property.
                        intent.putExtra("is_rent_chapter", chapter != null && chapter.isRent)
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
                    } else {
                        // Announce new section
                        appendChapterSection(
                            ViewerChapterSectionEmbedViewModel(
                                event.chapterId,
                                pageItems,
                                event.pages.count { it.role != PageRole.EXTRA }
                            ),
                            isReloadChapter
                        )
                    }
                }
                // Jumps only happen for the chapter being made active, and only once its section
                // exists.
                if (setAsActiveChapter)
                    chapterSectionMapper[event.chapterId]?.also { chapterSection ->
                        when (pagePriority) {
                            is PagePriority.End ->
                                jump(
                                    chapterSection,
                                    chapterSection.data.indexOfLast { it is ImageItemEmbedViewModel }
                                )

                            is PagePriority.AtIndex -> {
                                // An unlock priority does not jump here.
                                if (!pagePriority.isUnlock) {
                                    jump(chapterSection, pagePriority.index)
                                }
                            }

                            is PagePriority.AtOverallProgress, is PagePriority.AtChapterProgress -> {
                                val sectionIndex = findSectionIndex(chapterSection)
                                // This return leaves the whole handler, so no progress or
                                // page-received event is emitted either.
                                if (sectionIndex < 0) return
                                val imageItems = chapterSection.data.filterIsInstance<ImageItemEmbedViewModel>()
                                val progress = if (pagePriority is PagePriority.AtOverallProgress) {
                                    ChapterProgress.init(
                                        event.chapterId,
                                        pagePriority.readingProgress,
                                        event.pages.count { it.role != PageRole.EXTRA }
                                    )
                                } else {
                                    (pagePriority as PagePriority.AtChapterProgress).chapterProgress
                                }
                                // One reading progress order can span several items, so their
                                // heights are summed.
                                val measureHeight = imageItems
                                    .filter { it.readingProgressOrder == progress.index }
                                    .sumOf { it.measureHeight }
                                // With no matching item, this falls back to the section's first
                                // item.
                                val itemIndex = chapterSection.data.indexOfFirst {
                                    it is ImageItemEmbedViewModel && it.readingProgressOrder == progress.index
                                }.coerceAtLeast(0)
                                _jumpToReadingProgressEvent.value = Event(
                                    JumpChapterProgress(
                                        sectionIndex + itemIndex,
                                        progress.progress,
                                        measureHeight,
                                        imageItems.size,
                                        progress.index,
                                        chapters.lastOrNull()?.id == event.chapterId,
                                        shouldShowPreviewOpening
                                    )
                                )
                            }
                        }
                    }

                // Update current page
                if (isActiveChapter) {
                    chapterSectionMapper[event.chapterId]?.also { section ->
                        val progress = when (pagePriority) {
                            is PagePriority.End ->
                                ChapterProgress(
                                    event.chapterId,
                                    section.data.indexOfLast { it is ImageItemEmbedViewModel },
                                    0f
                                )

                            is PagePriority.AtIndex ->
                                ChapterProgress(event.chapterId, pagePriority.index, 0f)

                            is PagePriority.AtOverallProgress ->
                                ChapterProgress.init(
                                    event.chapterId,
                                    pagePriority.readingProgress,
                                    event.pages.count { it.role != PageRole.EXTRA }
                                )

                            is PagePriority.AtChapterProgress ->
                                pagePriority.chapterProgress
                        }
                        // Emit progress
                        _currentChapterPageReceived.value = DataResult.success(progress)

                        if (section is ViewerChapterSectionEmbedViewModel) {
                            convertAdsLocalScrollingData(section, shouldShowBanner, inkrExtra)
                        }
                    }
                    // Set after the ad checks above, so the next chapter is compared against this
                    // one.
                    interstitialAdTracking.currentChapterOrder = chapterOrder
                }

                // Sent for every received chapter, active or not.
                _chapterPageReceived.value = Event(event.chapterId)
            }

            is DownloadPageSuccessEvent -> {
                // Every item holding the page index gets the status, not only the first.
                chapterSectionMapper[event.chapterId]?.data?.forEach { item ->
                    if (item is PageEventCallback && item.containPage(event.pageIdx))
                        item.setStatus(DataResult.success(Unit), event.pageIdx)
                }
            }

            is DownloadPageErrorEvent -> {
                chapterSectionMapper[event.chapterId]?.data?.forEach { item ->
                    if (item is PageEventCallback && item.containPage(event.pageIdx))
                        item.setStatus(
                            DataResult.error(event.throwable),
                            event.pageIdx
                        )
                }
            }

            is DownloadProgressUpdatedEvent -> {
                chapterSectionMapper[event.chapterId]?.data?.forEach { item ->
                    if (item is PageEventCallback && item.containPage(event.pageIdx))
                        item.setProgress(event.progress, event.pageIdx)
                }
            }

            is DownloadCompletedEvent -> {
                // Remove error page
                if (errorSectionMapper.containsKey(event.chapterId)) {
                    // With no error entry, a later receive for this chapter will not rebuild its
                    // section unless it is new or unlocked.
                    errorSectionMapper.remove(event.chapterId)
                }
                if (isActiveChapter) {
                    // Only the active chapter triggers the next download.
                    autoDownloadNextChapter(event.chapterId)
                }
            }

            is DownloadFailedEvent -> {
                // A failed locked chapter sold by subscription may mean the pass has lapsed, so
                // the user's pass status is checked.
                if (chapter.value?.isLocked == true && chapter.value?.revenueStreams?.contains(
                        RevenueStream.SUBSCRIPTION) == true) {
                    // NonCancellable detaches the check from viewModelScope's cancellation.
                    // postValue is used because it runs on IO.
                    viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                        // Missing user info counts as not a pass user, which reports expiry.
                        val isInkrPassUser = (paymentServiceManager.fetchCurrentUserInfo()).data?.isInkrPassUser ?: false
                        _isExtraOrPassExpired.postValue(Event(!isInkrPassUser))
                    }
                }

                // A mapped section without an error entry is removed and reported with the active
                // flag. An unmapped chapter is reported with setAsActiveChapter. A section already
                // in error is left as it is.
                chapterSectionMapper[event.chapterId]?.also { sectionViewModel ->
                    if (!errorSectionMapper.containsKey(event.chapterId)) {
                        removeSection(sectionViewModel)
                        chapterSectionMapper.remove(event.chapterId)
                        onDownloadChapterFailed(event.chapterId, event.error, isActiveChapter)
                    }
                } ?: onDownloadChapterFailed(event.chapterId, event.error, setAsActiveChapter)
                (errorSectionMapper[event.chapterId]?.data?.firstOrNull() as? ErrorItemEmbedViewModel)?.onError()
            }
        }
    }

    private var adConfig: UserAdConfig? = null

    @Volatile
    private var isInkrExtra = false

    @Volatile
    private var shouldShowBannerAds = false

    /**
     * Pages between interstitials. Zero or less turns them off, because every check requires a
     * value above zero.
     */
    private var showInterstitialAdPageInterval: Int = 0

    companion object
}
