package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.SpotlightData
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewerViewModel(
    val titleId: String,
) : ViewerViewModel(), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {

    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS,
    }

    override val viewerInfo: ViewerInfo = MainViewerInfo()
    private val enableSafeArea: LiveData<Boolean> by lazy<LiveData<Boolean>> { MutableLiveData() }

    var lastVisibleIndex: Int = 0
    var lastOrientation: Int = 0
    var readingModeIgnoreSmartZoom: ReadingMode? = null

    private val _chapterId = MutableLiveData<String>()
    /**
     * Concurrent map so sections can be read and written from different threads. It rejects null
     * keys and values.
     */
    private val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()

    /**
     * Exposed as LiveData but created as MutableLiveData, so the class casts it back when it needs
     * to publish a value.
     */
    val isExtraOrPassExpired: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Null when no chapter id is set, when no section is mapped for it, or when the mapped section
     * is not a chapter section.
     */
    val progress: Float?
        get() = _chapterId.value?.let { chapterSectionMapper[it] as? ViewerChapterSectionEmbedViewModel }?.progress

    val title: LiveData<DataResult<ViewerTitle>> = MutableLiveData()
    val chapter: LiveData<Chapter> = MutableLiveData()
    val isCurrentChapterPurchaseByCoin: LiveData<Boolean> = MutableLiveData()
    /**
     * False until the title has loaded data.
     */
    val enableSmartZoom get() = title.value?.data?.enableSmartZoom ?: false

    var highlightFocusArea: Boolean = false
        private set
    var autoFocusOnNewPage: Boolean = false
        private set

    var isAutoSubscribe: Boolean = false
    var isOpenFromNotification: Boolean = false
    var isOpenFromViewerContentSection: Boolean = false
    var chapterOpenFromNotification: String? = null

    val openJumpChapterEvent: LiveData<Event<Unit>> = MutableLiveData()
    val closeViewerEvent: LiveData<Event<Pair<Rect, Boolean>>> = MutableLiveData()
    val appendPreviousChapterEvent: LiveData<Event<AppendSectionData>> = MutableLiveData()
    val appendNextChapterEvent: LiveData<Event<AppendSectionData>> = MutableLiveData()
    val chapterScrollProgress: LiveData<Event<ChapterScrollProgress>> = MutableLiveData()
    val bottomScrolledProgress: LiveData<Float> = MutableLiveData()
    val chapterVisibleProgress: LiveData<Event<ChapterScrollProgress>> = MutableLiveData()
    val showInterstitialAdEvent: LiveData<Event<AdConfigPlacement>> = MutableLiveData()
    val recyclerViewScrollByEvent: LiveData<Event<Point>> = MutableLiveData()
    val openInitialChapterEvent: LiveData<Event<Unit>> = MutableLiveData()

    val triggerSmartZoomAnimationEvent: LiveData<Event<Triple<Boolean, ImageItemEmbedViewModel, MotionEvent>>> =
        MutableLiveData()

    val smartZoomMoveToPage: LiveData<Event<Boolean>> = MutableLiveData()
    val moveToNextFocusPoint: LiveData<Event<Unit>> = MutableLiveData()
    internal val jumpToReadingProgressEvent: LiveData<Event<JumpChapterProgress>> = MutableLiveData()
    val chapterPageReceived = MutableLiveData<Event<String>>()

    private val _invalidateViewerSectionEvent = MutableLiveData<Event<Unit>>()
    val invalidateViewerSectionEvent: LiveData<Event<Unit>>
        get() = _invalidateViewerSectionEvent

    private val _openMainViewerEvent = MutableLiveData<Event<Unit>>()
    val openMainViewerEvent: LiveData<Event<Unit>>
        get() = _openMainViewerEvent

    private val _smartZoomRenderSpotlightEvent = MutableLiveData<Event<Pair<SpotlightData, Boolean>>>()
    val smartZoomRenderSpotlightEvent: LiveData<Event<Pair<SpotlightData, Boolean>>>
        get() = _smartZoomRenderSpotlightEvent

    private val _itemScaleToMinEvent = MutableLiveData<Event<Unit>>()
    val itemScaleToMinEvent: LiveData<Event<Unit>>
        get() = _itemScaleToMinEvent

    private val _itemLoadEvent = MutableLiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>()
    val itemLoadEvent: LiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>
        get() = _itemLoadEvent

    private val _openSlideUpSurveyEvent = MutableLiveData<Event<String>>()
    val openSlideUpSurveyEvent: LiveData<Event<String>>
        get() = _openSlideUpSurveyEvent

    val getINKRMembershipEvent: LiveData<Event<Boolean>> = MutableLiveData()
    val launchUrlEvent: LiveData<Event<String>> = MutableLiveData()

    var hasShowInterstitialAds: Boolean = false
    var moveToNextPage: Boolean = false
    var moveToPrevPage: Boolean = false

    /**
     * A replay of one means a late collector still gets a signal emitted before it started
     * collecting.
     */
    private val initialOpeningManager = MutableSharedFlow<Unit>(1)
    val openInitialOpeningEvent: LiveData<Event<DataResult<InitialOpeningData>>> = MutableLiveData()

    private val titlePreviewOpeningManager = MutableSharedFlow<Unit>(1)
    val openTitlePreviewOpeningEvent: LiveData<Event<Pair<ReadingDirection, ReadingMode>>> = MutableLiveData()

    val titlePreviewOpeningData: LiveData<DataResult<Pair<ChapterProgress, HashMap<Int, File>>>> =
        MutableLiveData()
    val contentVisibilityState: LiveData<ContentVisibilityType> = MutableLiveData()

    /**
     * Every write copies the list, and iteration works on a snapshot. Reads can overlap appends
     * without locking.
     */
    val chapters = CopyOnWriteArrayList<Chapter>()

    var closeViewerInkReward: Int = 0
    var closeViewerRewardPackageId: String = ""
    var currentPageOrder: Int = 0
    var shouldShowEnterVision4CurrentItemView: Boolean = false
    var spotlightStartTime: Long = 0L
    var isVisionNextAreaBtnClick: Boolean = false

    val smartZoomActivated: LiveData<Boolean> = MutableLiveData()
    val smartZoomGestureMode: LiveData<SmartZoomGestureMode> = MutableLiveData()

    /**
     * Volatile so a flag written on one thread is seen by readers on others. It can only be
     * changed through setInitialOpeningData.
     */
    @Volatile
    var shouldShowInitialOpening: Boolean = false
        private set

    @Volatile
    var shouldShowPreviewOpening: Boolean = false
        private set

    @Volatile
    var initialDataLoaded: Boolean = false

    @Volatile
    var isInkrExtra: Boolean = false

    @Volatile
    var isEligiblePassOffer: Boolean? = null

    var currentConvertedInlineAdData: List<AdBreakConvertedData>? = null
        private set
    var currentFloatingAdData: List<FloatingAdConvertedData>? = null
        private set
    var lastRefreshingFloatingAdId: Int? = null
    var forceDismissFloatingAdId: Int? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var interstitialAdTracking: InterstitialAdTrackingData
    var adConfig: UserAdConfig? = null

    fun openViewerInWeb(url: String) {
        // postValue may be called from any thread. If several URLs are posted before the main
        // thread handles them, only the last one is delivered.
        viewModelScope.launch(Dispatchers.IO) {
            (launchUrlEvent as MutableLiveData).postValue(Event(url))
        }
    }

    fun invalidateFocusAreaConfig() {
        // Does nothing while no sections are loaded. Items that are not images are skipped.
        data.value?.forEach { section ->
            section.data.forEach { item ->
                (item as? ImageItemEmbedViewModel)?.invalidateFocusAreaConfig()
            }
        }
    }

    // The preview opening takes precedence over the initial opening.
    fun setInitialOpeningData(
        shouldShowInitialOpening: Boolean,
        shouldShowPreviewOpening: Boolean,
    ) {
        // Both flags are stored before anything is emitted, so a collector woken by either
        // emission already reads the final values.
        this.shouldShowPreviewOpening = shouldShowPreviewOpening
        this.shouldShowInitialOpening = shouldShowInitialOpening
        // The branches are exclusive. When the preview opening is shown, the main viewer event is
        // not fired here.
        if (shouldShowPreviewOpening) {
            // tryEmit never suspends. With a replay of one, the latest signal stays cached for a
            // collector that subscribes later.
            titlePreviewOpeningManager.tryEmit(Unit)
        } else if (shouldShowInitialOpening) {
            // LiveData.setValue must run on the main thread, so this method must be called from
            // it. The main viewer event fires before the initial opening signal is emitted.
            _openMainViewerEvent.value = Event(Unit)
            initialOpeningManager.tryEmit(Unit)
        } else {
            _openMainViewerEvent.value = Event(Unit)
        }
    }
}
