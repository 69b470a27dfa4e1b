/*
 * Drives the chapter reader. It observes the title and its chapters from the local ICD store,
 * attaches locked statuses, and keeps chapters plus chapterIndex as the ordered source for every
 * neighbour lookup. Opening a chapter saves the one being left, cancels download jobs, prunes
 * sections to the active chapter and its neighbours, and routes download events through
 * onReceiveEvent, which builds sections between the previous and next loading placeholders. Scroll
 * callbacks turn measured item sizes into progress values and scroll deltas. Interstitial
 * counting, ad position conversion, smart zoom state and the close-viewer reward choice share this
 * state, which is written mostly on main and read from background coroutines.
 */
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
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetUserInHouseAdConfigUserCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChaptersAdsDataUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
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
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import android.util.Log
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.firebase.AdsEventInput
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad.FullScreenAdWidgetEmbedViewModel
import kotlin.math.ceil
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.google.common.math.IntMath
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import kotlin.math.pow
import kotlin.math.round
import kotlinx.coroutines.flow.transformLatest
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageErrorEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadProgressUpdatedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.PageEventCallback
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAd
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAd
import com.weldaren.inkr.reader.domain.entities.page.FocusArea
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.chapter.FloatingAdPosition
import java.io.Serializable

/**
 * The class passes itself as ReadingBreakItemCallback, ImageItemCallback and ErrorItemCallback to
 * the item view models it builds, so item actions and image events come back here. Members marked
 * internal are reachable by helpers in this module that receive this instance, such as
 * OpenInitialOpeningEvent, AutoDownloadNextChapterFlatMapLatest and CloseViewerEventSetter.
 */
class MainViewerViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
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
    getChaptersAdsDataUseCase: GetChaptersAdsDataUseCase,
    inHouseAdConfigUserCase: GetUserInHouseAdConfigUserCase,
    private val getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    internal val getDownloadedPagesUseCase: GetDownloadedPagesUseCase,
    private val hasDownloadedPagesUseCase: HasDownloadedPagesUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    @TitleSubscribeUseCase internal val getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    internal val getTitleLikedWidgetContextUseCase: GetTitleLikedWidgetContextUseCase,
    getInkConfigUseCase: GetInkConfigUseCase,
    internal val getFWAConfigUseCase: GetFWAConfigUseCase,
    internal val getUserPassOfferEligibilityUseCase: GetUserPassOfferEligibilityUseCase,
    private val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    internal val userRepository: UserRepository,
    appConfigRepository: AppConfigRepository
) : ViewerViewModel(application), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {
    companion object {
        /**
         * Both keys equal the extra names that onReceiveEvent writes as string literals onto the
         * finish_activity broadcast. Renaming one side without the other breaks the link between
         * that broadcast and whoever reads its extras.
         */
        const val RECYCLER_VIEW_TARGET_POSITION = "recyclerview_target_position"
        const val IS_RENT_CHAPTER = "is_rent_chapter"

        /**
         * The previous and next ids must stay equal to KEY_PREVIOUS_CHAPTER_SECTION,
         * KEY_NEXT_CHAPTER_SECTION, PreviousLoadingSectionId and NextLoadingSectionId, because
         * appendChapterSection recognises placeholders only by comparing ids.
         * handleLoadChapterListFailed spells the error id as a literal.
         */
        private const val INITIAL_CHAPTER_SECTION_ID = "Initial_chapter_section"
        private const val PREVIOUS_CHAPTER_SECTION_ID = "Previous_chapter_section"
        private const val NEXT_CHAPTER_SECTION_ID = "Next_chapter_section"
        private const val ERROR_CHAPTERS_SECTION_ID = "Error_chapters_section"

        /**
         * The same two numbers appear as literals in onChapterLeft and calculatingTotalPage, where
         * page heights are scaled to the width value and summed into screens of the height value.
         * Editing these constants alone does not change those calculations.
         */
        private const val PAGE_SIZE_HEIGHT = 2609F
        private const val PAGE_SIZE_WIDTH = 1024F

        /**
         * This value matches the 10f pan threshold written as a literal in onImagePan. While smart
         * zoom is active, a pan larger than this in either axis switches to free scroll mode.
         */
        const val SMART_ZOOM_FREE_SCROLL_MIN_TRIGGER_DISTANCE = 10

        /**
         * These are the ids of the three loading placeholder sections created in init.
         * invalidateLoadingSection and onEnterLoadingPage identify the placeholders by instance,
         * while appendChapterSection identifies them by these id values.
         */
        private val KEY_INITIAL_CHAPTER_SECTION = "Initial_chapter_section"
        private val KEY_PREVIOUS_CHAPTER_SECTION = "Previous_chapter_section"
        private val KEY_NEXT_CHAPTER_SECTION = "Next_chapter_section"

        /**
         * Multiplied by readableWidth, this gives the height of one ad item outside horizontal
         * mode; measureChapterContentSize uses the same value as a literal.
         * convertAdsLocalScrollingData shifts ad positions by one such height per earlier ad, so
         * with readableWidth 1000 each shift is about 1577.8.
         */
        const val DIMEN_RATIO = 1.5778302f

        /**
         * appendChapterSection compares section ids against these two values to tell loading
         * placeholders apart from chapter sections.
         */
        const val PreviousLoadingSectionId = "Previous_chapter_section"
        const val NextLoadingSectionId = "Next_chapter_section"
    }

    // The value is always a ComicViewerInfo here. Code that sets safeAreaEnable or
    // smartZoomActivated still casts with as?, so those writes do nothing if the type ever
    // changes.
    override val viewerInfo: ViewerInfo = ComicViewerInfo()
    // The id is read once from the saved state, and every ICD query, use case and tracking event
    // below is keyed by it.
    val titleId: String = savedStateHandle.getNonNullTitleID()
    val location = savedStateHandle.getLocation()

    // The flow is shared lazily with replay 1. The local title observation starts with the first
    // collector and is then reused by title, enableSafeArea, the chapter flow,
    // contentVisibilityState, loadChapterList and isReadingLTR. Any later collector receives the
    // latest result at once.
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> =
        icdClient.observeLocalObjects<IKTitle>(listOf(titleId))
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    // Chapters of the title paired with the locked status of each chapter, keyed by chapter id
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> =
        ikTitleSharedFlow.transformToOIDListFlow { it.chapterList.orEmpty() }
            .distinctUntilChangedBy { it.successData() }
            .transformToIKObjectWithoutNetworkCall<IKChapter>(icdClient).flatMapLatest { result ->
                flow {
                    // flatMapLatest cancels this inner flow whenever the chapter objects change,
                    // so a locked-status computation for an outdated chapter list never emits.
                    val ikChapters = result.successData()
                    if (ikChapters != null) {
                        // Each emission of the locked-status flow produces a new success that
                        // pairs the same chapters with the new status map. Status changes
                        // therefore reach loadChapterList even when the chapter list itself is
                        // unchanged.
                        emitAll(calculateChapterLockedStatusUseCase.execute(titleId, ikChapters).map { lockedStatuses ->
                            ICDResult.Success(ikChapters to lockedStatuses)
                        })
                    } else {
                        // A result without success data is forwarded as an error carrying the
                        // original exception, so downstream code handles only the two result
                        // kinds.
                        emit(ICDResult.Error((result as ICDResult.Error<ICDError>).exception))
                    }
                }
            }.flowOn(Dispatchers.IO)

    // The property is created lazily because init collects it. combine emits only after both the
    // setting and the first title result have arrived, so the safe-area value is withheld until
    // the title is known; the title value itself is ignored.
    val enableSafeArea: LiveData<Boolean> by lazy {
        combine(
            viewerSettingRepository.isEnableSafeArea().distinctUntilChanged().flowOn(Dispatchers.IO),
            ikTitleSharedFlow
        ) { isEnableSafeArea, _ ->
            isEnableSafeArea
        }
            .asLiveData(viewModelScope)
    }

    internal var lastVisibleIndex: Int = -1
    internal var lastOrientation: Int = -1
    // Holds the id of the active chapter. openChapter refuses to reopen the id already stored
    // here, and loadChapterList treats null or empty as a fresh open. jump (for the same id) and
    // the last branch of reloadViewerSections set it to null when that chapter must be loaded
    // again.
    val _chapterId = MutableLiveData<String>()
    // Starts with Event(false). onReceiveEvent posts !isInkrPassUser after a failed download of a
    // locked chapter whose revenue streams include subscription.
    private val _isExtraOrPassExpired = MutableLiveData(Event(false))
    val isExtraOrPassExpired: LiveData<Event<Boolean>> = _isExtraOrPassExpired

    // mapLatest cancels an unfinished mainViewerTitleResult conversion when a newer title result
    // arrives, and the conversion runs on IO.
    internal val title: LiveData<DataResult<ViewerTitle>> = ikTitleSharedFlow
        .mapLatest { mainViewerTitleResult(it) }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // The lookup in chapters runs only when _chapterId changes, and an id missing from the list
    // maps to null. Replacing the chapters list does not refresh this value until an id is set
    // again.
    val chapter = _chapterId.map { chapterId ->
        chapters.firstOrNull { it.id == chapterId }
    }

    // distinctUntilChanged keeps observers from reacting when the active chapter changes but the
    // coin-purchase answer stays the same.
    internal val isCurrentChapterPurchaseByCoin = chapter.map { IsChapterPurchasedByCoin(it) }.distinctUntilChanged()
    var subscribeContext: SubscribeContext? = null
    var likeContext: GetTitleLikedWidgetContextUseCase.Context? = null
    // Holds the activities of the coin ink config and stays null until that config first arrives.
    // While it is null, shouldShowRewardAdsOnClose finds no close-viewer activity and closes
    // without a reward offer.
    private var inkActivity: List<InkActivity>? = null
    // Mirrors the user setting and is sent with every spotlight event in
    // smartZoomOnMoveToFocusArea.
    private var highlightFocusArea: Boolean = true
    internal var autoFocusOnNewPage: Boolean = true

    // Primed with Unit because combine in loadReadingMode needs a value from every source before
    // it emits. reloadReadingDirection emits again to force the reading mode, including the smart
    // zoom override, to be recomputed.
    private val reloadReadingModelFlow = ConflatedMutableSharedFlow<Unit>().apply { tryEmit(Unit) }

    // Holds the latest per-chapter ad data for the title, which convertAdsLocalScrollingData
    // searches by chapter id. It stays null until the use case first emits, and null means no
    // inline or floating ad data.
    internal var chapterAds: List<ChapterAdData>? = null
    internal var fwaConfig: FWAConfigWrapper? = null
    internal var inHouseAdConfig: InHouseAdConfig? = null
    // Number of pages a reader must pass before an interstitial, taken from the title's
    // pagesReadBeforeFullscreenAds. The value is 0 before the title loads or when the field is
    // missing, and 0 disables interstitials because onReceiveEvent requires a value above 0.
    private var showInterstitialAdPageInterval: Int = 0
    private var userEnableSmartZoom: Boolean = false
    // Mirrors the login state; shouldShowRewardAdsOnClose offers the ink reward only to logged-in
    // users.
    private var isUserLoggedIn: Boolean = false
    private val _openJumpChapterEvent = MutableLiveData<Event<Unit>>()
    val openJumpChapterEvent: LiveData<Event<Unit>> = _openJumpChapterEvent
    internal val _closeViewerEvent = MutableLiveData<Event<Pair<Rect, Boolean>>>()
    val closeViewerEvent: LiveData<Event<Pair<Rect, Boolean>>> = _closeViewerEvent
    // appendChapterSection posts these events after inserting a section before the first, or after
    // the last, chapter section. The index is taken with findSectionIndex once the placeholders
    // have been rebuilt.
    private val _appendPreviousChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    val appendPreviousChapterEvent: LiveData<Event<AppendSectionData>> = _appendPreviousChapterEvent
    private val _appendNextChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    val appendNextChapterEvent: LiveData<Event<AppendSectionData>> = _appendNextChapterEvent
    // Holds the active chapter's scrolled offset and scrollable length in pixels, as computed by
    // onScrolled. It is posted only when the center item belongs to the active section.
    private val _chapterScrollProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    val chapterScrollProgress: LiveData<Event<ChapterScrollProgress>> = _chapterScrollProgress
    // Pixel distance from the start of the active chapter to the visible part of the bottom item,
    // computed by onScrolled.
    private val _bottomScrolledProgress = MutableLiveData<Float>()
    val bottomScrolledProgress: LiveData<Float> = _bottomScrolledProgress
    private val _chapterVisibleProgress = MutableLiveData<Event<ChapterScrollProgress>>()
    val chapterVisibleProgress: LiveData<Event<ChapterScrollProgress>> = _chapterVisibleProgress
    // The placement is null when the user ad config has no interstitial placement.
    private val _showInterstitialAdEvent = MutableLiveData<Event<AdConfigPlacement?>>()
    val showInterstitialAdEvent: LiveData<Event<AdConfigPlacement?>> = _showInterstitialAdEvent
    // Scroll delta in pixels from onChangeProgressManually, on the x axis in horizontal mode and
    // on the y axis in every other mode.
    private val _recyclerViewScrollByEvent = MutableLiveData<Event<Point>>()
    val recyclerViewScrollByEvent: LiveData<Event<Point>> = _recyclerViewScrollByEvent
    private val _openInitialChapterEvent = MutableLiveData<Event<Unit>>()
    val openInitialChapterEvent: LiveData<Event<Unit>> = _openInitialChapterEvent
    // Carries the requested smart zoom state plus the image item and touch event that triggered
    // it; both of these may be null.
    private val _triggerSmartZoomAnimationEvent = MutableLiveData<Event<Triple<Boolean, ImageItemEmbedViewModel?, MotionEvent?>>>()
    val triggerSmartZoomAnimationEvent: LiveData<Event<Triple<Boolean, ImageItemEmbedViewModel?, MotionEvent?>>> = _triggerSmartZoomAnimationEvent
    private val _smartZoomMoveToPage = MutableLiveData<Event<Boolean>>()
    val smartZoomMoveToPage: LiveData<Event<Boolean>> = _smartZoomMoveToPage
    private val _moveToNextFocusPoint = MutableLiveData<Event<Unit>>()
    val moveToNextFocusPoint: LiveData<Event<Unit>> = _moveToNextFocusPoint
    private val _jumpToReadingProgressEvent = MutableLiveData<Event<JumpChapterProgress>>()
    val jumpToReadingProgressEvent: LiveData<Event<JumpChapterProgress>> = _jumpToReadingProgressEvent
    // A success carries the start position chosen for the active chapter when its pages arrive. An
    // error is set when the chapter list or the active chapter fails to load.
    // titlePreviewOpeningData waits for the first of either.
    internal val _currentChapterPageReceived = MutableLiveData<DataResult<ChapterProgress>>()
    private val _chapterPageReceived = MutableLiveData<Event<String>>()
    val chapterPageReceived: LiveData<Event<String>> = _chapterPageReceived
    private val _invalidateViewerSectionEvent = MutableLiveData<Event<Unit>>()
    private val _openMainViewerEvent = MutableLiveData<Event<Unit>>()
    private val _smartZoomRenderSpotlightEvent = MutableLiveData<Event<Pair<SpotlightData?, Boolean>>>()
    private val _itemScaleToMinEvent = MutableLiveData<Event<Unit>>()
    private val _itemLoadEvent = MutableLiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>()
    private val _openSlideUpSurveyEvent = MutableLiveData<Event<String>>()
    private val _getINKRMembershipEvent = MutableLiveData<Event<Boolean>>()
    val getINKRMembershipEvent: LiveData<Event<Boolean>> = _getINKRMembershipEvent
    internal val _launchUrlEvent = MutableLiveData<Event<String>>()
    val launchUrlEvent: LiveData<Event<String>> = _launchUrlEvent

    // Each trigger waits for the first success-or-error title value, then runs
    // OpenInitialOpeningEvent. flatMapLatest and transformLatest cancel an opening still in
    // progress when a new trigger arrives. A trigger emitted while nothing collects
    // openInitialOpeningEvent is dropped, because this flow has no replay.
    private val triggerInitialOpeningEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal val openInitialOpeningEvent = triggerInitialOpeningEvent
        .flatMapLatest { title.asFlow().filterSuccessOrError().take(1) }
        .transformLatest { OpenInitialOpeningEvent(this@MainViewerViewModel)(this, it) }
        .asLiveData(viewModelScope)
    // Uses the same mechanism as the initial opening trigger but runs OpenTitlePreviewEvent
    // instead.
    private val triggerTitlePreviewOpeningEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal val openTitlePreviewOpeningEvent = triggerTitlePreviewOpeningEvent
        .flatMapLatest { title.asFlow().filterSuccessOrError().take(1) }
        .transformLatest { OpenTitlePreviewEvent(this@MainViewerViewModel)(this, it) }
        .asLiveData(viewModelScope)

    // Waits for the first success or error of the active chapter's page result, passes it through
    // PreviewOpeningFlow with this instance, and drops null results.
    internal val titlePreviewOpeningData = PreviewOpeningFlow(
        _currentChapterPageReceived.asFlow()
            .filterSuccessOrError()
            .take(1),
        this
    )
        .filterNotNull()
        .asLiveData(viewModelScope)

    // Recomputed whenever the title, the user data or the mature-route config emits.
    // shouldShowRewardAdsOnClose reads the current value to check for FORCE_OPEN_IN_WEB.
    internal val contentVisibilityState = combine(
        ikTitleSharedFlow,
        userRepository.getUserData(),
        appConfigRepository.getInkrRouteMatureToWebConfig()
    ) { ikTitleResult, userData, routeMatureToWebConfig ->
        ContentVisibilityStateLambda()(ikTitleResult, userData, routeMatureToWebConfig)
    }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    // Ordered chapters of the title, written on the main thread when a chapter list is accepted
    // and read from IO and Default coroutines. Copy-on-write lets those readers iterate a stable
    // snapshot. Each rebuild clears, refills and then reindexes chapterIndex in the same order,
    // and every neighbour lookup depends on that pairing.
    val chapters = CopyOnWriteArrayList<Chapter>()

    // Maps a chapter id to its position in chapters, and getNextChapter and getPreviousChapter add
    // or subtract one. For example, chapters [a, b, c] give {a:0, b:1, c:2}; the chapter after b
    // is c, and the chapter after c is null.
    private val chapterIndex = ConcurrentHashMap<String, Int>()

    // Maps a chapter id to the section shown for it, whether content or error.
    // appendChapterSection adds entries; cleanUpChapters, failures and resets remove them.
    val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    // Ids whose current section is an error section. onReceiveEvent rebuilds a section whose id is
    // listed here, and DownloadCompletedEvent removes the id once the chapter loads.
    internal val errorSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    // All three placeholders are assigned in init before any other use.
    private lateinit var initialLoadingSection: SectionEmbedViewModel
    private lateinit var previousLoadingSection: SectionEmbedViewModel
    private lateinit var nextLoadingSection: SectionEmbedViewModel
    internal var closeViewerRewardPackageId: String = ""
    // Page order recorded by activateSmartZoom when tracking data is available; it stays -1 until
    // then.
    internal var currentPageOrder: Int = -1
    private val _smartZoomActivated: MutableLiveData<Boolean> = MutableLiveData(false)
    val smartZoomActivated: LiveData<Boolean> = _smartZoomActivated
    // Starts in ANCHOR. Pans and pinches switch to FREE_SCROLL, and moving to a focus area returns
    // to ANCHOR. The public LiveData drops repeated values.
    private val _smartZoomGestureMode: MutableLiveData<SmartZoomGestureMode> = MutableLiveData(SmartZoomGestureMode.ANCHOR)
    val smartZoomGestureMode: LiveData<SmartZoomGestureMode> = _smartZoomGestureMode.distinctUntilChanged()
    // Checked together with shouldShowPreviewOpening when the initial active chapter's pages
    // arrive, to decide whether an ad-skipping page range is computed.
    var shouldShowInitialOpening = true

    // Maps a chapter id to the inline ad positions already shown. Each update replaces the entry
    // with a new list instead of changing the old one in place.
    internal val showedInlineAds = ConcurrentHashMap<String, List<InlineAdPosition>>()
    // Ids of chapters that should be preceded by an interstitial. onReceiveEvent adds the chapter
    // that follows one whose pages reach the page interval. canShowInterstitialAds removes an id
    // whenever its answer is no, and showInterstitialAd removes it once the ad is shown.
    private val pendingShowInterstitialChapterIds = HashSet<String>() // contain chapter.ID
    // shownPages counts pages of chapters already left behind, pendingPages counts the pages of
    // the active chapter, and currentChapterOrder is the order of the last active chapter. The
    // starting -1 makes any chapter with order 0 or above count as later on the first receipt.
    private val interstitialAdTracking = InterstitialAdTrackingData(0, 0, -1)

    // Handed to icdClient.removeListeners in onCleared.
    private val icdListenerIds = mutableSetOf<String>()


    // The three placeholder sections must exist before anything else runs, because
    // invalidateLoadingSection and onReceiveEvent reference them. The initial placeholder is added
    // so the list shows a loading item before any chapters arrive.
    init {
        initialLoadingSection =
            SectionEmbedViewModel(KEY_INITIAL_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, viewerInfo)))
        previousLoadingSection =
            SectionEmbedViewModel(KEY_PREVIOUS_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, viewerInfo)))
        nextLoadingSection =
            SectionEmbedViewModel(KEY_NEXT_CHAPTER_SECTION, listOf(LoadingItemEmbedViewModel(application, viewerInfo)))
        addSection(initialLoadingSection)
        // Initial Preload Data

        viewModelScope.launch(Dispatchers.IO) {
            // Fetched once; sections built before it arrives see null.
            inHouseAdConfig = inHouseAdConfigUserCase.execute()
        }

        // Each distinct user info reloads the ad config and restarts the chapter list load, so
        // purchases or subscription changes refresh the locked statuses. Both calls run on IO
        // because onEach sits before flowOn, and loadChapterList cancels the previous combine
        // before starting a new one.
        paymentServiceManager.cachedCurrentUserInfo()
            .distinctUntilChanged()
            .onEach {
                adConfig = getUserAdConfigUseCase.execute()
                loadChapterList()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Each safe-area value is written into ComicViewerInfo before reset() and the invalidate
        // event, so layouts rebuilt afterwards see the new value.
        enableSafeArea.asFlow()
            .filter { viewerInfo is ComicViewerInfo }
            .onEach {
                (viewerInfo as? ComicViewerInfo)?.safeAreaEnable = it
                reset()
                _invalidateViewerSectionEvent.value = Event(Unit)
            }
            .launchIn(viewModelScope)

        // Adjust the paging page interval
        this.title.asFlow().onEach {
            // A missing title or field gives 0, which turns off the interstitial checks in
            // onReceiveEvent.
            showInterstitialAdPageInterval = it.data?.pagesReadBeforeFullscreenAds ?: 0
        }.launchIn(viewModelScope)

        // These collectors cache the latest value of each source in a field that other methods
        // read synchronously. Until a source first emits, its field keeps the initial value from
        // its declaration.
        getChaptersAdsDataUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { params ->
            chapterAds = params.data
        }.launchIn(viewModelScope)

        getSubscribeTitleContextUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { context ->
            subscribeContext = context.data
        }.launchIn(viewModelScope)
        getTitleLikedWidgetContextUseCase.execute(titleId).flowOn(Dispatchers.IO).onEach { context ->
            likeContext = context
        }.launchIn(viewModelScope)
        getInkConfigUseCase.execute(InkPackageType.Coin).flowOn(Dispatchers.IO).onEach { inkConfig ->
            inkActivity = inkConfig.data?.availableActivities ?: emptyList()
        }.launchIn(viewModelScope)
        getFWAConfigUseCase.execute().flowOn(Dispatchers.IO).onEach { inkConfig ->
            fwaConfig = inkConfig.data
        }.launchIn(viewModelScope)
        getUserPassOfferEligibilityUseCase.execute().flowOn(Dispatchers.IO).onEach {
            // Only an Eligibility result with eligible set to true counts. Any other result,
            // including missing data, stores false, so null lasts only until the first emission.
            val isEligible = (it.data as? DeviceEligibilityResult.Eligibility)?.eligible == true
            isEligiblePassOffer = isEligible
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
        userRepository.isUserLoggedIn().flowOn(Dispatchers.IO).onEach {
            isUserLoggedIn = it
        }.launchIn(viewModelScope)
    }

    internal var shouldShowEnterVision4CurrentItemView: Boolean = false
    internal var isVisionNextAreaBtnClick: Boolean = false

    // Marked volatile because openInitialChapter writes it while onReceiveEvent and
    // reloadAdsLocalScrollingData read it. onReceiveEvent copies it once per event, so each
    // section is built with a single value.
    @Volatile
    private var shouldShowBannerAds: Boolean = false
    internal var forceDismissFloatingAdId: Int? = null
    internal var lastRefreshingFloatingAdId: Int? = null
    // Scroll ranges of floating ads for the active chapter, rebuilt by
    // convertAdsLocalScrollingData. onChapterLeft counts a non-null value as an ad having been
    // seen.
    internal var currentFloatingAdData: List<FloatingAdConvertedData>? = null

    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS
    }

    // Holds the reading mode from before the smart zoom override in loadReadingMode, so the chosen
    // mode is still known while smart zoom forces horizontal paging.
    internal var readingModeIgnoreSmartZoom: ReadingMode? = null
    // Start time in milliseconds of the current focus area. sendInkrVisionPageAreaTime reports the
    // time elapsed since this value and then resets it to now.
    internal var spotlightStartTime: Long = 0
    // Ink amount of the close-viewer activity, stored when the reward offer is made.
    internal var closeViewerInkReward = 0
    // Reloaded on each user info change. Its first interstitial placement is used both for
    // prefetching and for showing.
    private var adConfig: UserAdConfig? = null
    private var discountData: ChapterDiscountData? = null
    // Inline ad ranges of the active chapter in section scroll coordinates, cleared and rebuilt by
    // convertAdsLocalScrollingData.
    var currentConvertedInlineAdData: List<AdBreakConvertedData>? = null
    // Lets a newer ad conversion cancel one that is still running.
    private var convertAdJob: Job? = null

    /**
     * INPUT
     */
    internal var isOpenFromNotification: Boolean = false
    internal var isOpenFromViewerContentSection: Boolean = false
    internal var chapterOpenFromNotification: String? = null

    // Marked volatile because onReceiveEvent and getAdSkippingPosition read it when pages arrive;
    // setInitialOpeningData is the only writer in this class.
    @Volatile
    var shouldShowPreviewOpening = false
        internal set

    /**
     * OUTPUT
     */

    @Volatile
    internal var initialDataLoaded: Boolean = false
        // initialDataLoaded becomes true once loadChapterList accepts a chapter list and false in
        // handleLoadChapterListFailed; only this class writes it.
        private set

    // Null until the pass offer eligibility use case first emits, then true or false.
    @Volatile
    var isEligiblePassOffer: Boolean? = null
    internal var isAutoSubscribe: Boolean = false

    // Read in onReceiveEvent, convertAdsLocalScrollingData and the close-viewer decision. When
    // true, interstitials are skipped, banner ads are off, and closing goes straight to
    // emitCloseViewerEvent1.
    @Volatile
    internal var isInkrExtra : Boolean = false
    // smartZoomMoveToPreviousPage sets moveToPrevPage and smartZoomMoveToNextPage sets
    // moveToNextPage.
    internal var moveToPrevPage = false
    internal var moveToNextPage = false
    // Collector of the chapter list combine, restarted by each loadChapterList call.
    private var getChapterListJob: Job? = null
    // Collector of download events for the active chapter. openChapter, reloadChapter and the
    // unlock branch of reloadViewerSections cancel and replace it.
    private var currentChapterJob: Job? = null
    // Collector of the next chapter preload. autoDownloadNextChapter replaces it, and it is
    // cancelled whenever a chapter is opened or reloaded.
    private var nextChapterJob: Job? = null
    // Read by shouldShowRewardAdsOnClose; once this is true, the ink reward on close is no longer
    // offered.
    internal var hasShowInterstitialAds = false

    // Null when no chapter is active, or when the active id maps to an error section rather than a
    // ViewerChapterSectionEmbedViewModel.
    val progress: Float?
        get() = _chapterId.value?.let { chapterSectionMapper[it] as? ViewerChapterSectionEmbedViewModel }?.progress

    // False until the title has loaded.
    val enableSmartZoom get() = title.value?.data?.enableSmartZoom ?: false

    val invalidateViewerSectionEvent: LiveData<Event<Unit>>
        get() = _invalidateViewerSectionEvent

    val openMainViewerEvent: LiveData<Event<Unit>>
        get() = _openMainViewerEvent

    val smartZoomRenderSpotlightEvent: LiveData<Event<Pair<SpotlightData?, Boolean>>>
        get() = _smartZoomRenderSpotlightEvent

    val itemScaleToMinEvent: LiveData<Event<Unit>>
        get() = _itemScaleToMinEvent

    val itemLoadEvent: LiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>
        get() = _itemLoadEvent

    val openSlideUpSurveyEvent: LiveData<Event<String>>
        get() = _openSlideUpSurveyEvent

    // replay = 1 keeps the latest signal, so a tryEmit from setInitialOpeningData made before any
    // collector starts is still delivered to the first one.
    private val initialOpeningManager = MutableSharedFlow<Unit>(1)
    private val titlePreviewOpeningManager = MutableSharedFlow<Unit>(1)

    // launchUrlEvent is the same object as _launchUrlEvent, so the cast succeeds; postValue is
    // needed because the coroutine runs on IO.
    fun openViewerInWeb(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            (launchUrlEvent as MutableLiveData).postValue(Event(url))
        }
    }

    // Walks every image item in the sections currently listed; items in pruned sections are not
    // touched.
    fun invalidateFocusAreaConfig() {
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
        // Both flags are stored before signalling, because onReceiveEvent and
        // getAdSkippingPosition read them when pages arrive. The initial opening path also sends
        // openMainViewerEvent, while the preview path sends only the preview signal.
        this.shouldShowPreviewOpening = shouldShowPreviewOpening
        this.shouldShowInitialOpening = shouldShowInitialOpening
        if (shouldShowPreviewOpening) {
            titlePreviewOpeningManager.tryEmit(Unit)
        } else if (shouldShowInitialOpening) {
            _openMainViewerEvent.value = Event(Unit)
            initialOpeningManager.tryEmit(Unit)
        } else {
            _openMainViewerEvent.value = Event(Unit)
        }
    }

    // Combines the title, the chapters with their locked statuses and the last read chapter
    // through ChapterListCombiner into a pair of a download-only flag and a chapter list. An empty
    // list or an unchanged locked set is ignored. The first list fills chapters and asks the view
    // to open the initial chapter, and any later list goes to reloadViewerSections. A failure in
    // the combine or in this handler shows the retry error section, and the flow then ends until
    // loadChapterList is called again.
    private fun loadChapterList() {
        // Only one chapter list collector may run; otherwise two lists could rebuild chapters at
        // the same time.
        getChapterListJob?.cancel()
        getChapterListJob = combine(
            ikTitleSharedFlow,
            ikChaptersWithLockedStatusFlow,
            getLastReadChapterUseCase.execute(titleId),
            ChapterListCombiner()::invoke
        ).flowOn(Dispatchers.IO).onEach { result ->
            Log.d("VIEWER", result.toString())
            when (result) {
                is ICDResult.Success -> {
                    val isShowDownloadOnly = result.data.first
                    var chapterList = result.data.second

                    // In download-only mode a chapter stays only if it was bought with coins,
                    // unlocked by subscription, or downloaded. For example, a (coin), b (locked,
                    // not downloaded) and c (downloaded) give [a, c].
                    if (isShowDownloadOnly) {
                        // firstOrNull takes only the current downloaded list instead of observing
                        // it.
                        val downloadedChapters = getDownloadedChapterUseCase.execute(
                            DownloadedDetailSortOption.ASCENDING, titleId
                        ).firstOrNull()
                        val downloadedChapterIds = downloadedChapters?.map { it.id }?.toSet()
                        chapterList = chapterList.filter {
                            it.isPurchasedByCoin == true ||
                                    it.isPurchasedBySubs == true ||
                                    downloadedChapterIds?.contains(it.id) == true
                        }
                    }
                    // Returning here leaves initialDataLoaded and the loading placeholder
                    // unchanged.
                    if (chapterList.isEmpty()) return@onEach
                    // When the counts are equal, the sorted locked ids decide. For example, locked
                    // [c3, c4] before and [c4] now differ, so sections reload after c3 is bought.
                    // If only title metadata changed, both lists match and nothing is rebuilt.
                    // Lists of equal size with the same locked ids but other differences are
                    // skipped as well.
                    if (chapters.size == chapterList.size) {
                        val currentChapterPremiumIds = chapters
                            .filter { it.isLocked }
                            .map { it.id }
                            .sorted()
                        val newChapterPremiumIds = chapterList
                            .filter { it.isLocked }
                            .map { it.id }
                            .sorted()
                        // Same locked chapters, nothing to reload
                        if (currentChapterPremiumIds == newChapterPremiumIds) return@onEach
                    }
                    // No chapter is active yet, so the list is stored and openInitialChapterEvent
                    // asks the view to start openInitialChapter.
                    if (_chapterId.value.isNullOrEmpty()) {
                        // Fresh open
                        chapters.clear()
                        chapterIndex.clear()
                        chapters.addAll(chapterList)
                        chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }
                        _openInitialChapterEvent.value = Event(Unit)
                    } else {
                        reloadViewerSections(chapterList)
                    }
                    // Set on both paths, after the chapters list is in place.
                    initialDataLoaded = true
                }

                is ICDResult.Error -> {
                    // An ICD error is turned into a generic exception for the error section.
                    handleLoadChapterListFailed(Exception("Fail to fetch chapters"))
                }
            }
        }.catch { e ->
            handleLoadChapterListFailed(e)
        }.launchIn(viewModelScope)
    }

    // Publishes the error for observers and replaces the initial loading placeholder with an error
    // section. The section's retry clears every section, puts the placeholder back and calls
    // loadChapterList again. The placeholder and viewerInfo are read into locals that the retry
    // callback and the error item capture.
    private fun handleLoadChapterListFailed(exception: Throwable) {
        initialDataLoaded = false
        _currentChapterPageReceived.value = DataResult.error(exception)
        val initialLoadingSection = this.initialLoadingSection
        removeSection(initialLoadingSection)
        val viewerInfo = this.viewerInfo
        val section = SectionEmbedViewModel(
            "Error_chapters_section", listOf(
                InitialErrorItemEmbedViewModel(
                    application, viewerInfo, exception,
                    object : InitialErrorItemCallback {
                        override fun reloadChapterList() {
                            // Item callbacks are cleared before the sections are removed, so late
                            // image loads no longer reach this ViewModel.
                            destroyAllViewModelItem()
                            removeAllSection()
                            addSection(initialLoadingSection)
                            loadChapterList()
                        }
                    }
                )
            )
        )
        addSection(section)
    }

    // Applies a new chapter list while a chapter is open. If the active chapter has just been
    // unlocked and still shows a content section, it re-downloads that chapter into the same
    // section. If the active chapter is still present as content, it keeps that section, drops the
    // rest, rebuilds the placeholders and preloads the next chapter. Otherwise it resets every
    // section and reopens through openInitialChapter.
    private fun reloadViewerSections(newChapters: List<Chapter>) {
        val currentChapterId = _chapterId.value
        if (currentChapterId.isNullOrEmpty()) {
            handleLoadChapterListFailed(Exception("Invalid current chapter"))
            return
        }
        // The active id is expected to be in chapterIndex. This lookup uses the old index, taken
        // before chapters is replaced.
        val preCurrentChapterIndex = chapterIndex[currentChapterId]!!
        val currentChapter = chapters[preCurrentChapterIndex]
        val currentSection =
            chapterSectionMapper[currentChapter.id] as? ViewerChapterSectionEmbedViewModel

        val pageCount = currentSection?.imagePageCount ?: 0
        // When the active chapter is gone, the chapter just before its old position is chosen,
        // clamped to the new list. For example, old index 5 and a new list of 4 chapters give
        // index 3. loadChapterList never passes an empty list, so the clamp range is valid.
        val targetChapter = newChapters.firstOrNull { it.id == currentChapter.id }
            ?: newChapters[(preCurrentChapterIndex - 1).coerceIn(0, newChapters.size - 1)]

        // True only when the same chapter is still present and is no longer locked.
        val isCurrentChapterUnLocked =
            targetChapter.id == currentChapter.id && !targetChapter.isLocked
        val isCurrentErrorItem = errorSectionMapper[targetChapter.id] != null

        // Branch 1: the active chapter was locked, is now unlocked, and still shows a content
        // section.
        if (isCurrentChapterUnLocked && currentChapter.isLocked && isCurrentErrorItem.not() && currentSection != null) {
            // Current chapter is locked and will be unlocked, remove error view -> show content
            chapters.clear()
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }

            // Logic load new chapter
            currentChapterJob?.cancel()
            nextChapterJob?.cancel()
            val isLoadedFailed = Ref.BooleanRef()

            // Loading starts from index imagePageCount - 1, the last page counted in the section
            // before the unlock. With 0 pages this index is -1.
            val targetLoadChapterPriority = PagePriority.AtIndex(
                pageCount - 1,
                viewerInfo.readableWidth,
                viewerInfo.viewerHeight,
                true
            )
            val downloadDir = FileUtils.buildDownloadDirPath(application, titleId, targetChapter.id)
            // The events go to handleReloadedSectionEvent with the existing section as the target,
            // instead of through onReceiveEvent.
            currentChapterJob = viewChapterUseCase.execute(
                titleId,
                targetChapter.id,
                isLastChapter(targetChapter.id),
                targetLoadChapterPriority,
                downloadDir,
                readingMode.value!!.toDomain(),
                false,
                DeviceInfo.maxAllowConcurrent(application.applicationContext),
                if (readingMode.value == ReadingMode.WEBTOON) {
                    // Only WEBTOON maps to vertical scrolling; VERTICAL and HORIZONTAL both load
                    // as page by page.
                    ReadingStyle.VERTICAL_SCROLLING
                } else {
                    ReadingStyle.PAGE_BY_PAGE
                }
            ).flowOn(Dispatchers.IO)
                .onEach { event ->
                    handleReloadedSectionEvent(
                        event,
                        targetChapter,
                        isLoadedFailed,
                        targetLoadChapterPriority,
                        currentSection,
                    )
                }.launchIn(viewModelScope)
        } else if (targetChapter.id == currentChapter.id && isCurrentErrorItem.not() && currentSection != null) {
            // Step 1: prepare cache data
            chapters.clear()
            // Branch 2: the same chapter is still active and shown as content. This step replaces
            // only the chapter data; sections are left alone until the next step.
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }

            // Step 2: destroy old section
            val sectionsWithoutCurrent = chapterSectionMapper.toSortedMap().flatMap { (_, value) ->
                if (value != currentSection) listOf(value)
                else emptyList()
            }
            // Every section except the active one is dropped from both maps and from the adapter.
            // toSortedMap orders by id, which does not matter here because all of those sections
            // go.
            val sectionsWithoutCurrentIds = sectionsWithoutCurrent.map { it.id }
            sectionsWithoutCurrentIds.forEach {
                chapterSectionMapper.remove(it)
                errorSectionMapper.remove(it)
            }
            removeSections(sectionsWithoutCurrent)

            // Step 3: create and insert loading section for the next chapters
            invalidateLoadingSection()

            // Step 4: an attempt to load new chapter if needed
            autoDownloadNextChapter(targetChapter.id)
        } else {
            // Step 1: Reset data and section
            destroyAllViewModelItem()
            // Branch 3: reset all sections, reload the lists and reopen. _chapterId is cleared so
            // openChapter does not skip the new open, and a null initialChapter leaves the choice
            // of chapter to readChapter.
            removeAllSection()
            addSection(initialLoadingSection)

            // Step 2: prepare cache data
            chapters.clear()
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }
            _chapterId.value = null

            chapterSectionMapper.clear()
            errorSectionMapper.clear()

            // Step 3: invoke reload
            openInitialChapter(
                initialChapter = null,
                shouldShowBannerAds = shouldShowBannerAds,
                initialChapterProgress = null,
                overallReadingProgress = null
            )
        }
    }

    // Resets the focus area index of every image item, records that the user opened smart zoom in
    // the current chapter, and asks the view to animate. It does not change smartZoomActivated;
    // activateSmartZoom does that.
    fun toggleSmartZoom(active: Boolean, itemViewModel: ImageItemEmbedViewModel? = null, event: MotionEvent? = null) {
        data.value?.forEach { viewModel ->
            viewModel.data.forEach { model ->
                if (model is ImageItemEmbedViewModel) model.resetCurrentFocusIndex()
            }
        }
        viewerSettingRepository.setUserOpenInkrVision(_chapterId.value)
        _triggerSmartZoomAnimationEvent.value = Event(Triple(active, itemViewModel, event))
    }

    // Sends a START or END tracking event, and records the page order, only when the title name,
    // active chapter id and page id are all known; if any is missing, only the state change
    // happens. The activation flag is written to both the LiveData and ComicViewerInfo.
    fun activateSmartZoom(active: Boolean, itemViewModel: ImageItemEmbedViewModel?) {
        itemViewModel?.let { item ->
            title.value?.data?.name?.let { titleName ->
                val currentChapterId = _chapterId.value ?: return@let
                val currentPageId = item.page.id ?: return@let
                currentPageOrder = item.page.order
                FirebaseTrackingHelper.sendTrackingEvent(
                    INKRVisionInput.PageAction(
                        id = titleId,
                        titleName = titleName,
                        chapterId = currentChapterId,
                        pageId = currentPageId,
                        action = if (active) INKRVisionInput.PageAction.PageActionType.START else INKRVisionInput.PageAction.PageActionType.END
                    )
                )
            }
        }
        _smartZoomActivated.value = active
        (viewerInfo as? ComicViewerInfo)?.smartZoomActivated = active
    }

    fun onAutoFocusOnNewPageConfigChanged(enable: Boolean, pageId: String) {
        // A missing title name or chapter id is sent as an empty string.
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                id = titleId,
                titleName = title.value?.data?.name.orEmpty(),
                chapterId = _chapterId.value.orEmpty(),
                pageId = pageId,
                action = if (enable) INKRVisionInput.PageAction.PageActionType.PREF_AUTO_FOCUS_ON else INKRVisionInput.PageAction.PageActionType.PREF_AUTO_FOCUS_OFF
            )
        )
    }

    fun onHighlightFocusAreaConfigChanged(enable: Boolean, pageId: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                id = titleId,
                titleName = title.value?.data?.name.orEmpty(),
                chapterId = _chapterId.value.orEmpty(),
                pageId = pageId,
                action = if (enable) INKRVisionInput.PageAction.PageActionType.PREF_HIGHLIGHT_ON else INKRVisionInput.PageAction.PageActionType.PREF_HIGHLIGHT_OFF
            )
        )
    }

    // Forces loadReadingMode to recompute, which picks up the current smartZoomActivated value.
    fun reloadReadingDirection() {
        reloadReadingModelFlow.tryEmit(Unit)
    }

    // In ANCHOR mode the time spent on the current focus area is reported before moving on; in the
    // other modes nothing is reported.
    fun moveToNextFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        if (smartZoomGestureMode.value == SmartZoomGestureMode.ANCHOR) {
            sendInkrVisionPageAreaTime(itemViewModel)
        }
        _moveToNextFocusPoint.value = Event(Unit)
    }

    fun enterSmartZoomFreeScrollMode() {
        _smartZoomGestureMode.value = SmartZoomGestureMode.FREE_SCROLL
    }

    fun enterSmartZoomNotFocusMode() {
        _smartZoomGestureMode.value = SmartZoomGestureMode.NOT_FOCUS
    }

    // Resolves the chapter on IO with readChapter, which returns a chapter id and a progress
    // number, then opens that chapter as the initial active chapter. The start position is chosen
    // in this order: an explicit overall progress unless it is -1; the given chapter progress when
    // the resolved chapter is the requested one; otherwise the progress from readChapter. An empty
    // id shows the error section.
    fun openInitialChapter(
        initialChapter: String?,
        initialChapterProgress: ChapterProgress?,
        overallReadingProgress: Float?,
        shouldShowBannerAds: Boolean,
    ) {
        viewModelScope.launch {
            // Stored before the chapter opens, because onReceiveEvent copies it when building the
            // first section.
            this@MainViewerViewModel.shouldShowBannerAds = shouldShowBannerAds
            val result = withContext(Dispatchers.IO) {
                readChapter(initialChapter)
            }

            val chapterId = result.first

            if (!chapterId.isNullOrEmpty()) {
                // The trailing true is the initialChapter argument, which lets onReceiveEvent
                // compute the ad-skipping page range.
                openChapter(
                    chapterId = chapterId,
                    setAsActiveChapter = true,
                    pagePriority = when {
                        // -1 means no overall progress was given. For example, 0.4 opens at 40 %
                        // of the chapter's non-extra pages.
                        overallReadingProgress != null && overallReadingProgress != -1f ->
                            PagePriority.AtOverallProgress(
                                overallReadingProgress,
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                        // A saved chapter progress applies only if readChapter kept the requested
                        // chapter.
                        chapterId == initialChapter && initialChapterProgress != null ->
                            PagePriority.AtChapterProgress(initialChapterProgress, viewerInfo.readableWidth, viewerInfo.viewerHeight)
                        else ->
                            PagePriority.AtOverallProgress(
                                result.second.toFloat(),
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                    },
                    true
                )
            } else {
                handleLoadChapterListFailed(Exception("Open chapter id invalid"))
            }
        }
    }

    // Matches by InlineAdPosition equality; a chapter with no entry has shown nothing.
    fun isAdBreakShowed(chapterId: String, adBreak: InlineAdPosition): Boolean {
        val adsOfChapter = showedInlineAds[chapterId]
        return if (adsOfChapter == null) false else adsOfChapter.contains(adBreak)
    }

    // Copies the stored list and adds to the copy, so a list handed out earlier never changes.
    // Calling twice with the same break stores it twice.
    fun setAdBreakShowed(chapterId: String, adBreak: InlineAdPosition) {
        val adsOfChapter = showedInlineAds[chapterId]
        val list = adsOfChapter?.toMutableList() ?: mutableListOf()
        list.add(adBreak)
        showedInlineAds[chapterId] = list
    }

    // Clears item callbacks and destroys ad items first, then drops the ICD listeners, records the
    // open date and reports leaving the active chapter. The open date update uses NonCancellable,
    // which replaces the scope's job as parent, so it still runs when viewModelScope has already
    // been cancelled.
    override fun onCleared() {
        super.onCleared()
        destroyAllViewModelItem()
        icdClient.removeListeners(icdListenerIds.toList())
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            updateTitleOpenDateUseCase.execute(titleId)
        }
        // Passing the same id as both the old and the new chapter makes the move count as not
        // backward, so progress is saved and the chapter read event is sent.
        _chapterId.value?.let { onChapterLeft(it, it) }
    }

    // Saves reading progress for the chapter being left and sends a chapter read event with how
    // much of it was seen. Only a manual scroll back to an earlier chapter can skip the save, and
    // only when the current progress is at most 0.01. For example, at progress 0.005 in chapter 5,
    // scrolling up into chapter 4 keeps the earlier saved progress instead of storing the start of
    // chapter 5.
    private fun onChapterLeft(newChapterId: String, chapterId: String, manualScrollingEvent: Boolean = false) {
        val title = title.value?.data
        val titleName = title?.name ?: ""
        val currentChapter = getChapter(chapterId)
        val newChapter = getChapter(newChapterId)

        // When either chapter is unknown, progress is saved anyway.
        if (currentChapter != null && newChapter != null) {
            val isBackward = newChapter.order < currentChapter.order

            // a manual scroll back to an earlier chapter only saves when the current progress is past the start
            val needSaveData = if (manualScrollingEvent) {
                if (isBackward) {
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

        // progress still describes the chapter being left, because openChapter calls this before
        // changing _chapterId. Without a content section or a progress value, the method stops
        // after saving.
        val sectionEmbedViewModel = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel ?: return
        val chapterProgress = ChapterProgress.init(
            chapterId = chapterId,
            overallProgress = progress ?: return,
            numberOfPages = sectionEmbedViewModel.imagePageCount
        )
        val isUnlock = chapters.firstOrNull { it.id == chapterId } ?: return
        // A coin purchase wins. A subscription unlock counts only when isInkrExtra is set, and a
        // free chapter that lists the subscription stream also counts as subscription when
        // isInkrExtra is set. Everything else reports an empty method.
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
        // A coin purchase always counts as no ad seen. Banner ads or floating ad data count as
        // seen; otherwise the section must contain an ad item.
        val isSeenAd = when{
            isUnlock.isPurchasedByCoin == true -> false
            shouldShowBannerAds -> true
            currentFloatingAdData != null -> true
            currentFloatingAdData == null -> sectionEmbedViewModel.data.any { it is AdItemEmbedViewModel }
            else -> false
        }

        // Runs with Default plus NonCancellable so the placeholder cleanup and the tracking event
        // finish even when the chapter is left while the ViewModel is being cleared.
        viewModelScope.launch(context = Dispatchers.Default + NonCancellable) {
            viewerTitlesRepository.clearPlaceHolderFile(titleId, chapterId)
            if (readingMode.value == ReadingMode.WEBTOON) {
                // Screens are counted by scaling each non-extra page to width 1024 and summing the
                // heights, counting a repeated order once. For example, pages 1024x2609 and
                // 512x1304 give heights 2609 and 2608, 5217 in total. With the first page last
                // read, currentReadPage is 2609, so 1 of ceil(5217 / 2609) = 2 screens is
                // reported. If the last read page is not found, 0 screens are reported.
                val pagesIsShow = hashSetOf<Int>()
                var currentReadPage = 0f
                var totalPage = 0f

                sectionEmbedViewModel.data
                    .filterIsInstance<ImageItemEmbedViewModel>()
                    .map { it.page }
                    .forEach { page ->
                        if (!pagesIsShow.contains(page.order) && page.role != PageRole.EXTRA) {

                            val pageHeight = page.originalHeight * 1024f / page.originalWidth
                            totalPage += pageHeight
                            if (sectionEmbedViewModel.lastReadPageId == page.id){
                                currentReadPage = totalPage
                            }
                            pagesIsShow.add(page.order)
                        }
                    }

                // page heights are scaled to a width of 1024 and counted in screens of height 2609
                val currentScreenSeen = ceil(currentReadPage / 2609f).toInt()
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
                // Outside WEBTOON the page index is reported one-based; for example, index 4 of 20
                // pages sends 5 of 20.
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

    // Persists progress only for an unlocked active chapter that has a content section. The page
    // count and progress are read before launching, because the active chapter can change before
    // the coroutine runs. NonCancellable lets the write finish during onCleared.
    fun saveReadingProgress() {
        val chapterId = _chapterId.value ?: return
        val embedViewModel = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel ?: return
        val chapter = chapters.run {
            firstOrNull { it.id == chapterId }
        } ?: return

        val pageCount = embedViewModel.imagePageCount
        val progress = progress
        val isPurchased = !chapter.isLocked

        if (!isPurchased) {
            return
        }

        viewModelScope.launch(context = Dispatchers.IO + NonCancellable) {
            persistReadingProgress(
                totalPage = pageCount,
                progress = progress,
                section = embedViewModel
            )
        }
    }

    /** Drops the pending request for the chapter, resets the shown pages and emits the first interstitial placement */
    fun showInterstitialAd(chapterId: String) {
        pendingShowInterstitialChapterIds.remove(chapterId)
        // Counting starts over, so the next interstitial needs another full page interval.
        interstitialAdTracking.shownPages = 0
        val adConfigPlacement = adConfig?.interstitialPlacements?.firstOrNull()
        _showInterstitialAdEvent.value = Event(adConfigPlacement)
    }

    /** An interstitial is shown when it is pending for the chapter and the previous chapter's last reading break holds a full screen ad widget */
    fun canShowInterstitialAds(chapterId: String): Boolean {
        // The first chapter has no previous chapter, so it can never get an interstitial.
        val secondUnlockFreeChapterId = getPreviousChapter(chapterId)?.id
        if (secondUnlockFreeChapterId.isNullOrEmpty()) {
            // clear
            pendingShowInterstitialChapterIds.remove(chapterId)
            return false
        }

        //get reading break data of the previous chapter's section view model
        val sectionEmbedViewModel = allSection().firstOrNull { it.id == secondUnlockFreeChapterId }
        //check widget
        val readingBreakamViewmodel = sectionEmbedViewModel?.data?.lastOrNull { it is ReadingBreakItemEmbedViewModel }
        // If the previous chapter's section is not loaded or has no reading break item, the answer
        // is no.
        readingBreakamViewmodel as? ReadingBreakItemEmbedViewModel
            ?: run {
                // clear
                pendingShowInterstitialChapterIds.remove(chapterId)
                return false
            }
        // Both conditions are required: onReceiveEvent marked the chapter as pending, and the last
        // reading break of the previous chapter carries a FullScreenAdWidgetEmbedViewModel.
        val viewModelReadingBreak = pendingShowInterstitialChapterIds.contains(chapterId) &&
            readingBreakamViewmodel.widgetViewModels?.any { it is FullScreenAdWidgetEmbedViewModel } == true

        // Every negative answer also removes the chapter from the pending set, so a failed check
        // is not repeated for it.
        if(!viewModelReadingBreak){
            pendingShowInterstitialChapterIds.remove(chapterId)
        }
        return viewModelReadingBreak
    }

    // Attributes the impression to the chapter before the active one, the same chapter whose
    // reading break canShowInterstitialAds inspects. Nothing is sent when the title or the active
    // chapter is missing, or when the active chapter is the first.
    fun logInterstitialAdImpression(entryId: String?) {
        val title = title.value?.data ?: return
        val chapterId = _chapterId.value ?: return
        val secondUnlockFreeChapterId = getPreviousChapter(chapterId)?.id ?: return
        FirebaseTrackingHelper.sendTrackingEvent(
            AdsEventInput.ViewerImpression(
                titleId, title.name, secondUnlockFreeChapterId, entryId
            )
        )
    }

    /** Callback */
    fun onEnterChapter(chapterId: String) {
        // The default priority opens the chapter at index 0.
        openChapter(
            chapterId = chapterId,
            setAsActiveChapter = true
        )
    }

    // Each placeholder holds one loading item, compared by identity. Reaching the previous
    // placeholder opens the earlier chapter with End priority, which jumps to its last image. The
    // next placeholder opens the following chapter from its start.
    internal fun onEnterLoadingPage(loadingPage: LoadingItemEmbedViewModel) {
        if (loadingPage == previousLoadingSection.data.firstOrNull()) {
            val currentChapterId = chapter.value?.id ?: return
            val previousChapter = getPreviousChapter(currentChapterId) ?: return
            openChapter(
                chapterId = previousChapter.id,
                pagePriority = PagePriority.End(viewerInfo.readableWidth, viewerInfo.viewerHeight),
                setAsActiveChapter = true
            )
        } else if (loadingPage == nextLoadingSection.data.firstOrNull()) {
            val currentChapterId = chapter.value?.id ?: return
            val nextChapter = getNextChapter(currentChapterId) ?: return
            openChapter(
                chapterId = nextChapter.id,
                setAsActiveChapter = true
            )
        }
    }

    fun goToPreviousChapter() {
        val currentChapterId = chapter.value?.id ?: return
        val previousChapter = getPreviousChapter(currentChapterId) ?: return
        // The target chapter's own progress value is used as the overall progress.
        jump(previousChapter.id, previousChapter.progress)
    }

    fun goToNextChapter() {
        val currentChapterId = chapter.value?.id ?: return
        val nextChapter = getNextChapter(currentChapterId) ?: return
        jump(nextChapter.id, nextChapter.progress)
    }

    // Moving to an adjacent chapter while the current one is unlocked just opens it, reusing any
    // neighbour section already loaded. Any other target, or any move away from a locked chapter,
    // clears every section, shows the initial placeholder and opens the chapter fresh. For
    // example, jumping from unlocked chapter 3 to 4 keeps the sections, while jumping from locked
    // chapter 3 rebuilds them.
    fun jump(chapterId: String, progress: Float) {
        val chapter = chapter.value
        if (chapter != null) {
            val nextChapter = getNextChapter(chapter.id)
            val previousChapter = getPreviousChapter(chapter.id)
            when {
                chapterId == nextChapter?.id && !chapter.isLocked -> {
                    getNextChapter(chapter.id)?.let {
                        openChapter(
                            chapterId = it.id,
                            setAsActiveChapter = true,
                            pagePriority = PagePriority.AtOverallProgress(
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
                            setAsActiveChapter = true,
                            pagePriority = PagePriority.AtOverallProgress(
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

        // Item callbacks are cleared before the sections are removed, and the section map is
        // cleared so onReceiveEvent builds a new section for the target.
        destroyAllViewModelItem()
        removeAllSection()
        chapterSectionMapper.clear()
        addSection(initialLoadingSection)
        // Reopening the chapter that is already active must not be skipped by openChapter
        if (chapterId == _chapterId.value) _chapterId.value = null

        openChapter(
            chapterId = chapterId,
            setAsActiveChapter = true,
            pagePriority = PagePriority.AtOverallProgress(
                progress,
                viewerInfo.readableWidth,
                viewerInfo.viewerHeight
            )
        )
    }

    // Touches only items in the sections currently listed: ad items are destroyed, and image items
    // lose their callbacks so late loads no longer reach this ViewModel. The sections stay;
    // callers remove them afterwards.
    private fun destroyAllViewModelItem() {
        data.value?.forEach { section ->
            section.data.forEach { itemViewModel ->
                if (itemViewModel is AdItemEmbedViewModel) itemViewModel.onDestroy()
                if (itemViewModel is ImageItemEmbedViewModel) {
                    itemViewModel.callback = null
                    itemViewModel.loadSuccessCallback = null
                }
            }
        }
    }

    // Scrolls to the item's position inside its section; nothing happens when no section contains
    // the item.
    fun jumpToItem(itemViewModel: ItemEmbedViewModel) {
        val section = sectionContainItemViewModel(itemViewModel) ?: return
        val step = section.data.indexOfFirst { it == itemViewModel }
        jump(section = section, index = step)
    }

    // Turns a requested pixel position within the active chapter into a scroll delta. The current
    // position is the summed size plus padding of the items before the center item, plus offset.
    // For example, 1000 px items with spacing 20, a center item third in the list and offset 300
    // give 2 * 1020 + 300 = 2340; a request of 3000 posts a scroll of 660.
    fun onChangeProgressManually(
        requestProgress: Int,
        centerItemViewModel: ItemEmbedViewModel,
        offset: Int
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val chapterId =
                _chapterId.value.takeIf { !it.isNullOrEmpty() } ?: return@launch
            val section =
                (chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel)
                    ?.takeIf { it.imagePageCount != 0 } ?: return@launch
            val readingMode = viewerInfo.readingMode
            var itemViewPorCumulativeOffset = 0f

            for (i in 0 until section.data.size) {
                val itemViewModel = section.data[i]
                val contentSize = measureChapterContentSize(itemViewModel = itemViewModel)
                // Items of size 0, meaning anything other than images and ads, take no space and
                // are skipped.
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

            val pageLeftOffset = (requestProgress - itemViewPorCumulativeOffset).toInt()
            // Horizontal mode scrolls on x; all other modes scroll on y.
            _recyclerViewScrollByEvent.postValue(Event(if (readingMode == ReadingMode.HORIZONTAL) Point(pageLeftOffset, 0) else Point(0, pageLeftOffset)))
        }
    }

    // WEBTOON counts screens the same way as onChapterLeft: non-extra pages scaled to width 1024,
    // a repeated order counted once, and the total rounded up in steps of 2609. For example,
    // heights 2609 and 2608 give 2 screens. Other modes return the raw page count, extra pages
    // included.
    private fun calculatingTotalPage(pages: List<Page>, readingMode: ReadingMode?): Int {
        return if (readingMode == ReadingMode.WEBTOON) {
            val pageIds = HashSet<Int>()
            val height =
                ceil(pages.fold(0f) { height, page ->
                    if (!pageIds.contains(page.order) && page.role != PageRole.EXTRA) {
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

    // Measures the active chapter from its items and posts three values. Scroll progress is the
    // pixels before the center item plus offset, against the total length minus one viewport and
    // its spacing. Visible progress is the same position plus half a viewport, against the total
    // minus half a viewport and spacing. Bottom progress is the pixels before the bottom item plus
    // appearProgress of its size. Nothing is posted without an active content section that has
    // image pages.
    fun onScrolled(
        centerItemViewModel: ItemEmbedViewModel,
        offset: Int,
        bottomItemViewModel: ItemEmbedViewModel,
        appearProgress: Float = 0f,
        synchronizeScaleValue: Float = 1f
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val chapterId =
                    _chapterId.value.takeIf { !it.isNullOrEmpty() } ?: return@launch
                val section =
                    (chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel)
                        ?.takeIf { it.imagePageCount != 0 } ?: return@launch

                var scrolledProgress = 0f // user already scrolled has this offset
                var centerViewportOffset = 0f
                var chapterScrollHeight = 0f // total height of this chapter.
                var chapterVisibleViewHeight = 0f
                val readingMode = viewerInfo.readingMode
                var bottomScrolledProgress = 0f

                var isVisibleViewReachAnchor = false
                var isScrollReachAnchor = false
                // Example in vertical mode: viewerHeight 2000, spacing 20, three 1500 px items
                // with 20 padding (4560 in total), center item second with offset 100. Scroll
                // progress is 1620 of 4560 - 2020 = 2540, and the center position is 1520 + 1000 +
                // 100 = 2620 of 4560 - 1020 = 3540.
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
                                // Only the visible fraction of the bottom item counts. For
                                // example, 3040 before it, a 1520 px item and appearProgress 0.5
                                // give 3800.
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

                val truthChapterHeight = chapterScrollHeight - canViewHeightWithScrolledOffset

                // Content shorter than one viewport keeps its full length as the scroll height.
                if (truthChapterHeight >= 0) chapterScrollHeight -= canViewHeightWithScrolledOffset


                val centerViewportPosition =
                    if (readingMode == ReadingMode.HORIZONTAL) viewerInfo.viewerWidth.toFloat() / 2 + viewerInfo.pageSpacing
                    else viewerInfo.viewerHeight.toFloat() / 2 + viewerInfo.pageSpacing

                chapterVisibleViewHeight -= centerViewportPosition

                // Corrects for the synchronized zoom scale: at scale 2, 2000 * (1 - 1 / 2) = 1000
                // is added, and at scale 1 nothing is.
                chapterScrollHeight += (viewerInfo.viewerHeight - (viewerInfo.viewerHeight / synchronizeScaleValue))
                chapterVisibleViewHeight += (viewerInfo.viewerHeight - (viewerInfo.viewerHeight / synchronizeScaleValue))

                // Both values are posted only if the center item was found in the active section,
                // and each one only when its length is not negative.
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
                // An exception while measuring is printed, and that scroll update is dropped.
                e.printStackTrace()
            }
        }
    }

    // Horizontal mode gives each image or ad the full viewer width. Vertical and webtoon give
    // images their measured height and ads readableWidth times the ratio constant. Any other item
    // returns 0, which callers treat as taking no space. The when below accepts either an Int or a
    // Float from these branches.
    private fun measureChapterContentSize(itemViewModel: ItemEmbedViewModel): Float {
        val readingMode = viewerInfo.readingMode
        val view = if (readingMode == ReadingMode.HORIZONTAL) {
            if (itemViewModel is ImageItemEmbedViewModel) {
                viewerInfo.viewerWidth
            } else if (itemViewModel is AdItemEmbedViewModel) {
                viewerInfo.viewerWidth
            } else {
                return 0f
            }
        } else {
            if (itemViewModel is ImageItemEmbedViewModel)
                itemViewModel.measureHeight
            else if (itemViewModel is AdItemEmbedViewModel) {
                itemViewModel.viewerInfo.readableWidth * 1.5778302f
            } else {
                return 0f
            }
        }

        return when (view) {
            is Int -> view.toFloat()
            is Float -> view
            else -> {
                return 0f
            }
        }
    }

    // Records the last read page of the active chapter and stores its progress. The top of the
    // first chapter forces 0, the last page of the last chapter in view forces 1, and a reading
    // break in the center gives 1. Otherwise progress is (center order + pageProgress) /
    // imagePageCount, rounded, and only a center item belonging to the active chapter can set it.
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
            if (chapterSectionEmbedViewModel.imagePageCount == 0) return@launch

            var progressResult = 0F

            if (centerItemViewModel is ReadingProgress) {
                val pageId = centerItemViewModel.pageId
                if (!pageId.isNullOrEmpty()) {
                    chapterSectionEmbedViewModel.lastReadPageId = pageId
                }
            }

            val chapterItem = startVisiblePage as? ViewerChapterItemEmbedViewModel
            val headChapterId = chapters.firstOrNull()?.id
            // The check is that the first visible item belongs to the first chapter of the title;
            // the 0 is then stored on the active chapter's section.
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
                    // The last page of the last chapter is recognised by a reading order equal to
                    // that chapter's page count minus one.
                    if (tailChapterId == endChapterItem?.chapterId
                        && endVisiblePage is ReadingProgress
                        && endVisiblePage.readingProgressOrder == pageCount - 1) {
                        chapterSectionEmbedViewModel.progress = 1F
                        return@launch
                    }
                }
            }

            val viewerChapterItem = centerItemViewModel as? ViewerChapterItemEmbedViewModel
            if (viewerChapterItem == null || viewerChapterItem.chapterId != chapterId) return@launch

            if (centerItemViewModel !is ReadingProgress) return@launch

            if (centerItemViewModel !is  ReadingBreakItemEmbedViewModel) {
                // This local holds a number of decimal places: the digit count of imagePageCount
                // plus 2. For example, 12 pages give 4 places, so order 4 with pageProgress 0.5
                // gives 4.5 / 12 = 0.375. With 7 pages there are 3 places, and 2.3 / 7 = 0.328571
                // becomes 0.329.
                val imagePageCount = chapterSectionEmbedViewModel.imagePageCount.toString().length + 2
                val power = (centerItemViewModel.readingProgressOrder + pageProgress) / chapterSectionEmbedViewModel.imagePageCount
                val roundedValue = round(power.toDouble() * 10.0.pow(imagePageCount.toDouble())) / IntMath.pow(10, imagePageCount)
                progressResult = roundedValue.toFloat()
            } else {
                progressResult = 1F
            }

            chapterSectionEmbedViewModel.progress = progressResult
        }
    }

    // Returns the spacing added after an item when measuring chapter length. WEBTOON, and any mode
    // other than horizontal or vertical, always gets 0.
    private fun measureChapterContentItemPadding(
        chapterId: String,
        measureIndex: Int
    ): Int {
        // Item offset for the last (for vertical scroll) or first (for horizontal scroll) image.
        // The offset value will be pageSpacing or 0 for the case the image is the last one (for vertical scroll) or the first one (for horizontal scroll) of the last (for vertical scroll) or first (for horizontal scroll) chapter.
        val isLastChapter = chapterId == chapters.lastOrNull()?.id
        val isFirstChapter = chapterId == chapters.firstOrNull()?.id
        // From here on, the local named chapters shadows the chapters list and holds the chapter's
        // section; itemCount is 0 when that section is missing.
        val chapters = chapterSectionMapper[chapterId] as? ViewerChapterSectionEmbedViewModel
        val itemCount = chapters?.data?.size ?: 0
        val readingMode = viewerInfo.readingMode

        // In horizontal mode only the first item of the first chapter gets no spacing. In vertical
        // mode only the last item of the last chapter gets none.
        val offset = if (readingMode == ReadingMode.HORIZONTAL && (measureIndex != 0 || !isFirstChapter)) {
            viewerInfo.pageSpacing
        } else if (readingMode == ReadingMode.VERTICAL && (measureIndex != itemCount - 1 || !isLastChapter)) {
            viewerInfo.pageSpacing
        } else {
            0
        }
        return offset
    }

    // Makes chapterId the active chapter and starts streaming its pages. It needs a known reading
    // mode and an id different from the active one. It reports the chapter being left through
    // onChapterLeft, forces locked chapters to open at index 0, cancels the active and next
    // chapter jobs, and prunes distant sections. It then checks for downloaded pages on IO and
    // feeds the events from openChapterFlatMapLatest1 to onReceiveEvent on the main thread.
    private fun openChapter(
        chapterId: String,
        setAsActiveChapter: Boolean = false,
        pagePriority: PagePriority = PagePriority.AtIndex(0, viewerInfo.readableWidth, viewerInfo.viewerHeight),
        initialChapter: Boolean = false,
        manualScrollingEvent: Boolean = false
    ) {
        val readingMode = this.readingMode.value ?: return
        // This guard is why jump and reloadViewerSections set _chapterId to null before reopening
        // the same chapter.
        if (chapterId == _chapterId.value) return

        // Runs before _chapterId changes, so progress still belongs to the chapter being left.
        _chapterId.value?.let { prevChapterId ->
            onChapterLeft(chapterId, prevChapterId, manualScrollingEvent)
        }

        val openedChapter = chapters.firstOrNull { it.id == chapterId }
        val pagePriority = if (openedChapter?.isLocked == true) {
            PagePriority.AtIndex(0, viewerInfo.readableWidth, viewerInfo.viewerHeight)
        } else {
            pagePriority
        }

        // Set before cleanUpChapters, which keeps the sections around the new id.
        _chapterId.value = chapterId

        currentChapterJob?.cancel()
        nextChapterJob?.cancel()

        cleanUpChapters()

        currentChapterJob = flow {
            // Check whether the chapter's pages were already downloaded
            emit(hasDownloadedPagesUseCase.execute(titleId, chapterId))
        }
            .transformLatest { downloaded ->
                emitAll(openChapterFlatMapLatest1(chapterId, pagePriority, readingMode, downloaded))
            }
            .flowOn(Dispatchers.IO)
            .onEach { event ->
                onReceiveEvent(
                    event = event,
                    setAsActiveChapter = setAsActiveChapter,
                    pagePriority = pagePriority,
                    initialChapter = initialChapter
                )
            }
            .launchIn(viewModelScope)
    }

    // Removes every section except the active chapter and its immediate neighbours, destroys their
    // ad items, clears their image callbacks, and then refreshes the placeholders. For example,
    // sections for chapters 2 to 5 with 5 active leave 4 and 5, plus 6 if it was loaded.
    private fun cleanUpChapters() {
        val currentChapterId = _chapterId.value ?: return
        val nextChapter = getNextChapter(currentChapterId)
        val prevChapter = getPreviousChapter(currentChapterId)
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
                        item.onDestroy()
                    }
                    if (item is ImageItemEmbedViewModel) {
                        item.callback = null
                        item.loadSuccessCallback = null
                    }
                }
            }
            chapterSectionMapper.remove(chapterId)
            errorSectionMapper.remove(chapterId)
            invalidateLoadingSection()
        }
    }

    // Chapter event for pre-process
    internal suspend fun onReceiveEvent(
        event: DownloadEvent,
        setAsActiveChapter: Boolean,
        pagePriority: PagePriority = PagePriority.AtIndex(0, viewerInfo.readableWidth, viewerInfo.viewerHeight),
        isReloadChapter: Boolean = false,
        unlockChapter: Boolean = false,
        initialChapter: Boolean = false
    ) {
        // Applies one download event. Page events build or update the chapter's section, count
        // pages for interstitials, position the active chapter and publish its start progress.
        // Per-page events update the matching items, completion clears the error mapping and
        // preloads the next chapter, and failure swaps in an error section. Callers collect with
        // onEach after flowOn, so this runs on the main thread, with a short switch to IO for page
        // counting.
        val isActiveChapter = event.chapterId == _chapterId.value
        when (event) {
            is ReceivePageEvent -> {
                // The volatile flags are copied once so the whole section is built with the same
                // values.
                val shouldShowBanner = shouldShowBannerAds
                val inkrExtra = isInkrExtra
                // Get chapter index in preload chapters
                val pos =
                    chapterIndex.getOrDefault(event.chapterId, -1)
                // An unknown chapter gives index -1, a null chapter and order -1, which is never
                // later than the tracked order, so its pages are not counted.
                val chapter = chapters.getOrNull(pos)
                val chapterOrder = chapter?.order ?: -1
                // Check to showing interstitials
                var totalVisiblePage = 0
                var showInterstitialAds = false
                // Only chapters later than the last active one are counted, so scrolling back does
                // not count pages again.
                val isChapterAfterActive = chapterOrder > interstitialAdTracking.currentChapterOrder
                if (isChapterAfterActive) {
                    totalVisiblePage = withContext(Dispatchers.IO) {
                        calculatingTotalPage(
                            event.pages,
                            readingMode.value
                        )
                    }
                    val isLockedChapter = chapter?.isPurchasedByCoin == true
                    // An interstitial is possible only when an AdMob interstitial is loaded and
                    // the chapter was not bought with coins. Otherwise the first configured
                    // placement is prefetched.
                    showInterstitialAds = AdManager.hasInterstitialAd(AdNetwork.ADMOB) &&
                            !isLockedChapter
                    if (!showInterstitialAds) {
                        val interstitialId = adConfig?.interstitialPlacements?.firstOrNull()
                        AdManager.prefetchInterstitialAd(
                            getApplication(),
                            interstitialId?.id,
                            interstitialId?.placement,
                            AdNetwork.ADMOB
                        )
                    }
                    // When the active chapter's pages arrive, the previous active chapter's pages
                    // become shown and this chapter's pages become pending. For example, with A (6
                    // pages) and then B (5 pages) becoming active, shown goes from 0 to 6 and
                    // pending goes from 6 to 5.
                    if (isActiveChapter) {
                        interstitialAdTracking.shownPages += interstitialAdTracking.pendingPages
                        interstitialAdTracking.pendingPages = totalVisiblePage
                    }
                }

                // Build the section only when it is new, failed before or being unlocked
                if (chapterSectionMapper[event.chapterId] == null ||
                    errorSectionMapper.containsKey(event.chapterId) ||
                    unlockChapter
                ) {
                    // Example with interval 10: an active chapter with shown 6 and 5 pages of its
                    // own gives 11 >= 10, so the chapter after it becomes pending. A preloaded
                    // chapter of 5 pages with 6 pages before it crosses the threshold (6 < 10, 11
                    // >= 10). With 12 pages before it, it qualifies only if it has 10 pages by
                    // itself. Extra users never get one.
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
                        // The chapter after this one is marked as pending; canShowInterstitialAds
                        // checks it later.
                        getNextChapter(event.chapterId)?.id?.let { pendingShowInterstitialChapterIds.add(it) }
                    }

                    var adSkippingPosition: Pair<Int, Int>? = null
                    // The range is computed only for the first chapter opened while an opening is
                    // shown, and the resulting page range goes to onReceiveEventViewModels1.
                    if (initialChapter && setAsActiveChapter) {
                        if (shouldShowInitialOpening || shouldShowPreviewOpening) {
                            adSkippingPosition = getAdSkippingPosition(pagePriority, event)
                        }
                    }

                    // The same Ref holders go to onReceiveEvent4 and then to
                    // onReceiveEventViewModels1, so whatever the first stores in them reaches the
                    // second.
                    val subscribeContextRef = Ref.ObjectRef<SubscribeContext?>()
                    val likeContextRef = Ref.ObjectRef<GetTitleLikedWidgetContextUseCase.Context?>()
                    val fwaConfigRef = Ref.ObjectRef<FWAConfigWrapper?>()
                    val viewerTitleRef = Ref.ObjectRef<ViewerTitle?>()
                    onReceiveEvent4(subscribeContextRef, likeContextRef, fwaConfigRef, event, viewerTitleRef)
                    val pageItems: List<ItemEmbedViewModel> = onReceiveEventViewModels1(
                        inkrExtra,
                        adSkippingPosition,
                        event,
                        shouldShowBanner,
                        isShowInterstitialAds,
                        likeContextRef,
                        subscribeContextRef,
                        fwaConfigRef,
                        viewerTitleRef
                    )

                    // Reading breaks and images call back into this ViewModel.
                    pageItems.forEach {
                        if (it is ReadingBreakItemEmbedViewModel) {
                            it.callback = this
                        } else if (it is ImageItemEmbedViewModel) {
                            it.callback = this
                        }
                    }

                    // Remove initial section
                    removeSection(initialLoadingSection)
                    // Unlock path: the section for this chapter must already exist. Its locked
                    // items are swapped for the received ones, and the view is told where to
                    // scroll.
                    if (unlockChapter) {
                        val sectionViewModel = chapterSectionMapper[event.chapterId]!!
                        // Last reading progress order to scroll to, unless the saved progress is before it
                        val readingProgressOrder = if (sectionViewModel is ViewerChapterSectionEmbedViewModel) {
                            // The scroll target is the last image order the locked section showed,
                            // unless the saved progress lies earlier, which gives -1. For example,
                            // preview orders 0 to 2 with saved index 5 target order 2, while saved
                            // index 1 gives -1.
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
                        var removedCount = 0
                        // Walks the old items and takes one new item per step, so the new list
                        // must be at least as long as the old one. Image items are kept and lose
                        // their gradient. A non-image item is replaced by the new item, or removed
                        // when that page order is already shown. For example, old [img0, img1,
                        // img2, lock] and new [img0..img9] keep three images and turn the lock
                        // item into img3.
                        for (index in 0 until size) {
                            val newItem = newItems.removeAt(0)
                            val position = index - removedCount
                            val oldItem = sectionViewModel.data[position]
                            if (oldItem !is ImageItemEmbedViewModel) {
                                val existIndex = sectionViewModel.data.indexOfFirst {
                                    newItem is ImageItemEmbedViewModel && it is ImageItemEmbedViewModel &&
                                        it.page.order == newItem.page.order
                                }
                                if (existIndex != -1) {
                                    removeItem(sectionViewModel, oldItem)
                                    removedCount++
                                } else {
                                    updateItem(sectionViewModel, newItem, position)
                                }
                            } else {
                                oldItem.showGradient = false
                                notifyItemChanged(sectionViewModel, position)
                            }
                        }
                        // Drop received pages that the section already shows
                        sectionViewModel.data.forEach { item ->
                            if (item is ImageItemEmbedViewModel) {
                                // Received pages whose order the section already shows are
                                // dropped, and the rest are appended.
                                val index = newItems.indexOfFirst {
                                    it is ImageItemEmbedViewModel && it.page.order == item.page.order
                                }
                                if (index != -1) {
                                    newItems.removeAt(index)
                                }
                            }
                        }
                        addItems(sectionViewModel, newItems, sectionViewModel.data.size)
                        (sectionViewModel as? ViewerChapterSectionEmbedViewModel)?.imagePageCount =
                            event.pages.count { it.role != PageRole.EXTRA }

                        val sectionIndex = findSectionIndex(sectionViewModel)
                        val itemIndex = sectionViewModel.data.indexOfFirst {
                            it is ImageItemEmbedViewModel && it.readingProgressOrder == readingProgressOrder
                        }
                        // The adapter position of the target item is the section start plus the
                        // item index, or -1 when no item matches. It is sent on the
                        // finish_activity local broadcast together with whether the chapter is
                        // rented.
                        val targetPosition = if (itemIndex > -1) itemIndex + sectionIndex else -1
                        val intent = Intent("finish_activity")
                        intent.putExtra("recyclerview_target_position", targetPosition)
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
                // Positions the active chapter. End jumps to the last image, AtIndex jumps to its
                // index unless its isUnlock flag is set, and the progress priorities hand a
                // JumpChapterProgress to the view.
                if (setAsActiveChapter)
                    chapterSectionMapper[event.chapterId]?.also { chapterSection ->
                        when (pagePriority) {
                            is PagePriority.End ->
                                jump(
                                    chapterSection,
                                    chapterSection.data.indexOfLast { it is ImageItemEmbedViewModel }
                                )

                            is PagePriority.AtIndex -> {
                                if (!pagePriority.isUnlock) {
                                    jump(chapterSection, pagePriority.index)
                                }
                            }

                            is PagePriority.AtOverallProgress, is PagePriority.AtChapterProgress -> {
                                val sectionIndex = findSectionIndex(chapterSection)
                                // This return leaves onReceiveEvent entirely, so the current page
                                // update below is also skipped when the section is not listed.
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
                                // A reading order may be split across several image items, so
                                // their heights are summed.
                                val measureHeight = imageItems
                                    .filter { it.readingProgressOrder == progress.index }
                                    .sumOf { it.measureHeight }
                                // coerceAtLeast(0) falls back to the first item of the section
                                // when no image has that order.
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
                    // The active chapter's start position is published, and its ad positions are
                    // recomputed for the new section.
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
                    // Recorded for the interstitial check, so later chapters are compared against
                    // this order.
                    interstitialAdTracking.currentChapterOrder = chapterOrder
                }

                // Sent for every chapter whose pages arrive, whether active or preloaded.
                _chapterPageReceived.value = Event(event.chapterId)
            }

            is DownloadPageSuccessEvent -> {
                // Per-page events are routed to every item that reports containing that page
                // index.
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
                    // A chapter that loads after an earlier failure no longer counts as an error.
                    errorSectionMapper.remove(event.chapterId)
                }
                if (isActiveChapter) {
                    // Only the active chapter triggers the next preload.
                    autoDownloadNextChapter(event.chapterId)
                }
            }

            is DownloadFailedEvent -> {
                // Checks the active chapter rather than the failed one, and refreshes user info on
                // IO to decide whether the pass has expired.
                if (chapter.value?.isLocked == true && chapter.value?.revenueStreams?.contains(
                        RevenueStream.SUBSCRIPTION) == true) {
                    viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                        val isInkrPassUser = (paymentServiceManager.fetchCurrentUserInfo()).data?.isInkrPassUser ?: false
                        _isExtraOrPassExpired.postValue(Event(!isInkrPassUser))
                    }
                }

                // A content section is replaced with an error section, and an existing error
                // section is kept. With no section at all, an error section is built and jumped to
                // when setAsActiveChapter is set. In every case the error item is then told about
                // the failure.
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

    /**
     * Returns the inclusive range of page indexes around the reading position
     * that fills about one screen, or null when it can't be worked out.
     */
    private fun getAdSkippingPosition(
        pagePriority: PagePriority,
        event: ReceivePageEvent
    ): Pair<Int, Int>? {
        if (pagePriority is PagePriority.AtOverallProgress || pagePriority is PagePriority.AtChapterProgress) {
            val chapterReadingProgress = if (pagePriority is PagePriority.AtOverallProgress) {
                ChapterProgress.init(
                    chapterId = event.chapterId,
                    overallProgress = pagePriority.readingProgress,
                    numberOfPages = event.pages.count { it.role != PageRole.EXTRA }
                )

            } else {
                (pagePriority as PagePriority.AtChapterProgress).chapterProgress
            }
            // WEBTOON, or any mode while the preview opening is shown, picks a range that starts,
            // ends or is centred at the reading position. VERTICAL uses an end range only at the
            // last page of the last chapter and a start range otherwise. HORIZONTAL, AtIndex and
            // End give null.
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

    // Walks backwards from index, adding each page scaled to readableWidth, until a screen is
    // filled or the first page is reached. For example, readableWidth 1000, viewerHeight 2000 and
    // 1000x800 pages starting at index 9 add 800, 1600 and 2400, giving (7, 9).
    private fun getAdSkippingPositionAtEnd(index: Int, event: ReceivePageEvent): Pair<Int, Int>? {
        val pages = event.pages
        var startIndex = index
        var endIndex = index
        var scrollDistance = 0F
        while (true) {
            val page = pages.getOrNull(startIndex) ?: break
            val calculatedPageSize = (viewerInfo.readableWidth / page.largeImage.width.toFloat()) *
                page.largeImage.height.toFloat()
            scrollDistance += calculatedPageSize
            if (scrollDistance < viewerInfo.viewerHeight && pages.getOrNull(startIndex - 1) != null) {
                startIndex--
            } else {
                break
            }
        }
        // The result is null only when index itself is negative.
        if (startIndex < 0 || endIndex < 0) return null
        return startIndex to endIndex
    }

    // The same walk, forward. With 800 px pages starting at 0, 800 and 1600 extend the range and
    // 2400 stops it, giving (0, 2).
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

    // Splits the screen around the reading point. Earlier pages must cover half the viewer height
    // minus the part of the current page above the point, and later pages do the same below. For
    // example, viewerHeight 2000 and a 1500 px page at progress 0.2 leave 300 above and 1200
    // below. The 700 still needed above takes one earlier 800 px page and nothing is needed below,
    // giving (i - 1, i).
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

    // Preloads the chapter after chapterId in the background unless both it and the active chapter
    // are locked. Its events go through onReceiveEvent as non-active, so a section is appended
    // without moving the view.
    private fun autoDownloadNextChapter(chapterId: String) {
        val nextChapter = getNextChapter(chapterId)
        if (nextChapter != null) {
            // The running preload is cancelled before the early returns below, so a call that ends
            // up skipping still stops a previous preload.
            nextChapterJob?.cancel()
            val readingMode = readingMode.value ?: return
            val curChapterId = _chapterId.value
            val currentIndex = chapterIndex[curChapterId] ?: return
            val currentChapter = chapters[currentIndex]
            // Two locked chapters in a row are not preloaded; the active chapter is used as the
            // current one for this check.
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
            }.transformLatest { downloadInfo ->
                AutoDownloadNextChapterFlatMapLatest(this@MainViewerViewModel, nextChapter, readingMode)(this, downloadInfo)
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

    // Recomputes the ad ranges for the active section; nothing happens without an active content
    // section.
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

    // Converts the chapter's inline and floating ad positions, given in source page coordinates or
    // reading orders, into scroll offsets within the section. Old results are cleared at once and
    // recomputed on Default, and a newer call cancels an unfinished one. Banner variants are used
    // only when banners are allowed, the user is not Extra, and the chapter was not bought with
    // coins.
    private fun convertAdsLocalScrollingData(
        sectionViewModel: ViewerChapterSectionEmbedViewModel,
        shouldShowBannerAds: Boolean,
        isInkrExtra: Boolean
    ) {
        currentConvertedInlineAdData = null
        currentFloatingAdData = null

        // One page per order, with the last item winning, sorted by order for the height sums.
        val pages = mutableMapOf<Int, Page>()
        sectionViewModel.data.forEach { item ->
            if (item is ImageItemEmbedViewModel) {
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

        convertAdJob?.cancel()
        convertAdJob = viewModelScope.launch(Dispatchers.Default) {

            val chapterId = sectionViewModel.id
            val chapterAds = chapterAds?.find { it.chapterId == chapterId }
            val currentChapterIndex = chapterIndex[chapterId] ?: return@launch
            val currentChapter = chapters.getOrNull(currentChapterIndex) ?: return@launch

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

            // Measured height of the section's images; other items add 0.
            val measureHeight = sectionViewModel.data.fold(0f) { acc, i ->
                getSizeItemHeight(i) + acc
            }

            /**
             * Convert inline ad data
             */
            inlineNativeAdsDataClass?.let {
                // Inline ads are converted only in WEBTOON, and only for positions whose derived
                // ad id matches an ad item already in the section.
                if (it.positions?.isNotEmpty() == true && readingMode.value == ReadingMode.WEBTOON) {
                    val adData = mutableListOf<AdBreakConvertedData>()
                    val servedPositions = sectionViewModel.data.filterIsInstance<AdItemEmbedViewModel>().map { ad -> ad.adId }

                    // Source height of the non-extra pages, scaled to pageWidth when it is set.
                    // For example, pageWidth 800 and ten 1600x4000 pages give 2000 each, 20000 in
                    // total; a measured height of 25000 makes convertRatio 1.25.
                    val oldHeight = chapterPages.fold(0f) { acc, page ->
                        if (page.role == PageRole.EXTRA) {
                            acc
                        } else {
                            if (it.pageWidth == 0f) {
                                page.largeImage.height + acc
                            } else {
                                page.largeImage.height * it.pageWidth / page.largeImage.width + acc
                            }
                        }
                    }

                    val convertRatio = measureHeight / oldHeight
                    // Each position is scaled and then shifted by one ad height per earlier
                    // position in the list, served or not. For example, ratio 1.25, startBottom
                    // 4000, index 1 and readableWidth 1000 give 5000 + 1577.8 = 6577.8.
                    // animationBottom adds 40 % of the viewer height to showBottom.
                    it.positions.forEachIndexed { index, adBreakPosition ->
                        if (servedPositions.contains(chapterAds!!.pageNativeAdId(adBreakPosition.hashCode()))) {
                            adData.add(
                                AdBreakConvertedData(
                                    adBreakPosition.startBottom * convertRatio + viewerInfo.readableWidth * index * DIMEN_RATIO,
                                    adBreakPosition.showBottom * convertRatio + index * viewerInfo.readableWidth * DIMEN_RATIO,
                                    adBreakPosition.showBottom * convertRatio + index * viewerInfo.readableWidth * DIMEN_RATIO + viewerInfo.viewerHeight * 0.4f,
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
                // Vertical-scrolling floating ads use the same ratio and are shifted by one ad
                // height for each converted inline ad whose showBottom is at or before the
                // floating start. The inline list was built just above in the same coroutine, or
                // is null when that branch did not run.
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

                    val previousAds = currentConvertedInlineAdData?.map { ad -> ad.showBottom }
                    it.data.positions.forEach { floatingAdPosition ->
                        adData.add(
                            FloatingAdConvertedData(
                                floatingAdPosition.from * convertRatio + (previousAds?.count { it <= floatingAdPosition.from } ?: 0) * viewerInfo.readableWidth * DIMEN_RATIO,
                                floatingAdPosition.to * convertRatio + (previousAds?.count { it <= floatingAdPosition.from } ?: 0) * viewerInfo.readableWidth * DIMEN_RATIO,
                                floatingAdPosition
                            )
                        )
                    }

                    currentFloatingAdData = adData
                } else {
                    // Positions refer to reading progress orders of the section items
                    val adData = mutableListOf<FloatingAdConvertedData>()
                    // Each order named by a position maps to the top offset and size of its item.
                    val progressItem = mutableMapOf<Int, Pair<Float, Float>?>()

                    it.data.positions.forEach { position ->
                        progressItem[position.from] = null
                        progressItem[position.to] = null
                    }

                    val progressOrder = progressItem.keys
                    var bottomPosition = 0f
                    // Example with one 1000 px item per order and spacing 20: order 2 starts at
                    // 2040, and order 4 starts at 4080 with size 1020.
                    sectionViewModel.data.forEachIndexed { index, itemEmbed ->
                        val itemEmbedSize = measureChapterContentSize(itemEmbed)
                        if (itemEmbedSize != 0f) {
                            val itemEmbedHeightWithBottom = itemEmbedSize + measureChapterContentItemPadding(sectionViewModel.id, index)
                            if (itemEmbed is ImageItemEmbedViewModel && progressOrder.contains(itemEmbed.readingProgressOrder)) {
                                progressItem[itemEmbed.readingProgressOrder] = bottomPosition to itemEmbedHeightWithBottom
                            }

                            bottomPosition += itemEmbedHeightWithBottom
                        }
                    }

                    // A range runs from the top of the from item to the bottom of the to item; in
                    // the example above, from 2 to 4 gives 2040 to 5100.
                    it.data.positions.forEach { floatingAdPosition ->
                        val start = (progressItem[floatingAdPosition.from]?.first ?: 0f)
                        val end =
                            (progressItem[floatingAdPosition.to]?.first
                                ?: 0f) + (progressItem[floatingAdPosition.to]?.second ?: 0f)
                        // Unmatched orders give 0. A range is dropped when both ends are 0 or when
                        // it is empty or reversed; a start of 0 alone, for an order at the very
                        // top, is kept.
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

    // Publishes the error for the active chapter, adds an error section when none exists, and
    // jumps to it when asked. appendChapterSection registers the new section in
    // chapterSectionMapper, so the jump finds it.
    private fun onDownloadChapterFailed(chapterId: String, error: Throwable, setAsActiveChapter: Boolean) {
        if (chapterId == _chapterId.value) {
            _currentChapterPageReceived.value = DataResult.error(error)
        }

        if (chapterSectionMapper[chapterId] == null) {
            // The initial placeholder is removed first, because appendChapterSection would
            // otherwise count it as chapter content.
            removeSection(initialLoadingSection)
            val errorItemViewModel = SectionEmbedViewModel(
                chapterId,
                listOf(
                    ErrorItemEmbedViewModel(
                        getApplication(),
                        viewerInfo,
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
            chapterSectionMapper[chapterId]?.let { jump(it, 0) }
        }
    }

    // Registers the section, then places it by chapter order. The first content goes in alone; an
    // earlier chapter goes before the first content section and a later one after the last, each
    // posting an append event; an equal order swaps out the old section and jumps to the top on
    // reload. A chapter missing from the list, or one that falls between shown chapters, stays
    // registered but is not added. For example, with sections 3 and 5 shown, an arriving chapter 4
    // is not inserted.
    private fun appendChapterSection(
        sectionEmbedViewModel: SectionEmbedViewModel,
        isReloadChapter: Boolean,
    ) {
        chapterSectionMapper[sectionEmbedViewModel.id] =
            sectionEmbedViewModel

        // Only loading placeholders so far: this is the first chapter section
        if (allSection().none { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }) {
            // Callers remove initialLoadingSection beforehand; its id is neither placeholder id,
            // so it would count as content here.
            addSection(sectionEmbedViewModel)
            invalidateLoadingSection()
            return
        }

        val chapter = getChapter(sectionEmbedViewModel.id) ?: return

        // Chapter comes before the first loaded one: prepend it
        val firstContentSectionIndex =
            allSection().indexOfFirst { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }
        val firstSection = getSection(firstContentSectionIndex) ?: return
        val firstChapter = getChapter(firstSection.id)
        if (firstChapter != null && firstChapter.order > chapter.order) {
            addSection(sectionEmbedViewModel, firstContentSectionIndex)
            invalidateLoadingSection()
            _appendPreviousChapterEvent.value =
                Event(
                    AppendSectionData(
                        section = sectionEmbedViewModel,
                        atIndex = findSectionIndex(sectionEmbedViewModel)
                    )
                )
            return
        }

        // Chapter comes after the last loaded one: append it
        val lastContentSectionIndex =
            allSection().indexOfLast { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }
        val lastSection = getSection(lastContentSectionIndex) ?: return
        val lastChapter = getChapter(lastSection.id)
        if (lastChapter != null && lastChapter.order < chapter.order) {
            addSection(sectionEmbedViewModel, lastContentSectionIndex + 1)
            invalidateLoadingSection()
            _appendNextChapterEvent.value =
                Event(
                    AppendSectionData(
                        section = sectionEmbedViewModel,
                        atIndex = findSectionIndex(sectionEmbedViewModel)
                    )
                )
            return
        }

        // Chapter is already shown: swap in the new section
        allSection().forEachIndexed { index, model ->
            if (model.id != PreviousLoadingSectionId && model.id != NextLoadingSectionId) {
                val c = getChapter(model.id)
                if (c != null && c.order == chapter.order) {
                    if (isReloadChapter) {
                        replaceSection(
                            oldSection = model,
                            newSection = sectionEmbedViewModel
                        )
                        jump(
                            section = sectionEmbedViewModel,
                            index = 0
                        )
                    } else {
                        removeSection(model)
                        addSection(sectionEmbedViewModel, index)
                    }
                    invalidateLoadingSection()
                    return
                }
            }
        }
    }

    // Rebuilds both placeholders around the first and last chapter sections. The previous
    // placeholder is added when an earlier chapter exists and it and the first shown chapter are
    // not both locked; the next placeholder follows the same rule. For example, with first shown
    // chapter 4 locked and chapter 3 locked, no previous placeholder is added. Without a chapter
    // section, or with ids missing from chapterIndex, the placeholders stay as they were.
    internal fun invalidateLoadingSection() {
        val firstSection =
            allSection().firstOrNull { it != previousLoadingSection && it != nextLoadingSection }
                ?: return
        val lastSection =
            allSection().lastOrNull { it != previousLoadingSection && it != nextLoadingSection }
                ?: return

        val currentFirstChapterIndex = chapterIndex[firstSection.id] ?: return
        val currentFirstChapter = chapters[currentFirstChapterIndex]
        val currentLastChapterIndex = chapterIndex[lastSection.id] ?: return
        val currentLastChapter = chapters[currentLastChapterIndex]

        removeSection(previousLoadingSection)
        removeSection(nextLoadingSection)

        val previousChapter = getPreviousChapter(firstSection.id)
        if (previousChapter != null && (!previousChapter.isLocked || !currentFirstChapter.isLocked)) {
            addSection(previousLoadingSection, 0)
        }
        val nextChapter = getNextChapter(lastSection.id)
        if (nextChapter != null && (!nextChapter.isLocked || !currentLastChapter.isLocked)) {
            addSection(nextLoadingSection)
        }
    }

    // Neighbours come from chapterIndex plus or minus one; ids outside the list, and both ends of
    // the list, give null.
    private fun getNextChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        return chapters.getOrNull(currentChapterIndex + 1)
    }

    private fun getPreviousChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        return chapters.getOrNull(currentChapterIndex - 1)
    }

    fun getChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        return chapters.getOrNull(currentChapterIndex)
    }

    internal fun isLastChapter(chapterId: String): Boolean {
        return chapters.lastOrNull()?.id == chapterId
    }

    fun itemModelsByChapterId(chapterId: String): List<ItemEmbedViewModel>? {
        return chapterSectionMapper[chapterId]?.data
    }

    // A null domain mode falls back to VERTICAL. Every mode change and every
    // reloadReadingDirection signal recomputes the result from the current smartZoomActivated
    // value.
    override fun loadReadingMode(): Flow<ReadingMode> {
        return combine(
            getReadingModeUseCase.execute(titleId)
                .distinctUntilChanged()
                .mapLatest { ReadingModeToViewer()(it ?: DomainReadingMode.VERTICAL) },
            reloadReadingModelFlow
        ) { readingMode, _ ->
            // Smart zoom always pages horizontally; the chosen mode is kept for when it ends
            readingModeIgnoreSmartZoom = readingMode
            if (smartZoomActivated.value == true) ReadingMode.HORIZONTAL else readingMode
        }
    }

    override fun isReadingLTR(): Flow<Boolean> {
        return ReadingLtrFlow(ikTitleSharedFlow)
    }

    fun toggleLockOrientation() {
        viewerSettingRepository.toggleLockOrientation()
    }

    // Scrolls only when the next chapter's section is already loaded.
    override fun smoothScrollToNextChapter(chapterId: String) {
        val nextChapter = getNextChapter(chapterId) ?: return
        chapterSectionMapper[nextChapter.id]?.apply {
            jump(section = this, index = 0, smoothScroll = true)
        }
    }

    // Closing goes through the reward ad decision in shouldShowRewardAdsOnClose.
    override fun closeViewer(rect: Rect) {
        shouldShowRewardAdsOnClose(rect)
    }

    override fun seeOtherChapter() {
        _openJumpChapterEvent.value = Event(Unit)
    }

    override fun rateLocalizationQuality(chapterId: String) {
        _openSlideUpSurveyEvent.value = Event(chapterId)
    }

    override fun getINKRMembership() {
        _getINKRMembershipEvent.value = Event(true)
    }

    override fun smartZoomMoveToNextPage() {
        moveToNextPage = true
        // The event value true means next page and false means previous page.
        _smartZoomMoveToPage.value = Event(true)
    }

    override fun smartZoomMoveToPreviousPage() {
        moveToPrevPage = true
        _smartZoomMoveToPage.value = Event(false)
    }

    override fun smartZoomOnMoveToFocusArea(focusArea: FocusArea) {
        // Moving to a focus area returns the gesture mode to ANCHOR and sends the area's spotlight
        // together with the highlight setting.
        _smartZoomGestureMode.value = SmartZoomGestureMode.ANCHOR
        _smartZoomRenderSpotlightEvent.value =
            Event(focusArea.spotlight?.data to highlightFocusArea)
    }

    override fun onImagePan(deltaX: Float, deltaY: Float) {
        if (smartZoomActivated.value != true) {
            return
        }
        // Moves above 10 px in either axis leave anchor mode; smaller movements are ignored.
        if (abs(deltaX) > 10f || abs(deltaY) > 10f) {
            enterSmartZoomFreeScrollMode()
        }
    }

    override fun onImagePinch(
        beginScale: Float,
        endScale: Float,
        pageId: String?,
    ) {
        if (pageId.isNullOrEmpty()) {
            return
        }
        if (smartZoomActivated.value != true) {
            return
        }
        val title = title.value?.data?.name ?: ""
        val chapterId = _chapterId.value ?: ""
        // Equal scales send no event, but any pinch while smart zoom is active still switches to
        // free scroll.
        if (endScale > beginScale) {
            FirebaseTrackingHelper.sendTrackingEvent(
                INKRVisionInput.PageAction(
                    id = titleId,
                    titleName = title,
                    chapterId = chapterId,
                    pageId = pageId,
                    action = INKRVisionInput.PageAction.PageActionType.PINCH_ZOOM_IN,
                )
            )
        } else if (beginScale > endScale) {
            FirebaseTrackingHelper.sendTrackingEvent(
                INKRVisionInput.PageAction(
                    id = titleId,
                    titleName = title,
                    chapterId = chapterId,
                    pageId = pageId,
                    action = INKRVisionInput.PageAction.PageActionType.PINCH_ZOOM_OUT
                )
            )
        }
        enterSmartZoomFreeScrollMode()
    }

    override fun onUserScaleToMin() {
        if (smartZoomActivated.value == true) {
            _itemScaleToMinEvent.value = Event(Unit)
        }
    }

    override fun onCenterImageLoad(
        isSuccess: Boolean,
        itemViewModel: ItemEmbedViewModel
    ) {
        // Forwarded only when the title enables smart zoom.
        if (enableSmartZoom) {
            _itemLoadEvent.value = Event(isSuccess to itemViewModel)
        }
    }

    override fun onImageBeginPan(pageId: String?) {
        if (pageId.isNullOrEmpty()) {
            return
        }
        if (smartZoomActivated.value != true) {
            return
        }
        val title = title.value?.data?.name ?: ""
        val chapterId = _chapterId.value ?: ""
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                id = titleId,
                titleName = title,
                chapterId = chapterId,
                pageId = pageId,
                action = INKRVisionInput.PageAction.PageActionType.PAN
            )
        )
    }

    // Reports how long the current focus area was shown, then restarts the timer; a missing focus
    // area is sent as an empty area id.
    fun sendInkrVisionPageAreaTime(itemViewModel: ImageItemEmbedViewModel?) {
        itemViewModel ?: return
        val pageId = itemViewModel.page.id ?: return
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAreaTime(
                id = titleId,
                titleName = title.value?.data?.name ?: "",
                chapterId = chapter.value?.id ?: "",
                pageId = pageId,
                areaId = itemViewModel.selectedFocusArea?.getOrNull(
                    itemViewModel.currentFocusAreaIndex
                )?.id ?: "",
                duration = (System.currentTimeMillis() - spotlightStartTime)
            )
        )
        spotlightStartTime = System.currentTimeMillis()
    }

    fun onConsistentScaleChanged(scaleValue: Float) {
        // Applied to every listed image item on Default.
        viewModelScope.launch(Dispatchers.Default) {
            allSection().forEach { section ->
                section.data.forEach {
                    (it as? ImageItemEmbedViewModel)?.consistentScaleValue = scaleValue
                }
            }
        }
    }

    // Reloads one chapter from pages on disk when there are any, and otherwise fetches it from
    // index 0. Events are passed with setAsActiveChapter false and isReloadChapter true, so a
    // section rebuilt here replaces the existing one in appendChapterSection and jumps to its top.
    override fun reloadChapter(chapterId: String) {
        currentChapterJob?.cancel()
        nextChapterJob?.cancel()

        val mode = readingMode.value ?: return
        val dirPath = FileUtils.buildDownloadDirPath(
            getApplication<Application>(), titleId, chapterId
        )

        // Prefer pages already on disk; otherwise fetch the chapter
        val flow: Flow<DownloadEvent> = if (hasDownloadedPagesUseCase.execute(titleId, chapterId)) {
            getDownloadedPagesUseCase.execute(titleId, chapterId)
        } else {
            viewChapterUseCase.execute(
                titleId,
                chapterId,
                isLastChapter(chapterId),
                PagePriority.AtIndex(
                    0, viewerInfo.readableWidth, viewerInfo.viewerHeight
                ),
                dirPath,
                mode.toDomain(),
                false,
                DeviceInfo.maxAllowConcurrent(getApplication<Application>().applicationContext),
                if (mode == ReadingMode.WEBTOON) ReadingStyle.VERTICAL_SCROLLING
                else ReadingStyle.PAGE_BY_PAGE
            )
        }
        currentChapterJob = flow
            .flowOn(Dispatchers.IO)
            .onEach { onReceiveEvent(it, false, isReloadChapter = true) }
            .launchIn(viewModelScope)
    }

    // Decides on IO how to close the viewer and emits the result on main. Extra users, forced web
    // content, a missing close-viewer ink activity and a reached daily limit each close through
    // their own event, checked in that order. Otherwise a missing rewarded ad is prefetched. A
    // logged-in user who has not seen an interstitial, on a title with a page interval above 0 and
    // with an ad already ready, is offered the ink reward; everyone else gets the plain close.
    fun shouldShowRewardAdsOnClose(rect: Rect) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isInkrExtra) {
                withContext(Dispatchers.Main) {
                    emitCloseViewerEvent1(rect)
                }
                return@launch
            }
            if (contentVisibilityState.value == ContentVisibilityType.FORCE_OPEN_IN_WEB) {
                withContext(Dispatchers.Main) {
                    emitCloseViewerEvent2(rect)
                }
                return@launch
            }
            val activity = inkActivity?.firstOrNull {
                it.activityType == InkActivityType.WATCH_ADS_CLOSE_VIEWER
            }
            if (activity == null) {
                withContext(Dispatchers.Main) {
                    emitCloseViewerEvent3(rect)
                }
                return@launch
            }
            if (viewerTitlesRepository.isRewardedAdsReachTodayWatchingLimit()) {
                withContext(Dispatchers.Main) {
                    emitCloseViewerEvent4(rect)
                }
                return@launch
            }
            val isAdReady = AdManager.hasRewardedAd(
                getApplication<Application>(), RewardAdType.CLOSE_VIEWER, AdNetwork.ADMOB
            )
            if (!isAdReady) {
                withContext(Dispatchers.Main) {
                    prefetchCloseViewerRewardAd()
                }
            }
            if (isUserLoggedIn && !hasShowInterstitialAds) {
                val pagesReadBeforeFullscreenAds =
                    title.value?.data?.pagesReadBeforeFullscreenAds ?: 0
                // isAdReady was read before the prefetch, so an ad fetched just now does not count
                // for this close.
                if (pagesReadBeforeFullscreenAds > 0 && isAdReady == true) {
                    // The reward amount and package id are stored in fields before the reward
                    // event is emitted.
                    closeViewerInkReward = activity.inkAwarded ?: 0
                    closeViewerRewardPackageId = activity.id ?: ""
                    withContext(Dispatchers.Main) {
                        emitCloseViewerEventWithInk(rect, activity)
                    }
                    return@launch
                }
            }
            withContext(Dispatchers.Main) {
                CloseViewerEventSetter(this@MainViewerViewModel, rect)()
            }
        }
    }

    // NonCancellable replaces the scope's job, so the daily count still increases if the ViewModel
    // is cleared right after.
    fun watchedRewardedAds() {
        viewModelScope.launch(Dispatchers.Main + NonCancellable) {
            viewerTitlesRepository.increaseRewardedAdsTodayWatchingCount()
        }
    }

    // Tells the view where to scroll. recyclerViewIndex is the adapter position of the first item
    // with the target order, progress is the fraction within that page, measureHeight is the
    // summed height of that order's items, totalPage is the number of image items, and pageIndex
    // is the target order.
    data class JumpChapterProgress(
        @SerializedName("recyclerViewIndex")
        val recyclerViewIndex: Int,
        @SerializedName("progress")
        val progress: Float,
        @SerializedName("measureHeight")
        val measureHeight: Int,
        @SerializedName("totalPage")
        val totalPage: Int,
        @SerializedName("pageIndex")
        val pageIndex: Int,
        @SerializedName("isLastChapter")
        val isLastChapter: Boolean,
        @SerializedName("openAtPreview")
        val openAtPreview: Boolean,
    )

    // Scroll offsets of one inline ad, computed by convertAdsLocalScrollingData; animationBottom
    // is showBottom plus 40 % of the viewer height.
    data class AdBreakConvertedData(
        @SerializedName("startBottom")
        val startBottom: Float,
        @SerializedName("showBottom")
        val showBottom: Float,
        @SerializedName("animationBottom")
        val animationBottom: Float,
        @SerializedName("originalData")
        val originalData: InlineAdPosition,
    )

    // Scroll range of one floating ad within the section, together with the source position it
    // came from.
    data class FloatingAdConvertedData(
        @SerializedName("startScrollBottom")
        val startScrollBottom: Float,
        @SerializedName("endScrollBottom")
        val endScrollBottom: Float,
        @SerializedName("originalData")
        val originalData: FloatingAdPosition,
    ): Serializable

    /**
     * Interstitial Ads
     */
    data class InterstitialAdTrackingData(
        @SerializedName("shownPages")
        var shownPages: Int,
        @SerializedName("pendingPages")
        var pendingPages: Int,
        @SerializedName("currentChapterOrder")
        var currentChapterOrder: Int,
    ): Serializable
}
