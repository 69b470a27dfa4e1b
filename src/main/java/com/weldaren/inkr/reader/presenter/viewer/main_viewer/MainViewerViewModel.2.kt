package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterAdData
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserInHouseAdConfigUserCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChaptersAdsDataUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.SaveReadingProgressUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ItemViewModelFactory
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class MainViewerViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val viewerSettingRepository: ViewerSettingRepository,
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val icdClient: ICDClient,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val getLastReadChapterUseCase: GetLastReadChapterUseCase,
    private val viewChapterUseCase: ViewChapterUseCase,
    private val getReadingModeUseCase: GetReadingModeUseCase,
    private val saveReadingProgressUseCase: SaveReadingProgressUseCase,
    private val itemViewModelFactory: ItemViewModelFactory,
    private val updateTitleOpenDateUseCase: UpdateTitleOpenDateUseCase,
    getChaptersAdsDataUseCase: GetChaptersAdsDataUseCase,
    inHouseAdConfigUserCase: GetUserInHouseAdConfigUserCase,
    private val getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    private val getDownloadedPagesUseCase: GetDownloadedPagesUseCase,
    private val hasDownloadedPagesUseCase: HasDownloadedPagesUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    @TitleSubscribeUseCase private val getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    private val getTitleLikedWidgetContextUseCase: GetTitleLikedWidgetContextUseCase,
    getInkConfigUseCase: GetInkConfigUseCase,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
    getUserPassOfferEligibilityUseCase: GetUserPassOfferEligibilityUseCase,
    private val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    private val userRepository: UserRepository,
    appConfigRepository: AppConfigRepository
) : ViewerViewModel(application), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {

    companion object {
        /**
         * Distinct section keys for the three loading placeholders, so each can be found and
         * replaced separately.
         */
        private val KEY_INITIAL_CHAPTER_SECTION = "Initial_chapter_section"
        private val KEY_PREVIOUS_CHAPTER_SECTION = "Previous_chapter_section"
        private val KEY_NEXT_CHAPTER_SECTION = "Next_chapter_section"
    }

    private val viewerInfo: ViewerInfo = ComicViewerInfo()

    private val titleId: String = savedStateHandle.getNonNullTitleID()

    val location = savedStateHandle.getLocation()

    // One shared observation of the title for every consumer. Replay of 1 gives late collectors
    // the latest result. Lazily starts it on the first collector and keeps it running for the life
    // of viewModelScope.
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> =
        observeLocalObjects(icdClient, listOf(titleId))
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    // Chapters of the title paired with the locked status of each chapter, keyed by chapter id
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> =
        ikTitleSharedFlow.transformToOIDListFlow(IKTitle::chapterOIDs)
            .distinctUntilChangedBy { it.getDataOrNull() }
            .transformToIKObjectWithoutNetworkCall(icdClient).flatMapLatest { result ->
                flow {
                    // flatMapLatest cancels an unfinished locked-status computation when a newer
                    // chapter list arrives, so only statuses for the latest list are emitted.
                    val ikChapters = result.getDataOrNull()
                    if (ikChapters != null) {
                        // Throws if any chapter has a null objectId. If two chapters share an id,
                        // the later one's status wins.
                        val lockedStatuses = ikChapters.associate { ikChapter ->
                            ikChapter.objectId!! to calculateChapterLockedStatusUseCase.execute(ikChapter)
                        }
                        emit(ICDResult.Success(ikChapters to lockedStatuses))
                    } else {
                        // Keeps the upstream error so collectors see why loading failed.
                        emit(ICDResult.Error(result.getErrorOrNull()))
                    }
                }
            }.flowOn(Dispatchers.IO)

    // Lazy, but the init block reads it, so it is built during construction. Combine emits again
    // on every title emission even when the setting is unchanged, and emits nothing until the
    // title flow has produced its first result.
    val enableSafeArea: LiveData<Boolean> by lazy {
        combine(
            viewerSettingRepository.isEnableSafeArea().distinctUntilChanged().flowOn(Dispatchers.IO),
            ikTitleSharedFlow
        ) { isEnableSafeArea, _ ->
            isEnableSafeArea
        }
            .asLiveData(viewModelScope)
    }

    // -1 marks that no index or orientation has been recorded yet.
    private var lastVisibleIndex: Int = -1
    private var lastOrientation: Int = -1

    private val _chapterId = MutableLiveData<String>()
    private val _isExtraOrPassExpired = MutableLiveData(Event(false))
    private val isExtraOrPassExpired: LiveData<Event<Boolean>> = _isExtraOrPassExpired

    private val title: LiveData<DataResult<ViewerTitle>> = ikTitleSharedFlow
        .mapLatest { it.mapToResult { it.asViewerTitle() } }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)
    // The lookup runs only when the chapter id changes. If the chapters list has not been filled
    // yet, this yields null and does not update when chapters arrive later.
    private val chapter = _chapterId.map { chapterId ->
        chapters.firstOrNull { it.id == chapterId }
    }
    // A missing chapter counts as not purchased by coin.
    private val isCurrentChapterPurchaseByCoin = chapter.map { it?.isCurrentChapterPurchasedByCoin == true }.distinctUntilChanged()

    private var subscribeContext: SubscribeContext? = null

    private var likeContext: GetTitleLikedWidgetContextUseCase.Context? = null

    private var inkActivity: List<InkActivity>? = null

    private var highlightFocusArea: Boolean = true
    private var autoFocusOnNewPage: Boolean = true
    // Seeded with one Unit, so a reload signal exists before any explicit request.
    private val reloadReadingModelFlow = ConflatedMutableSharedFlow<Unit>().apply { tryEmit(Unit) }

    private var chapterAds: List<ChapterAdData>? = null
    private var fwaConfig: FWAConfigWrapper? = null

    private var inHouseAdConfig: InHouseAdConfig? = null
    private var showInterstitialAdPageInterval: Int = 0

    private var userEnableSmartZoom: Boolean = false

    private var isUserLoggedIn: Boolean = false

    private val _openJumpChapterEvent = MutableLiveData<Event<Unit>>()
    internal val openJumpChapterEvent: LiveData<Event<Unit>> = _openJumpChapterEvent
    internal val _closeViewerEvent = MutableLiveData<Event<Pair<Rect, Boolean>>>()
    internal val closeViewerEvent: LiveData<Event<Pair<Rect, Boolean>>> = _closeViewerEvent
    private val _appendPreviousChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    internal val appendPreviousChapterEvent: LiveData<Event<AppendSectionData>> = _appendPreviousChapterEvent
    private val _appendNextChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    internal val appendNextChapterEvent: LiveData<Event<AppendSectionData>> = _appendNextChapterEvent
    private val _chapterScrollProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    internal val chapterScrollProgress: LiveData<Event<ChapterScrollProgress>> = _chapterScrollProgress
    private val _bottomScrolledProgress = MutableLiveData<Float>()
    internal val bottomScrolledProgress: LiveData<Float> = _bottomScrolledProgress
    private val _chapterVisibleProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    internal val chapterVisibleProgress: LiveData<Event<ChapterScrollProgress>> = _chapterVisibleProgress
    private val _showInterstitialAdEvent = MutableLiveData<Event<AdConfigPlacement>>()
    internal val showInterstitialAdEvent: LiveData<Event<AdConfigPlacement>> = _showInterstitialAdEvent
    private val _recyclerViewScrollByEvent = MutableLiveData<Event<Point>>()
    internal val recyclerViewScrollByEvent: LiveData<Event<Point>> = _recyclerViewScrollByEvent
    private val _openInitialChapterEvent = MutableLiveData<Event<Unit>>()
    internal val openInitialChapterEvent: LiveData<Event<Unit>> = _openInitialChapterEvent
    private val _triggerSmartZoomAnimationEvent = MutableLiveData<Event<Triple<Boolean, ImageItemEmbedViewModel, MotionEvent>>>()
    internal val triggerSmartZoomAnimationEvent: LiveData<Event<Triple<Boolean, ImageItemEmbedViewModel, MotionEvent>>> = _triggerSmartZoomAnimationEvent
    private val _smartZoomMoveToPage = MutableLiveData<Event<Int>>()
    internal val smartZoomMoveToPage: LiveData<Event<Int>> = _smartZoomMoveToPage
    private val _moveToNextFocusPoint = MutableLiveData<Event<Unit>>()
    internal val moveToNextFocusPoint: LiveData<Event<Unit>> = _moveToNextFocusPoint
    private val _jumpToReadingProgressEvent = MutableLiveData<Event<Int>>()
    internal val jumpToReadingProgressEvent: LiveData<Event<Int>> = _jumpToReadingProgressEvent
    private val _currentChapterPageReceived = MutableLiveData<DataResult<Chapter>>()
    private val _chapterPageReceived = MutableLiveData<Event<Chapter>>()
    internal val chapterPageReceived: LiveData<Event<Chapter>> = _chapterPageReceived
    private val _invalidateViewerSectionEvent = MutableLiveData<Event<Unit>>()
    private val _openMainViewerEvent = MutableLiveData<Event<Unit>>()
    private val _smartZoomRenderSpotlightEvent = MutableLiveData<Event<Unit>>()
    private val _itemScaleToMinEvent = MutableLiveData<Event<Unit>>()
    private val _itemLoadEvent = MutableLiveData<Event<Unit>>()
    private val _openSlideUpSurveyEvent = MutableLiveData<Event<Unit>>()
    private val _getINKRMembershipEvent = MutableLiveData<Event<Unit>>()
    internal val getINKRMembershipEvent: LiveData<Event<Unit>> = _getINKRMembershipEvent
    private val _launchUrlEvent = MutableLiveData<Event<String>>()
    internal val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent

    // With no subscriber, an emission here is dropped. The one-slot buffer lets tryEmit succeed
    // without suspending. Each trigger waits for the first success or error of the title, and a
    // newer trigger cancels a pending wait.
    private val triggerInitialOpeningEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    internal val openInitialOpeningEvent = triggerInitialOpeningEvent
        .flatMapLatest { title.asFlow().filterSuccessOrError().take(1) }
        .asLiveData(viewModelScope)
    private val triggerTitlePreviewOpeningEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    internal val openTitlePreviewOpeningEvent = triggerTitlePreviewOpeningEvent
        .flatMapLatest { title.asFlow().filterSuccessOrError().take(1) }
        .asLiveData(viewModelScope)
    // Only the first success or error of the current chapter page counts. If it carries no data,
    // nothing is ever emitted.
    internal val titlePreviewOpeningData = _currentChapterPageReceived.asFlow()
        .filterSuccessOrError()
        .take(1)
        .map { it.data }
        .filterNotNull()
        .asLiveData(viewModelScope)
    // Emits only after all three sources have produced at least one value, then again on any
    // change.
    internal val contentVisibilityState = combine(
        ikTitleSharedFlow,
        userRepository.getUserData(),
        appConfigRepository.getInkrRouteMatureToWebConfig()
    ) { ikTitleResult, userData, routeMatureToWebConfig ->
        Triple(ikTitleResult, userData, routeMatureToWebConfig)
    }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // Chapter sections
    private val chapters: MutableList<Chapter>
    private val chapterIndex: MutableMap<String, Int>
    private val chapterSectionMapper: MutableMap<String, SectionEmbedViewModel>
    private val errorSectionMapper: MutableMap<String, SectionEmbedViewModel>

    private val initialLoadingSection: SectionEmbedViewModel
    private val previousLoadingSection: SectionEmbedViewModel
    private val nextLoadingSection: SectionEmbedViewModel

    private var closeViewerRewardPackageId: String = ""
    private var currentPageOrder: Int = -1

    private val _smartZoomActivated: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val smartZoomActivated: LiveData<Boolean> = _smartZoomActivated
    private val _smartZoomGestureMode: MutableLiveData<SmartZoomGestureMode> = MutableLiveData(SmartZoomGestureMode.ANCHOR)
    internal val smartZoomGestureMode: LiveData<SmartZoomGestureMode> = _smartZoomGestureMode.distinctUntilChanged()

    private var shouldShowInitialOpening = true
    // Keyed by page index. Concurrent because it may be touched from more than one thread.
    private val showedInlineAds = ConcurrentHashMap<Int, Boolean>()
    private val pendingShowInterstitialChapterIds = HashSet<String>() // contain chapter.ID
    private val interstitialAdTracking = InterstitialAdTrackingData(0, 0, -1)

    private val icdListenerIds = mutableSetOf<String>()

    // These run after every property initializer above, so the flows declared earlier already
    // exist. The collections are concurrent because IO-dispatched collectors write them while the
    // main thread reads them.
    init {
        chapters = CopyOnWriteArrayList()
        chapterIndex = ConcurrentHashMap()
        chapterSectionMapper = ConcurrentHashMap();
        errorSectionMapper = ConcurrentHashMap()
        initialLoadingSection =
            SectionEmbedViewModel(KEY_INITIAL_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, getViewerInfo())))
        previousLoadingSection =
            SectionEmbedViewModel(KEY_PREVIOUS_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, getViewerInfo())))
        nextLoadingSection =
            SectionEmbedViewModel(KEY_NEXT_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, getViewerInfo())))
        // The initial loading section is added before anything loads, so the viewer has an item to
        // show until chapters arrive.
        addSection(initialLoadingSection)
        // Initial Preload Data

        viewModelScope.launch(Dispatchers.IO) {
            // Until this finishes, inHouseAdConfig stays null, and readers must handle that.
            inHouseAdConfig = inHouseAdConfigUserCase.execute()
        }

        // Each distinct change of the cached user info reloads the ad config and then the chapter
        // list, in that order, on the IO dispatcher.
        paymentServiceManager.cachedCurrentUserInfo()
            .distinctUntilChanged()
            .onEach {
                setAdConfig(getUserAdConfigUseCase.execute())
                loadChapterList()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Runs on the viewModelScope dispatcher, with no flowOn, so the LiveData value below is
        // set on the main thread. Every emission, including ones caused only by a title update,
        // resets the viewer and invalidates its sections.
        enableSafeArea.asFlow()
            .filter { getViewerInfo() is ComicViewerInfo }
            .onEach {
                (getViewerInfo() as? ComicViewerInfo)?.setSafeAreaEnable(it)
                reset()
                _invalidateViewerSectionEvent.value = Event(Unit)
            }
            .launchIn(viewModelScope)

        // Adjust the paging page interval
        this.title.asFlow().onEach {
            // Loading or error results without data set the interval back to 0.
            showInterstitialAdPageInterval = it.data?.pagesReadBeforeFullscreenAds ?: 0
        }.launchIn(viewModelScope)

        getChaptersAdsDataUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { params ->
            chapterAds = params.data
        }.launchIn(viewModelScope)

        // Holds the latest context, or null when the result has no data.
        getSubscribeTitleContextUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { context ->
            subscribeContext = context.data
        }.launchIn(viewModelScope)
        getTitleLikedWidgetContextUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { context ->
            likeContext = context
        }.launchIn(viewModelScope)
        // A missing config becomes an empty list, so null here only means the config has not
        // arrived yet.
        getInkConfigUseCase.execute(InkPackageType.Coin).flowOn(Dispatchers.IO).onEach { inkConfig ->
            inkActivity = inkConfig.data?.availableActivities ?: emptyList()
        }.launchIn(viewModelScope)
        getFWAConfigUseCase.execute().flowOn(Dispatchers.IO).onEach { inkConfig ->
            fwaConfig = inkConfig.data
        }.launchIn(viewModelScope)
        getUserPassOfferEligibilityUseCase.execute().flowOn(Dispatchers.IO).onEach {
            // Any result other than an eligible Eligibility, including errors and loading, is
            // treated as not eligible.
            val isEligible = (it.data as? DeviceEligibilityResult.Eligibility)?.eligible == true
            setEligiblePassOffer(isEligible)
        }.launchIn(viewModelScope)

        viewerSettingRepository.isEnableSmartZoom().flowOn(Dispatchers.IO).onEach { enable ->
            userEnableSmartZoom = enable
        }.launchIn(viewModelScope)
        viewerSettingRepository.isEnableHighlightFocusArea().flowOn(Dispatchers.IO).onEach { enable ->
            highlightFocusArea = enable
        }.launchIn(viewModelScope)
        viewerSettingRepository.isAutoFocusOnNewPage().flowOn(Dispatchers.IO).onEach { enable ->
            autoFocusOnNewPage = enable
        }.launchIn(viewModelScope)
        // Updated from the IO dispatcher. Readers see the latest value once the first emission has
        // arrived, and false before that.
        userRepository.isUserLoggedIn().flowOn(Dispatchers.IO).onEach {
            isUserLoggedIn = it
        }.launchIn(viewModelScope)
    }

}
