package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.chapter.discount_data.ChapterDiscountData
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.page.SpotlightData
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.entities.viewer.InitialOpeningData
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.SaveReadingProgressUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback

import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * View model for the main viewer. It also receives callbacks from reading-break, image and error
 * items, so item views report back through this instance.
 */
class MainViewerViewModel(
    internal val viewerSettingRepository: ViewerSettingRepository,
    internal val viewerTitlesRepository: ViewerTitlesRepository,
    private val icdClient: ICDClient,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    internal val getLastReadChapterUseCase: GetLastReadChapterUseCase,
    internal val viewChapterUseCase: ViewChapterUseCase,
    private val getReadingModeUseCase: GetReadingModeUseCase,
    internal val saveReadingProgressUseCase: SaveReadingProgressUseCase,
    internal val itemViewModelFactory: ItemViewModelFactory,
    private val updateTitleOpenDateUseCase: UpdateTitleOpenDateUseCase,
    private val getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    internal val getDownloadedPagesUseCase: GetDownloadedPagesUseCase,
    private val hasDownloadedPagesUseCase: HasDownloadedPagesUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    internal val getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    internal val getTitleLikedWidgetContextUseCase: GetTitleLikedWidgetContextUseCase,
    internal val getFWAConfigUseCase: GetFWAConfigUseCase,
    internal val getUserPassOfferEligibilityUseCase: GetUserPassOfferEligibilityUseCase,
    private val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    internal val userRepository: UserRepository,
    private val titleId: String,
    internal val location: String
) : ViewerViewModel(), ReadingBreakItemCallback,
    ImageItemCallback, ErrorItemCallback {
    private var isUserLoggedIn: Boolean = false
    private var shouldShowEnterVision4CurrentItemView: Boolean = false
    private var isVisionNextAreaBtnClick: Boolean = false

    // Marked volatile because another thread may write it. Volatile makes each read see the latest
    // write, but a read-then-write sequence on it is still not atomic.
    @Volatile
    private var shouldShowBannerAds: Boolean = false
    private var forceDismissFloatingAdId: Int? = null
    private var lastRefreshingFloatingAdId: Int? = null
    // The lateinit properties here and below throw UninitializedPropertyAccessException if read
    // before they are assigned. Any code path that touches them must run after setup.
    private lateinit var ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>>
    private lateinit var ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>
    private lateinit var viewerInfo: ViewerInfo
    // This reads viewerInfo on first access and caches the result. Reading it before viewerInfo is
    // assigned throws. A later reassignment of viewerInfo is not picked up, so the first value
    // stays in use.
    private val enableSafeArea: Boolean by lazy { viewerInfo.enableSafeArea }
    private var currentFloatingAdData: List<FloatingAdConvertedData>? = null
    private var lastVisibleIndex = 0
    private var lastOrientation = 0

    companion object {
        const val RECYCLER_VIEW_TARGET_POSITION = "recyclerview_target_position"
        const val IS_RENT_CHAPTER = "is_rent_chapter"

        private const val INITIAL_CHAPTER_SECTION_ID = "Initial_chapter_section"
        private const val PREVIOUS_CHAPTER_SECTION_ID = "Previous_chapter_section"
        private const val NEXT_CHAPTER_SECTION_ID = "Next_chapter_section"
        private const val ERROR_CHAPTERS_SECTION_ID = "Error_chapters_section"

        /**
         * These are Float constants, so dividing one by the other keeps the fraction. 2609F /
         * 1024F is about 2.548, while the same values as Int would give 2.
         */
        private const val PAGE_SIZE_HEIGHT = 2609F
        private const val PAGE_SIZE_WIDTH = 1024F

        const val SMART_ZOOM_FREE_SCROLL_MIN_TRIGGER_DISTANCE = 10
    }

    // The gesture mode LiveData below starts at NOT_FOCUS, so observers see that value before any
    // gesture sets ANCHOR or FREE_SCROLL.
    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS
    }

    /**
     * Data Set
     */
    internal val _chapterId = MutableLiveData<String>()
    private lateinit var title: LiveData<DataResult<ViewerTitle>>
    private lateinit var chapter: LiveData<Chapter>
    private lateinit var isCurrentChapterPurchaseByCoin: LiveData<Boolean>
    private lateinit var contentVisibilityState: LiveData<ContentVisibilityType>
    // Concurrent maps because these mappers are reached from more than one thread.
    // ConcurrentHashMap rejects null keys and null values, so a null id fails with a
    // NullPointerException instead of being stored.
    internal val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    internal val errorSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    // CopyOnWriteArrayList copies the whole backing array on every write. Iteration sees a fixed
    // snapshot and never throws ConcurrentModificationException, but each add or remove costs time
    // proportional to the list size.
    private val chapters = CopyOnWriteArrayList<Chapter>()
    // This map and the chapters list are separate structures. Updating both is not atomic, so a
    // reader on another thread can see one change before the other.
    private val chapterIndex = ConcurrentHashMap<String, Int>()

    /**
     * CONFIG
     */
    private val _isExtraOrPassExpired = MutableLiveData<Event<Boolean>>()
    // Exposed as read-only LiveData, so only this class can post to the mutable backing field.
    val isExtraOrPassExpired: LiveData<Event<Boolean>> = _isExtraOrPassExpired
    private var readingModeIgnoreSmartZoom: ReadingMode? = null
    private var spotlightStartTime: Long = 0
    private var closeViewerInkReward = 0
    var likeContext: GetTitleLikedWidgetContextUseCase.Context? = null
        private set
    private var inkActivity: List<InkActivity>? = null
    private var adConfig: UserAdConfig? = null
    internal var chapterAds: List<ChapterAdData>? = null
    internal var inHouseAdConfig: InHouseAdConfig? = null
    internal var fwaConfig: FWAConfigWrapper? = null
    private var closeViewerRewardPackageId: String? = null
    var subscribeContext: SubscribeContext? = null
        private set
    private var discountData: ChapterDiscountData? = null
    private lateinit var initialLoadingSection: SectionEmbedViewModel
    private lateinit var previousLoadingSection: SectionEmbedViewModel
    private lateinit var nextLoadingSection: SectionEmbedViewModel
    private var currentPageOrder = 0
    private var currentConvertedInlineAdData: List<AdBreakConvertedData>? = null
    private var convertAdJob: Job? = null

    /**
     * INPUT
     */
    private var isOpenFromNotification: Boolean = false
    private var isOpenFromViewerContentSection: Boolean = false
    private var chapterOpenFromNotification: String? = null

    // Volatile for the same reason as the fields below: it is written here and read from other
    // threads. The private setter keeps every write inside this class.
    @Volatile
    internal var shouldShowPreviewOpening = false
        private set

    /**
     * OUTPUT
     */

    private val _smartZoomActivated = MutableLiveData(false)
    val smartZoomActivated: LiveData<Boolean> = _smartZoomActivated

    private val _smartZoomGestureMode = MutableLiveData(SmartZoomGestureMode.NOT_FOCUS)
    val smartZoomGestureMode: LiveData<SmartZoomGestureMode> = _smartZoomGestureMode

    /**
     * These properties are accessed from multiple threads concurrently.
     */
    // Data
    @Volatile
    internal var shouldShowInitialOpening = false
        private set

    @Volatile
    internal var initialDataLoaded: Boolean = false
        private set

    // Starts as null, which is a separate state from false. Callers must handle all three values
    // instead of treating it as a plain Boolean.
    @Volatile
    var isEligiblePassOffer: Boolean? = null
        private set

    private var isAutoSubscribe: Boolean = false

    @Volatile
    private var isInkrExtra : Boolean = false


    /* config code */
    private var userEnableSmartZoom = false
    private var moveToPrevPage = false
    private var moveToNextPage = false
    private var getChapterListJob: Job? = null
    private var currentChapterJob: Job? = null
    private var nextChapterJob: Job? = null
    private var hasShowInterstitialAds = false
    private var showInterstitialAdPageInterval = 0
    private var highlightFocusArea: Boolean = false
    private var autoFocusOnNewPage: Boolean = false
    // Must be assigned before anything emits to or collects from it. Otherwise the first access
    // throws.
    private lateinit var reloadReadingModelFlow: MutableSharedFlow<Unit>

    private val _openJumpChapterEvent = MutableLiveData<Event<Unit>>()
    val openJumpChapterEvent: LiveData<Event<Unit>> = _openJumpChapterEvent


    internal val _closeViewerEvent = MutableLiveData<Event<Pair<Rect, Boolean>>>()
    val closeViewerEvent: LiveData<Event<Pair<Rect, Boolean>>> = _closeViewerEvent

    private val _appendPreviousChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    val appendPreviousChapterEvent: LiveData<Event<AppendSectionData>> = _appendPreviousChapterEvent

    private val _appendNextChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    val appendNextChapterEvent: LiveData<Event<AppendSectionData>> = _appendNextChapterEvent

    private val _chapterScrollProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    val chapterScrollProgress: LiveData<Event<ChapterScrollProgress>> = _chapterScrollProgress

    // Starts at 0.0F, so observers get a defined progress value before any scrolling happens.
    private val _bottomScrolledProgress = MutableLiveData(0.0F)
    val bottomScrolledProgress: LiveData<Float> = _bottomScrolledProgress

    private val _chapterVisibleProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    val chapterVisibleProgress: LiveData<Event<ChapterScrollProgress>> = _chapterVisibleProgress

    private val _showInterstitialAdEvent = MutableLiveData<Event<AdConfigPlacement>>()
    val showInterstitialAdEvent: LiveData<Event<AdConfigPlacement>> = _showInterstitialAdEvent

    private val _recyclerViewScrollByEvent = MutableLiveData<Event<Point>>()
    val recyclerViewScrollByEvent: LiveData<Event<Point>> = _recyclerViewScrollByEvent

    private val _openInitialChapterEvent = MutableLiveData<Event<Unit>>()
    val openInitialChapterEvent: LiveData<Event<Unit>> = _openInitialChapterEvent

    private val _triggerSmartZoomAnimationEvent = MutableLiveData<Event<Triple<Boolean, ImageItemEmbedViewModel, MotionEvent>>>()
    val triggerSmartZoomAnimationEvent: LiveData<Event<Triple<Boolean, ImageItemEmbedViewModel, MotionEvent>>> = _triggerSmartZoomAnimationEvent

    private val _smartZoomMoveToPage = MutableLiveData<Event<Boolean>>()
    val smartZoomMoveToPage: LiveData<Event<Boolean>> = _smartZoomMoveToPage

    private val _moveToNextFocusPoint = MutableLiveData<Event<Unit>>()
    val moveToNextFocusPoint: LiveData<Event<Unit>> = _moveToNextFocusPoint

    private val _jumpToReadingProgressEvent = MutableLiveData<Event<JumpChapterProgress>>()
    val jumpToReadingProgressEvent: LiveData<Event<JumpChapterProgress>> = _jumpToReadingProgressEvent

    // Data source
    internal val _currentChapterPageReceived = MutableLiveData<DataResult<ChapterProgress>>()

    private val _chapterPageReceived = MutableLiveData<Event<String>>()
    val chapterPageReceived: MutableLiveData<Event<String>> = _chapterPageReceived


    /* end config code */

    private val _invalidateViewerSectionEvent = MutableLiveData<Event<Unit>>()

    private val _openMainViewerEvent = MutableLiveData<Event<Unit>>()

    private val _smartZoomRenderSpotlightEvent = MutableLiveData<Event<Pair<SpotlightData, Boolean>>>()

    private val _itemScaleToMinEvent = MutableLiveData<Event<Unit>>()

    private val _itemLoadEvent = MutableLiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>()

    private val _openSlideUpSurveyEvent = MutableLiveData<Event<String>>()

    private val _getINKRMembershipEvent = MutableLiveData<Event<Boolean>>()
    val getINKRMembershipEvent: LiveData<Event<Boolean>> = _getINKRMembershipEvent

    internal val _launchUrlEvent = MutableLiveData<Event<String>>()
    val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent

    // Created with the default arguments: no replay and no extra buffer. emit suspends until every
    // active collector has received the value. An emission made while nothing is collecting is
    // dropped, so the collector has to be running before the trigger fires.
    private val triggerInitialOpeningEvent = MutableSharedFlow<Unit>()
    private lateinit var openInitialOpeningEvent: LiveData<Event<DataResult<InitialOpeningData>>>

    // Same default configuration as the trigger above: an emission with no active collector is
    // lost.
    private val triggerTitlePreviewOpeningEvent = MutableSharedFlow<Unit>()
    private lateinit var openTitlePreviewOpeningEvent: LiveData<Event<Pair<ReadingDirection, ReadingMode>>>

    private lateinit var titlePreviewOpeningData: LiveData<DataResult<Pair<ChapterProgress, HashMap<Int, File>>>>

    internal var showedInlineAds: ConcurrentHashMap<String, List<InlineAdPosition>> = ConcurrentHashMap()

    private lateinit var pendingShowInterstitialChapterIds: HashSet<String>
    private var interstitialAdTracking: InterstitialAdTrackingData? = null

    // mutableSetOf returns a LinkedHashSet. Adding an id that is already present leaves the set
    // unchanged, and iteration follows insertion order.
    private val icdListenerIds = mutableSetOf<String>()


}
