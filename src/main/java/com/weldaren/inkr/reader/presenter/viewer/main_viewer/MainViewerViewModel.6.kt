package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.firebase.AdsEventInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad.FullScreenAdWidgetEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class MainViewerViewModel : ViewerViewModel(), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback{

    lateinit var titleId: String
        private set

    internal lateinit var viewerTitlesRepository: ViewerTitlesRepository

    internal lateinit var location: String

    internal val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()

    internal val _chapterId = MutableLiveData<String>()

    private lateinit var title: LiveData<DataResult<ViewerTitle>>

    lateinit var chapter: LiveData<Chapter>
        private set

    private val chapters = CopyOnWriteArrayList<Chapter>()

    private lateinit var previousLoadingSection: SectionEmbedViewModel

    private lateinit var nextLoadingSection: SectionEmbedViewModel

    /** Cached floating ad data */
    private var currentFloatingAdData: List<FloatingAdConvertedData>? = null
    private lateinit var pendingShowInterstitialChapterIds: HashSet<String>

    private lateinit var interstitialAdTracking: InterstitialAdTrackingData

    /** Cached user ad config */
    private var adConfig: UserAdConfig? = null
    @Volatile
    private var shouldShowBannerAds = false

    /** Cached inkr extra status */
    @Volatile
    private var isInkrExtra = false
    private fun onChapterLeft(newChapterId: String, chapterId: String, manualScrollingEvent: Boolean) {
        val title = title.value?.data
        val titleName = title?.name ?: ""
        val currentChapter = getChapter(chapterId)
        val newChapter = getChapter(newChapterId)

        // If either chapter is unknown, progress is saved without the backward-scroll check.
        if (currentChapter != null && newChapter != null) {
            val isBackward = newChapter.order < currentChapter.order

            // a manual scroll back to an earlier chapter only saves when the current progress is past the start
            val needSaveData = if (manualScrollingEvent) {
                if (isBackward) {
                    // A progress of 0.01 or less is treated as not started.
                    if ((progress ?: 0f) <= 0.01f) {
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }

            if (needSaveData) {
                saveReadingProgress()
            }
        } else {
            saveReadingProgress()
        }

        val sectionEmbedViewModel = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel ?: return
        // With no current progress, no read event is sent. The save above has already been
        // attempted.
        val chapterProgress = ChapterProgress.init(
            chapterId = chapterId,
            progress = progress ?: return,
            totalPageCount = sectionEmbedViewModel.imagePageCount
        )
        // The chapter must be in the loaded chapter list, or no event is sent.
        val isUnlock = chapters.firstOrNull { it.id == chapterId } ?: return
        // A coin purchase wins over a subscription. A subscription counts only while isInkrExtra
        // is set, and any other case reports an empty string.
        val unlockMethod = when {
            isUnlock.isPurchasedByCoin == true -> RevenueStream.COIN.value
            isUnlock.isPurchasedBySubs == true && isInkrExtra -> RevenueStream.SUBSCRIPTION.value
            !isUnlock.isLocked -> {
                if (isUnlock.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true && isInkrExtra) {
                    RevenueStream.SUBSCRIPTION.value
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
        // A chapter bought with coins never counts as ad-seen. Otherwise a banner or cached
        // floating ad counts, or else any ad item inside the section.
        val isSeenAd = when{
            isUnlock.isPurchasedByCoin == true -> false
            shouldShowBannerAds -> true
            currentFloatingAdData != null -> true
            currentFloatingAdData == null -> sectionEmbedViewModel.data.any { it is AdItemEmbedViewModel }
            else -> false
        }

        // NonCancellable lets the placeholder cleanup and read tracking finish even if
        // viewModelScope is cancelled while the viewer closes.
        viewModelScope.launch(context = Dispatchers.Default + NonCancellable) {
            viewerTitlesRepository.clearPlaceHolderFile(titleId, chapterId)
            if (readingMode.value == ReadingMode.WEBTOON) {
                // Pages are counted once per order value, and extra-role pages are left out of
                // both the seen and total heights.
                val pagesIsShow = hashSetOf<Int>()
                var currentReadPage = 0f
                var totalPage = 0f

                sectionEmbedViewModel.data
                    .filterIsInstance<ImageItemEmbedViewModel>()
                    .map { it.page }
                    .forEach { page ->
                        if (!pagesIsShow.contains(page.order) && page.role != PageRole.EXTRA) {

                            // Page heights are scaled to a common width of 1024 so pages of
                            // different sizes add up comparably. For example, an 800x2000 page
                            // counts as 2000 * 1024 / 800 = 2560.
                            val pageHeight = page.originalHeight * 1024f / page.originalWidth
                            totalPage += pageHeight
                            // currentReadPage is the running height up to and including the last
                            // read page. It stays 0 when that page is not in this section.
                            if (sectionEmbedViewModel.lastReadPageId == page.id){
                                currentReadPage = totalPage
                            }
                            pagesIsShow.add(page.order)
                        }
                    }

                // page heights are scaled to a width of 1024 and counted in screens of height 2609
                val currentScreenSeen = ceil(currentReadPage / 2609f).toInt()
                // For example, totalPage 5000 gives ceil(5000 / 2609) = 2 screens. The event is
                // sent only when the section has some image height.
                val totalScreen = ceil(totalPage / 2609f).toInt()
                if (totalScreen > 0 && currentScreenSeen >= 0) {
                    FirebaseTrackingHelper.sendTrackingEvent(
                        TitleEventInput.TitleChapterRead(
                            titleId,
                            titleName,
                            chapterId,
                            currentScreenSeen,
                            totalScreen,
                            isUnlock.isLocked,
                            unlockMethod,
                            isSeenAd,
                            location
                        )
                    )
                }
            } else {
                val indexForBar: Int = chapterProgress.index
                val totalPageCountForTracking: Int = sectionEmbedViewModel.imagePageCount
                if (totalPageCountForTracking > 0) {
                    FirebaseTrackingHelper.sendTrackingEvent(
                        TitleEventInput.TitleChapterRead(
                            titleId,
                            titleName,
                            chapterId,
                            indexForBar + 1,
                            totalPageCountForTracking,
                            isUnlock.isLocked,
                            unlockMethod,
                            isSeenAd,
                            location
                        )
                    )
                }
            }
        }

    }

    fun saveReadingProgress() {
        val chapterId = _chapterId.value ?: return
        val embedViewModel = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel ?: return
        val chapter = chapters.run {
            firstOrNull { it.id == chapterId }
        } ?: return

        val pageCount = embedViewModel.imagePageCount
        // Progress is read now, before the coroutine runs, so later scrolling does not change what
        // gets saved.
        val progress = progress
        val isPurchased = !chapter.isLocked

        // Progress is saved only for unlocked chapters.
        if (!isPurchased) {
            return
        }

        // NonCancellable lets the save complete even after the ViewModel is cleared.
        viewModelScope.launch(context = Dispatchers.IO + NonCancellable) {
            saveReadingProgressBlock(
                pageCount = pageCount,
                progress = progress,
                viewModel = this@MainViewerViewModel,
                embedViewModel = embedViewModel
            )
        }
    }

    /**
     * Show interstitial ad
     * */
    private val _showInterstitialAdEvent = MutableLiveData<Event<AdConfigPlacement?>>()

    /** Drops the pending request for the chapter, resets the shown pages and emits the first interstitial placement */
    fun showInterstitialAd(chapterId: String) {
        pendingShowInterstitialChapterIds.remove(chapterId)
        // The shown-page count restarts after each interstitial.
        interstitialAdTracking.shownPages = 0
        // The event is still emitted when there is no ad config, carrying a null placement.
        val adConfigPlacement = adConfig?.interstitialPlacements?.firstOrNull()
        _showInterstitialAdEvent.value = Event(adConfigPlacement)
    }

    /** An interstitial is shown when it is pending for the chapter and the previous chapter's last reading break holds a full screen ad widget */
    fun canShowInterstitialAds(chapterId: String): Boolean {
        val secondUnlockFreeChapterId = getPreviousChapter(chapterId)?.id
        // Without a previous chapter there is nothing to attach an interstitial to, so the pending
        // request is dropped.
        if (secondUnlockFreeChapterId.isNullOrEmpty()) {
            // clear
            pendingShowInterstitialChapterIds.remove(chapterId)
            return false
        }

        //get reading break data of the previous chapter's section view model
        val sectionEmbedViewModel = allSection().firstOrNull { it.id == secondUnlockFreeChapterId }
        //check widget
        val readingBreakamViewmodel = sectionEmbedViewModel?.data?.lastOrNull { it is ReadingBreakItemEmbedViewModel }
        readingBreakamViewmodel as? ReadingBreakItemEmbedViewModel
            ?: run {
                // clear
                pendingShowInterstitialChapterIds.remove(chapterId)
                return false
            }
        val viewModelReadingBreak = pendingShowInterstitialChapterIds.contains(chapterId) &&
            readingBreakamViewmodel.widgetViewModels?.any { it is FullScreenAdWidgetEmbedViewModel } == true

        // Any false result drops the pending request. A true result keeps it until
        // showInterstitialAd removes it.
        if(!viewModelReadingBreak){
            pendingShowInterstitialChapterIds.remove(chapterId)
        }
        return viewModelReadingBreak
    }

    fun logInterstitialAdImpression(entryId: String?) {
        val title = title.value?.data ?: return
        val chapterId = _chapterId.value ?: return
        // The impression is attributed to the chapter before the current one.
        val secondUnlockFreeChapterId = getPreviousChapter(chapterId)?.id ?: return
        FirebaseTrackingHelper.sendTrackingEvent(
            AdsEventInput.ViewerImpression(
                titleId, title.name, secondUnlockFreeChapterId, entryId
            )
        )
    }

    /** Callback */
    override fun onEnterChapter(chapterId: String) {
        openChapter(
            chapterId = chapterId,
            purpose = true
        )
    }

    override fun onEnterLoadingPage(loadingPage: LoadingItemEmbedViewModel) {
        // The first item of each loading section marks the edge that was reached. Reaching the
        // previous edge opens the earlier chapter at its end, sized to the viewer.
        if (loadingPage == previousLoadingSection.data.firstOrNull()) {
            val currentChapterId = chapter.value?.id ?: return
            val previousChapter = getPreviousChapter(currentChapterId) ?: return
            openChapter(
                chapterId = previousChapter.id,
                page = PagePriority.End(viewerInfo.readableWidth, viewerInfo.viewerHeight),
                purpose = true
            )
        } else if (loadingPage == nextLoadingSection.data.firstOrNull()) {
            val currentChapterId = chapter.value?.id ?: return
            val nextChapter = getNextChapter(currentChapterId) ?: return
            openChapter(
                chapterId = nextChapter.id,
                purpose = true
            )
        }
    }

    fun goToPreviousChapter() {
        val currentChapterId = chapter.value?.id ?: return
        val previousChapter = getPreviousChapter(currentChapterId) ?: return
        // The jump uses the neighbouring chapter's own stored progress.
        jump(previousChapter.id, previousChapter.progress)
    }

    fun goToNextChapter() {
        val currentChapterId = chapter.value?.id ?: return
        val nextChapter = getNextChapter(currentChapterId) ?: return
        jump(nextChapter.id, nextChapter.progress)
    }

    companion object
}
