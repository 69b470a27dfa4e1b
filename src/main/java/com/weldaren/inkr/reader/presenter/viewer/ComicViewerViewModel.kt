/*
 * Drives the comic viewer screen for one title, whose id is read from saved state. A single ICD
 * title flow is shared with a replay of one value. It feeds the title, reading-style and
 * chapter-with-lock-status streams. An init collector compares chapter lists from before and after
 * the remote fetch and deletes the chapters that vanished. Screen actions (navigation buttons, ad
 * visibility, subscribing, renting, unlocking, login follow-ups) post Event values into private
 * MutableLiveData fields, which the screen observes through read-only getters. Login, coin, ink
 * and payment state are copied into plain fields by collectors started in init, and the purchase
 * and rent checks read those fields synchronously.
 */
package com.weldaren.inkr.reader.presenter.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.LoginPendingAction
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.firebase.OrderDetailInput
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.viewer.auto_access.RentChapterData
import com.weldaren.inkr.reader.utils.ChapterRequestFieldUtils
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observeObjectsWithNetworkCall
import com.weldaren.inkr.reader.utils.savingAnalyticsParam
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Several dependencies and event fields are internal rather than private, so they are reachable
 * from module code such as UnlockChapterTask and RentChapterCoroutine, which are handed this view
 * model.
 */
class ComicViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    val viewerTitlesRepository: ViewerTitlesRepository,
    internal val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    @AddToSubscribeTitleUseCase private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    private val cleanUpOnlineReadingResourcesUseCase: CleanUpOnlineReadingResourcesUseCase,
    internal val userRepository: UserRepository,
    private val getInkConfigUseCase: GetInkConfigUseCase,
    getUserUseCase: GetUserUseCase,
    getReadingModeUseCase: GetReadingModeUseCase,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    internal val storeTransactionManager: StoreTransactionManager,
    internal val appConfigRepository: AppConfigRepository,
    internal val paymentServiceManager: PaymentServiceManager,
    internal val refreshChapterListUseCase: RefreshChapterListUseCase,
    private val getRemoteChapterListUseCase: GetRemoteChapterListUseCase,
    internal val rentChapterUseCase: RentChapterUseCase,
    private val icdClient: ICDClient,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) : ViewModel() {

    /**
     * Every flow, use case and cache call below is keyed on this id, so one instance serves
     * exactly one title for its whole life.
     */
    val titleId: String = savedStateHandle.getNonNullTitleID()

    //region LiveData Utility
    private val ikTitleSharedFlow = icdClient.observeObjectsWithNetworkCall<IKTitle>(
        ids = listOf(this.titleId),
        requestFields = TitleRequestFieldUtils.requestFieldsForViewerTitle(),
        isInstantRequest = true,
        onRemoteDidFetch = {
            didFetchTitleFromRemote = true
        }
    ).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Chapter ids come from the shared title's chapter list. Consecutive identical id lists are
     * dropped by comparing their joined strings: ids [a, b] emitted twice both give "a, b", so the
     * chapter fetch does not rerun. Errors have a null key, so consecutive errors collapse as
     * well. Each successful chapter list goes to the locked-status use case. flatMapLatest cancels
     * the previous status computation when a newer list arrives. All upstream work runs on IO.
     */
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> = ikTitleSharedFlow.transformToOIDListFlow { title ->
            title.chapterList ?: emptyList()
        }.distinctUntilChangedBy { it.successData()?.joinToString() }
        .transformToIKObjectWithNetworkCall<IKChapter>(
            icdClient = icdClient,
            requestFields = ChapterRequestFieldUtils.getRequestFieldsForChapter(),
            isInstantRequest = true
        ).flatMapLatest {
            // A success pairs the chapter list with every status map the use case emits. An error
            // is wrapped in a one-value flow so both branches yield the same result type.
            when (it) {
                is ICDResult.Success -> calculateChapterLockedStatusUseCase.execute(titleId, it.data)
                    .map { lockedStatuses -> ICDResult.Success(it.data to lockedStatuses) }
                is ICDResult.Error -> flowOf(it)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Each public LiveData here is a getter over the MutableLiveData declared just below it. The
     * getter reads the field only when called, so declaring the field afterwards is fine, and only
     * this class can post to it.
     */
    val goToNextChapterEvent: LiveData<Event<Unit>>
        get() = _goToNextChapterEvent
    private val _goToNextChapterEvent = MutableLiveData<Event<Unit>>()
    val goToPreviousChapterEvent: LiveData<Event<Unit>>
        get() = _goToPreviousChapterEvent
    private val _goToPreviousChapterEvent = MutableLiveData<Event<Unit>>()
    val onChapterChangedEvent: LiveData<Event<ViewerChapterChangedData>>
        get() = _onChapterChangedEvent
    private val _onChapterChangedEvent = MutableLiveData<Event<ViewerChapterChangedData>>()
    val showBannerAdEvent: LiveData<Event<BannerAdAvailableData>>
        get() = _showBannerAdEvent
    private val _showBannerAdEvent = MutableLiveData<Event<BannerAdAvailableData>>()
    val showFloatingAdEvent: LiveData<Event<BannerAdAvailableData>>
        get() = _showFloatingAdEvent
    private val _showFloatingAdEvent = MutableLiveData<Event<BannerAdAvailableData>>()
    val showFreeUnlockOfferAlertEvent: LiveData<Event<UnlockingChapter>>
        get() = _showFreeUnlockOfferAlertEvent
    private val _showFreeUnlockOfferAlertEvent = MutableLiveData<Event<UnlockingChapter>>()
    //endregion

    //region UI Data
    val viewerMode: LiveData<ViewerMode?>
        get() = _viewerMode
    /**
     * Stays null until setViewerMode is first called.
     */
    private val _viewerMode = MutableLiveData<ViewerMode?>(null)
    /**
     * Built from the same shared title flow, so it adds no second title request.
     * onLeftButtonClick, onRightButtonClick and unlockChapter read its current value and do
     * nothing until it holds success data.
     */
    val title: LiveData<DomainResult<ViewerTitle>> = TitleIESavingFlow(ikTitleSharedFlow, this, calculateIESavingUseCase).asLiveData(viewModelScope)
    val currentUser = getUserUseCase.execute().flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    /**
     * distinctUntilChanged skips repeated modes before mapping. A null mode falls back to
     * vertical. mapLatest abandons an in-flight mapping if a newer mode arrives.
     */
    val readingMode: LiveData<ReadingMode> = getReadingModeUseCase.execute(titleId)
            .distinctUntilChanged()
            .mapLatest {
                ReadingModeMapper()(it ?: DomainReadingMode.VERTICAL)
            }
            .flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    /**
     * Also derived from the shared title flow, so the title is observed once for all consumers.
     */
    val readingStyle: LiveData<DataResult<ReadingStyle>> = ReadingStyleFlow(ikTitleSharedFlow, this).asLiveData(viewModelScope)

    /**
     * catch sits after flowOn, so it catches errors from the IO part. A failed check becomes
     * false, meaning the ad checks treat the user as not extra.
     */
    val isInkrExtra = checkIsInkrExtraUserUseCase.execute()
            .flowOn(Dispatchers.IO)
            .catch { emit(false) }.asLiveData(viewModelScope)

    val onEnterIsolatedModeEvent: LiveData<Event<Boolean>>
        get() = _onEnterIsolatedModeEvent
    private val _onEnterIsolatedModeEvent = MutableLiveData<Event<Boolean>>()
    val onExitIsolatedModeEvent: LiveData<Event<Boolean>>
        get() = _onExitIsolatedModeEvent
    private val _onExitIsolatedModeEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Starts with Unit, so viewerData emits as soon as it is observed. Each reloadViewer call sets
     * a new value, and switchMap drops the old inner LiveData and starts a fresh collectViewerData
     * flow.
     */
    private val _reloadViewer = MutableLiveData(Unit)
    val viewerData = _reloadViewer.switchMap {
        flow { collectViewerData(this@ComicViewerViewModel) }.asLiveData(viewModelScope)
    }
    val openAddAccountExplicitPromptEvent: LiveData<Event<Unit>>
        get() = _openAddAccountExplicitPromptEvent
    private val _openAddAccountExplicitPromptEvent = MutableLiveData<Event<Unit>>()
    val openViewingRestrictionWeb: LiveData<Event<Unit>>
        get() = _openViewingRestrictionWeb
    private val _openViewingRestrictionWeb = MutableLiveData<Event<Unit>>()
    val showCoinLoginBottomSheetEvent: LiveData<Event<Unit>>
        get() = _showCoinLoginBottomSheetEvent
    private val _showCoinLoginBottomSheetEvent = MutableLiveData<Event<Unit>>()
    val showInkLoginBottomSheetEvent: LiveData<Event<Unit>>
        get() = _showInkLoginBottomSheetEvent
    private val _showInkLoginBottomSheetEvent = MutableLiveData<Event<Unit>>()
    val showNotEnoughInkDialogEvent: LiveData<Event<Unit>>
        get() = _showNotEnoughInkDialogEvent
    private val _showNotEnoughInkDialogEvent = MutableLiveData<Event<Unit>>()
    val openCoinShopEvent: LiveData<Event<Int>>
        get() = _openCoinShopEvent
    private val _openCoinShopEvent = MutableLiveData<Event<Int>>()
    /**
     * Internal so module code can post to it. rentChapter reads its LOADING status as an
     * in-progress guard.
     */
    internal val _showAutoAccessFloatingEvent = MutableLiveData<Event<DataResult<RentChapterData>>>()
    val showAutoAccessFloatingEvent: LiveData<Event<DataResult<RentChapterData>>>
        get() = _showAutoAccessFloatingEvent
    private val _hideLockIndicatorEvent = MutableLiveData<Event<Unit>>()
    val hideLockIndicatorEvent: LiveData<Event<Unit>>
        get() = _hideLockIndicatorEvent
    /**
     * Internal for the same reason. checkIsClaimedGiftCode posts true before its work and false on
     * every exit path.
     */
    internal val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>>
        get() = _showLoadingDialog
    private val _showSuccessfullyLogin = MutableLiveData<Event<Boolean>>()
    val showSuccessfullyLogin: LiveData<Event<Boolean>>
        get() = _showSuccessfullyLogin
    /**
     * Posted with a billing error, for example when fetchUserPaymentInfo fails.
     */
    internal val _showErrorDialogEvent = MutableLiveData<Event<InkrBillingError>>()
    val showErrorDialogEvent: LiveData<Event<InkrBillingError>>
        get() = _showErrorDialogEvent

    /**
     * Ids passed to the ICD client's removeListeners in onCleared.
     */
    private val icdListenerIds: MutableSet<String> = mutableSetOf()

    //endregion

    var autoAccessChapterWithInk: Boolean
        get() = viewerTitlesRepository.autoAccessChapterWithInk
        set(autoAccess) {
            // The flag is stored only in the repository, not in this class. clearCache resets it
            // to false.
            viewerTitlesRepository.autoAccessChapterWithInk = autoAccess
        }

    override fun onCleared() {
        // Listeners are removed before super.onCleared, while the client reference is still in use
        // by this instance.
        this.icdClient.removeListeners(this.icdListenerIds.toList())
        super.onCleared()
    }

    /**
     * MutableLiveData dispatches every setValue, even the same Unit, so each call triggers a
     * reload. Must be called on the main thread.
     */
    fun reloadViewer() {
        _reloadViewer.value = Unit
    }

    /**
     * Uses setValue, so the caller must be on the main thread.
     */
    fun setViewerMode(viewerMode: ViewerMode) {
        _viewerMode.value = viewerMode
    }

    /**
     * When both kinds of ad are off, hidden events with null placements and zero refresh are set
     * synchronously, so canShowBannerAds and canShowFloatingAds return false at once without
     * loading ad config. Otherwise the config loads on IO, and both events are posted with the
     * same refresh rate but their own show flag and placements.
     */
    fun setBannerAdVisibility(shouldShowBannerAds: Boolean, shouldShowFloatingAds: Boolean) {
        if (!shouldShowBannerAds && !shouldShowFloatingAds) {
            _showBannerAdEvent.value = Event(
                BannerAdAvailableData(
                    false, null,
                    0L
                )
            )
            _showFloatingAdEvent.value = Event(
                BannerAdAvailableData(
                    false, null,
                    0L
                )
            )
        } else {
            this.viewModelScope.launch(Dispatchers.IO) {
                val adConfig = getUserAdConfigUseCase.execute()
                // The config's refresh rate is in seconds, defaulting to 30. For example, 45
                // becomes 45,000 ms, and a missing config gives 30,000 ms.
                val refreshRateMilisec = (adConfig?.bannerRefreshRate ?: 30) * 1000L

                _showBannerAdEvent.postValue(
                    Event(
                        BannerAdAvailableData(
                            shouldShowBannerAds,
                            adConfig?.bannerPlacements,
                            refreshRateMilisec
                        )
                    )
                )
                _showFloatingAdEvent.postValue(
                    Event(
                        BannerAdAvailableData(
                            shouldShowFloatingAds,
                            adConfig?.floatingPlacements,
                            refreshRateMilisec
                        )
                    )
                )
            }
        }
    }

    /**
     * The left button means previous only for left-to-right titles. For any other direction it
     * moves to the next chapter, mirroring page order. Does nothing until the title has data.
     */
    fun onLeftButtonClick() {
        val readingDirection = title.value?.data?.readingDirection ?: return
        when (readingDirection) {
            ReadingDirection.LEFT_TO_RIGHT -> {
                //go previous
                _goToPreviousChapterEvent.postValue(Event(Unit))
            }
            else -> {
                _goToNextChapterEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Removes only this title's placeholder file through the repository.
     */
    fun clearPlaceHolderCache() {
        viewerTitlesRepository.clearPlaceHolderFile(this.titleId)
    }

    /**
     * Clears the placeholder file, cleans the online reading resources, then turns off auto-access
     * with ink for good measure.
     */
    fun clearCache() {
        this.clearPlaceHolderCache()
        cleanUpOnlineReadingResourcesUseCase.execute(this.titleId)
        viewerTitlesRepository.autoAccessChapterWithInk = false
    }

    /**
     * Mirror of onLeftButtonClick: right is next for left-to-right titles and previous otherwise.
     */
    fun onRightButtonClick() {
        val readingDirection = title.value?.data?.readingDirection ?: return
        when (readingDirection) {
            ReadingDirection.LEFT_TO_RIGHT -> {
                //go next
                _goToNextChapterEvent.postValue(Event(Unit))
            }
            else -> {
                _goToPreviousChapterEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Vertical buttons ignore reading direction. They use setValue, so they must run on the main
     * thread.
     */
    fun onUpButtonClick() {
        _goToPreviousChapterEvent.value = Event(Unit)
    }

    fun onDownButtonClick() {
        _goToNextChapterEvent.value = Event(Unit)
    }

    /**
     * The tracking event is sent first, with an empty name if the title has not loaded yet. The
     * add runs under NonCancellable, so it still completes when viewModelScope is cancelled, for
     * example if the screen closes right after the tap.
     */
    fun subscribe(location: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            input = LibraryEventInput.BasicEvent(
                action = "inkr_library_subscribe",
                titleId = this.titleId,
                titleName = this.title.value?.data?.name ?: "",
                location = location
            )
        )

        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            addToSubscribeTitleUseCase.execute(
                this@ComicViewerViewModel.titleId,
                SubscribedTitleAddingParam(addDate = Date())
            )
        }
    }

    /**
     * The Boolean payload is always true. Only the event's arrival matters.
     */
    fun willEnterIsolatedMode() {
        _onEnterIsolatedModeEvent.value = Event(true)
    }

    fun willExitIsolatedMode() {
        _onExitIsolatedModeEvent.value = Event(true)
    }

    /**
     * peekContent reads the last floating event without consuming it. The result is true only when
     * the event says show, it has at least one placement, and the user is not known to be extra. A
     * null isInkrExtra counts as not extra. Before any event is posted, the result is false.
     */
    fun canShowFloatingAds(): Boolean {
        return showFloatingAdEvent.value?.peekContent()?.let {
            it.shouldShow && !it.placements.isNullOrEmpty() && isInkrExtra.value != true
        } ?: false
    }

    /**
     * Same rule as canShowFloatingAds, applied to the banner event.
     */
    fun canShowBannerAds(): Boolean {
        return showBannerAdEvent.value?.peekContent()?.let {
            it.shouldShow && !it.placements.isNullOrEmpty() && isInkrExtra.value != true
        } ?: false
    }

    //region User Interaction

    // region Read Login
    var isUserLogin: Boolean = false
    /**
     * Remembers what to resume after login. openViewingRestrictionWeb sets it to ENABLE_EXPLICIT,
     * and onLoginFlowFinished consumes and clears it.
     */
    private var pendingAction: LoginPendingAction? = null

    //endregion

    //region Payment Manager
    var currentCoin = 0
        /**
         * Only the init collector writes this. It stays 0 until the first payment info emission.
         */
        private set
    var currentInk = 0
        /**
         * Only the init collector writes this, from the user data's ink amount. It stays 0 until
         * the first emission.
         */
        private set

    /**
     * Set by the cachedCurrentUserInfo collector in init.
     */
    var paymentUserInfo: PaymentUserInfo? = null

    /**
     * lazy creates this flow once. init touches it, so it is created during construction.
     * lockIndicatorData calls getUserPaymentInfo separately rather than reusing it.
     */
    internal val userPaymentInfoFlow: Flow<DomainResult<PaymentUserInfo>> by lazy {
        userRepository.getUserPaymentInfo()
    }

    //endregion

    //region EPAP Handler
    var receiveCloseViewerAdsReward = false
    var rewardAdsCloseProcess = 0f

    //endregion

    var didFetchTitleFromRemote: Boolean = false

    /**
     * Collectors launched here live as long as viewModelScope. Until each first emits, its field
     * keeps its default (false, 0 or null). So a coin or ink check made right after opening sees a
     * zero balance.
     */
    init {
        // onEach sits after flowOn, so the assignment runs in the collector's context, not on IO.
        userRepository.isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .onEach {
                isUserLogin = it
            }.launchIn(viewModelScope)
        userPaymentInfoFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                // An error or missing coin total counts as 0, which makes onPerformCoinAction send
                // the user to the shop.
                currentCoin = it.data?.combineCoin ?: 0
            }.launchIn(viewModelScope)
        userRepository.getUserData()
            .flowOn(Dispatchers.IO)
            .onEach {
                currentInk = it.data?.ink?.currentAmount ?: 0
            }
            .launchIn(viewModelScope)
        // Here flowOn comes after onEach, so unlike the collectors above, the assignment itself
        // runs on IO.
        paymentServiceManager.cachedCurrentUserInfo()
            .onEach {
                paymentUserInfo = it
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // chapters no longer listed after the remote fetch are deleted locally
        var chaptersFromDBBeforeFetchingNetwork: List<String> = emptyList()
        // didFetchTitleFromRemote is flipped by the shared flow's onRemoteDidFetch callback.
        // Emissions before it record the local list, and emissions after it record the refreshed
        // list. For example, before [c1, c2, c3] and after [c1, c3] deletes [c2]. An empty list on
        // either side deletes nothing. Every later emission is compared with the same pre-fetch
        // snapshot.
        var chaptersFromDBAfterFetchingNetwork: List<String> = emptyList()
        ikTitleSharedFlow
            .onEach { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // A success with no title skips this emission and leaves both snapshots as
                        // they were.
                        val ikTitle = result.data.firstOrNull() ?: return@onEach
                        if (!didFetchTitleFromRemote) {
                            chaptersFromDBBeforeFetchingNetwork = ikTitle.chapterList ?: emptyList()
                        } else {
                            chaptersFromDBAfterFetchingNetwork = ikTitle.chapterList ?: emptyList()
                            if (chaptersFromDBBeforeFetchingNetwork.isNotEmpty() &&
                                chaptersFromDBAfterFetchingNetwork.isNotEmpty()
                            ) {
                                // Subtracting a set keeps the pre-fetch order and removes every id
                                // that is still listed.
                                val unpublishedChapters =
                                    chaptersFromDBBeforeFetchingNetwork - chaptersFromDBAfterFetchingNetwork.toSet()
                                if (unpublishedChapters.isNotEmpty()) {
                                    deleteUnpublishedChaptersUseCase.execute(unpublishedChapters)
                                }
                            }
                        }
                    }
                    is ICDResult.Error -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Shows the loading dialog, then hides it on every exit path. Stops if the user is not logged
     * in or the gift code is already claimed. Otherwise it fetches the remote chapter list once
     * and looks up the status of the chapter on screen. Only a LOCKED status caches the lock
     * indicator data and posts the successful-login event. showRentChapterSuccess later reads that
     * cache.
     */
    fun checkIsClaimedGiftCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _showLoadingDialog.postValue(Event(true))

            if (userRepository.isUserLoggedIn().firstOrNull() != true) {
                _showLoadingDialog.postValue(Event(false))
                return@launch
            }
            val isClaimedGiftCode = storeTransactionManager.isClaimedGiftCode(
                code = "INITINKDROP2500"
            )

            if (isClaimedGiftCode) {
                _showLoadingDialog.postValue(Event(false))
                return@launch
            }
            val response = getRemoteChapterListUseCase
                .execute(
                    titleId = this@ComicViewerViewModel.titleId
                )
                .firstOrNull()
            // An error, or no emission at all (null from firstOrNull), gives null chapters and
            // status map, which the check below turns into an early exit.
            val (chapters, lockedStatusMap) = when (response) {
                is ICDResult.Success -> {
                    response.data
                }

                is ICDResult.Error -> {
                    Pair(
                        null,
                        null
                    )
                }

                else -> {
                    Pair(
                        null,
                        null
                    )
                }
            }
            // Reads the lazy LiveData, creating it on first access. A null snapshot ends the
            // check.
            val lockIndicatorData = lockIndicatorData.value

            if (chapters.isNullOrEmpty() || lockIndicatorData == null) {
                _showLoadingDialog.postValue(Event(false))
                return@launch
            }

            // Matched by oid against the indicator's chapter id. With no match the key is null, so
            // the status is null and nothing is shown.
            val viewingChapter = chapters.find {
                it.oid == lockIndicatorData.chapter.id
            }
            val viewingChapterLockedStatus =
                lockedStatusMap?.get(viewingChapter?.oid)

            _showLoadingDialog.postValue(Event(false))
            if (viewingChapterLockedStatus == ChapterLockedStatus.LOCKED) {
                cachedLockIndicatorData = lockIndicatorData
                _showSuccessfullyLogin.postValue(Event(true))
            }
        }
    }

    /**
     * Uses the loaded title's direction when title has any value. Otherwise it takes the first
     * success or error from the repository's title flow. A title value without data, or an error,
     * gives a null direction and no event. Each posted event also feeds lockIndicatorData through
     * asFlow.
     */
    fun onOpenChapter(chapter: Chapter) {
        viewModelScope.launch(Dispatchers.IO) {
            val readingDirection = if (title.value != null) {
                title.value?.data?.readingDirection
            } else viewerTitlesRepository.title(titleId).filterSuccessOrError()
                .map { it.data?.readingDirection }
                .firstOrNull()

            if (readingDirection == null) return@launch
            _onChapterChangedEvent.postValue(
                Event(
                    ViewerChapterChangedData(
                        chapter = chapter,
                        readingDirection = readingDirection
                    )
                )
            )
        }
    }

    //region Ad Rewarding Flow
    fun checkFreeUnlockOfferAndDoUnlockIfNoOffer(
        chapterId: String,
        chapterName: String,
        coinPrice: Int
    ) {
        // Runs on viewModelScope's default dispatcher, so setValue is allowed below. The offer
        // alert appears when the chapter was already unlocked for free or the title is in the
        // weekly free unlock. Otherwise, too few coins open the shop via onPerformCoinAction, and
        // enough coins unlock directly.
        viewModelScope.launch {
            val chapterAlreadyUnlockedByUnlockFree = wasSelectedChapterUnlockedByFree(chapterId)
            if (!chapterAlreadyUnlockedByUnlockFree && !isSelectedTitleAvailableInWeeklyFreeUnlock()) {
                if (onPerformCoinAction(coinPrice)) {
                    unlockChapter(chapterId, chapterName, coinPrice)
                }
                return@launch
            }

            //Show Alert offer
            _showFreeUnlockOfferAlertEvent.value = Event(
                UnlockingChapter(chapterId, chapterName, coinPrice)
            )
        }
    }

    /**
     * Applies only to users whose subscription state is EXPIRED. Any other state, or missing
     * payment info, gives false. It then collects the chapter ids purchased for this title from
     * the cached user and checks whether the requested id is among them. A title with no purchase
     * entry gives false.
     */
    private suspend fun wasSelectedChapterUnlockedByFree(chapterId: String): Boolean {
        if (userRepository.getUserPaymentInfo()
                .firstOrNull()?.data?.subscriptionState != SubscriptionState.EXPIRED
        ) return false
        val userPurchasedTitles = userRepository.getInkrUserFromCache().data?.purchasedTitles
        return userPurchasedTitles?.find {
            it.title?.id == titleId
        }?.let {
            it.purchasedChapters?.mapNotNull { chapter ->
                chapter.id?.id
            }
        }?.contains(chapterId) ?: false
    }

    /**
     * Takes the first free-title value that stays unchanged for 500 ms. Returns false for missing
     * data, a missing weekly entry or generation date, an entry 7 days or older (604,800,000 ms),
     * or an empty titles map.
     */
    private suspend fun isSelectedTitleAvailableInWeeklyFreeUnlock(): Boolean {
        val userFreeData = userRepository.getFreeTitleData()
            .debounce(500)
            .firstOrNull()
            ?.data ?: return false
        if (userFreeData.weeklyFreeUnlock == null || userFreeData.weeklyFreeUnlock!!.generatedDate == null) return false
        //check 1 week

        if (Date().time - userFreeData.weeklyFreeUnlock!!.generatedDate!!.time >= 7 * 24 * 60 * 60 * 1000) return false

        // For example, an entry generated 3 days ago with {t1: false, t2: false} and titleId t2
        // yields true. Marking t1 true makes the check below return false for every title.
        if (userFreeData.weeklyFreeUnlock?.titles.isNullOrEmpty()) return false
        val listTitleUnlocked =
            userFreeData.weeklyFreeUnlock?.titles.orEmpty().filter { it.value }.keys
        //already unlocked
        if (listTitleUnlocked.isNotEmpty()) return false
        // True only if this title id is one of the map's keys.
        return userFreeData.weeklyFreeUnlock?.titles?.keys?.contains(titleId) ?: false
    }

    /**
     * Returns before showing the loading dialog when the title has no data. Otherwise it tracks
     * the start of a one-chapter purchase at the coin price, with a saving derived from the
     * monetization model and ieSaving. Then it sets the loading dialog on the main thread and runs
     * UnlockChapterTask with this view model.
     */
    fun unlockChapter(
        chapterId: String,
        chapterName: String,
        coinPrice: Int
    ) {
        title.value?.data?.let { title ->
            FirebaseTrackingHelper.sendTrackingEvent(
                input = OrderDetailInput.BeginPurchase(
                    titleId = title.id,
                    titleName = title.name,
                    chapterCount = 1,
                    listedPrice = coinPrice,
                    saving = savingAnalyticsParam(
                        title.monetizationModel,
                        ieSaving
                    )
                )
            )
        }
            ?: return
        _showLoadingDialog.value = Event(true)
        viewModelScope.launch {
            UnlockChapterTask(chapterId, chapterName, coinPrice, this@ComicViewerViewModel)()
        }
    }
    //endregion

    fun fetchUserPaymentInfo() {
        // Only an error posts an event. A successful fetch shows nothing from here.
        viewModelScope.launch(Dispatchers.IO) {
            val result = paymentServiceManager.fetchCurrentUserInfo()
            if (result.status == DomainResult.Status.ERROR) {
                _showErrorDialogEvent.postValue(Event(InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED))
            }
        }
    }

    /**
     * Needs the data cached by checkIsClaimedGiftCode and does nothing without it. Access time
     * runs until subscriberAccessEndedAt, or one day if that is null, clamped to between 0 and
     * 86,400,000 ms. For example, an end in 2 hours gives 7,200,000 ms, an end in 3 days gives one
     * day, and a past end gives 0, so the end date is now. The floating event always reports
     * autoRent false.
     */
    fun showRentChapterSuccess() {
        val lockIndicatorData = this.cachedLockIndicatorData ?: return
        val subscriberAccessEndedAt = lockIndicatorData.chapter.subscriberAccessEndedAt
        val duration = subscriberAccessEndedAt
            ?.let {
                subscriberAccessEndedAt.time - System.currentTimeMillis()
            } ?: 86_400_000L
        // access lasts at most one day
        val accessDuration = maxOf(minOf(86_400_000L, duration), 0L)
        val value = DataResult.success(
            data = RentChapterData(
                endPromoDate = Date(System.currentTimeMillis() + accessDuration),
                autoRent = false
            )
        )
        _showAutoAccessFloatingEvent.postValue(
            Event(value)
        )
    }

    /**
     * Checks run in this order. A logged-out user gets the ink login sheet. A cached ink balance
     * below rentInk shows the not-enough-ink dialog. A LOADING auto-access event means a rent is
     * already running, so it returns. Only then is the lock indicator hidden and the rent started.
     * Must be called on the main thread, because it uses setValue.
     */
    fun rentChapter(
        titleId: String,
        titleName: String,
        chapterId: String,
        rentInk: Int,
        subscriberAccessEndedAt: Date?,
        isAutoUnlock: Boolean

    ) {
        if (!isUserLogin) {
            _showInkLoginBottomSheetEvent.value = Event(Unit)
            return
        }
        if (currentInk < rentInk) {
            _showNotEnoughInkDialogEvent.value = Event(Unit)
            return
        }
        val isRenting = showAutoAccessFloatingEvent.value
            ?.peekContent()
            ?.status == DataResult.Status.LOADING
        if (isRenting) {
            //Should prevent
            return
        }

        _hideLockIndicatorEvent.value = Event(Unit)

        viewModelScope.launch {
            // The titleId passed here is the parameter, not the property. The trailing this is the
            // launched coroutine's scope.
            RentChapterCoroutine(
                chapterId,
                this@ComicViewerViewModel,
                titleId,
                isAutoUnlock,
                rentInk,
                subscriberAccessEndedAt,
                titleName
            )(this)
        }
    }

    /**
     * Uses the same one-day clamp as showRentChapterSuccess, but takes the end date and auto-rent
     * flag from its arguments instead of the cached indicator data.
     */
    fun showAccessGranted(
        subscriberAccessEndedAt: Date?,
        isAutoUnlock: Boolean,
    ) {
        val duration = subscriberAccessEndedAt
            ?.let {
                subscriberAccessEndedAt.time - System.currentTimeMillis()
            } ?: 86_400_000L
        // access lasts at most one day
        val accessDuration = maxOf(minOf(86_400_000L, duration), 0L)

        _showAutoAccessFloatingEvent.postValue(
            Event(
                DataResult.success(
                    data = RentChapterData(
                        endPromoDate = Date(System.currentTimeMillis() + accessDuration),
                        autoRent = isAutoUnlock
                    )
                )
            )
        )
    }

    var isTopDownAnimRunning = false
    var isBottomUpAnimRunning = false

    /**
     * A logged-out user is prompted to add an account, and ENABLE_EXPLICIT is remembered so
     * onLoginFlowFinished can resume the action.
     */
    fun openViewingRestrictionWeb() {
        if (isUserLogin) {
            _openViewingRestrictionWeb.value = Event(Unit)
        } else {
            pendingAction = LoginPendingAction.ENABLE_EXPLICIT
            _openAddAccountExplicitPromptEvent.value = Event(Unit)
        }
    }

    /**
     * Returns at once when nothing is pending. Every exit path of the launched work clears
     * pendingAction. It continues only for ENABLE_EXPLICIT with the cached login flag true. If the
     * profile already allows explicit content, nothing opens. Otherwise it waits 500 ms before
     * posting the open event.
     */
    fun onLoginFlowFinished() {
        if (pendingAction == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            if (pendingAction != LoginPendingAction.ENABLE_EXPLICIT || !isUserLogin) {
                pendingAction = null
                return@launch
            }
            val profile = userRepository.getUserData().filterSuccessOrError().firstOrNull()?.data
            if (profile?.viewingRestriction?.isExplicitContentAllowed == true) {
                pendingAction = null
                return@launch
            }
            delay(500)
            _openViewingRestrictionWeb.postValue(Event(Unit))
            pendingAction = null
        }
    }

    /**
     * Returns the repository's result unchanged.
     */
    fun checkVerifiedEmail() = userRepository.isVerifiedEmail()
    /**
     * When logged out, opens the coin login sheet and returns false, so callers can stop before a
     * coin action.
     */
    fun onPerformLoginAction(): Boolean {
        if (!isUserLogin) {
            _showCoinLoginBottomSheetEvent.value = Event(Unit)
            return false
        }
        return true
    }

    /**
     * For example, 40 coins against a price of 50 opens the shop with 50 and returns false. An
     * exact balance of 50 passes.
     */
    fun onPerformCoinAction(useCoin: Int): Boolean {
        return if (currentCoin < useCoin) {
            _openCoinShopEvent.value = Event(useCoin)
            false
        } else true
    }

    //region LockIndicatorUiModel
    private var cachedLockIndicatorData: LockIndicatorData? = null

    /**
     * Built on first access, by the screen or by checkIsClaimedGiftCode. Eight sources are handed
     * to LockIndicatorDataFlow with this view model. Ink is deduplicated, chapter-changed events
     * and title values are filtered to non-null, and chapter lock statuses come from the shared
     * chapter flow. The user flows run on IO.
     */
    val lockIndicatorData: LiveData<LockIndicatorData?> by lazy {
        LockIndicatorDataFlow(
                arrayOf(
                    LockIndicatorInkFlow(userRepository.getUserData())
                        .flowOn(Dispatchers.IO)
                        .distinctUntilChanged(),
                    userRepository.isUserLoggedIn(),
                    LockIndicatorEventFlow(onChapterChangedEvent.asFlow())
                        .filterNotNull()
                        .distinctUntilChanged(),
                    LockIndicatorTitleFlow(title.asFlow())
                        .filterNotNull(),
                    LockIndicatorStateFlow(ikChaptersWithLockedStatusFlow),
                    flow { LockIndicatorCustomFwaLinkEmitter(this@ComicViewerViewModel).emit(this) },
                    userRepository.getUserPaymentInfo()
                        .flowOn(Dispatchers.IO),
                    getInkConfigUseCase.execute()
                        .flowOn(Dispatchers.IO)
                ),
                this
            ).asLiveData(viewModelScope)
    }
    //endregion

    var ieSaving = 0
}
