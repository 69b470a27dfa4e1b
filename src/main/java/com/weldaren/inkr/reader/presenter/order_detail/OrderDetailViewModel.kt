/*
 * Backs an order-confirmation screen for unlocking chapters of one title. The title id and the
 * selected chapter ids come from the unlock type in SavedStateHandle. One shared title flow feeds
 * derived flows for chapters with locked status, the thumbnail and creator credits. saving
 * combines these with the user's payment info into the price and discount of the selected locked
 * chapters. Each chapter emission rebuilds a synchronized chapter cache that saving and both
 * unlock methods read, and results, loading state and sign-in or coin-shop prompts reach the UI as
 * Event LiveData.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.RefreshChapterListUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getPublishBy
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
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
import kotlinx.coroutines.withContext

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val paymentServiceManager: PaymentServiceManager,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    getUserUseCase: GetUserUseCase,
    internal val refreshChapterListUseCase: RefreshChapterListUseCase,
    internal val storeTransactionManager: StoreTransactionManager,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    private val icdClient: ICDClient
) : ViewModel() {
    /**
     * Read once at construction and falls back to an empty string when no unlock type was saved.
     * ikTitleSharedFlow captures this value when it is built, so assigning titleId later does not
     * change which title is loaded. The unlock methods, however, read the current value when they
     * refresh.
     */
    var titleId: String = savedStateHandle.get<UnlockType>("UNLOCK_TYPE")?.titleId ?: ""
    /**
     * Replaced in init from the unlock type. The chapter flow, saving and both unlock methods read
     * it only when they run, so it is set before any of them uses it.
     */
    var selectedChapterIds: List<String> = emptyList()

    var titleScheduledMonetizationConfig: TitleScheduledMonetizationConfig? = null
    var chapterScheduledMonetizationConfig: ChapterScheduledMonetizationConfig? = null

    private val _showErrorDialogEvent = MutableLiveData<Event<InkrBillingError>>()
    val showErrorDialogEvent: LiveData<Event<InkrBillingError>>
        get() = _showErrorDialogEvent

    private val _openCoinShopEvent = MutableLiveData<Event<Int?>>()
    val openCoinShopEvent: LiveData<Event<Int?>>
        get() = _openCoinShopEvent

    private val _openIELandingPageEvent = MutableLiveData<Event<Int?>>()
    val openLandingPageEvent: LiveData<Event<Int?>>
        get() = _openIELandingPageEvent

    private val _requireSignInEvent = MutableLiveData<Event<AddAccountMode>>()
    val requireSignInEvent: LiveData<Event<AddAccountMode>>
        get() = _requireSignInEvent

    /**
     * Posted true before an unlock starts and false on every later exit path of freeAllUnlock and
     * confirmUnlock.
     */
    private val _showLoadingDialogEvent = MutableLiveData<Event<Boolean>>()
    val showLoadingDialogEvent: LiveData<Event<Boolean>>
        get() = _showLoadingDialogEvent

    private val _purchaseSuccessEvent = MutableLiveData<Event<Unit>>()
    val purchaseSuccessEvent: LiveData<Event<Unit>>
        get() = _purchaseSuccessEvent

    private val _selectionInfo = MutableLiveData<SelectionInfo>()
    val selectionInfo: LiveData<SelectionInfo>
        get() = _selectionInfo

    /**
     * Emits only when the state switches between signed in and signed out, not on every user
     * update. confirmUnlock and openIELandingPage read its current value, where a missing value
     * counts as signed out.
     */
    val isUserLogin = getUserUseCase.execute().map { user -> user != null }
        .distinctUntilChanged().asLiveData(viewModelScope)

    var credit: Credit? = null
        private set
    private var isTrackedOpenEvent: Boolean = false
    /**
     * Maps chapter id to Chapter. It is written on the IO dispatcher by the chapter flow and read
     * from saving and the main-thread unlock methods, so every access is wrapped in synchronized
     * on this map.
     */
    private val cachedChapter = hashMapOf<String, Chapter>()
    /**
     * Also the source of titleId and selectedChapterIds. freeAllUnlock only proceeds when this is
     * a UnlockType.FreeAllUnlock.
     */
    var unlockType: UnlockType? = savedStateHandle["UNLOCK_TYPE"]
    var coinPrice: Int = -1
        private set

    /**
     * A flow of the cached payment user info; saving restarts its pricing from each new value.
     */
    private val paymentUserInfo = paymentServiceManager.cachedCurrentUserInfo()

    /**
     * Held in the ViewModel, so the flag outlives a configuration change of the screen.
     */
    fun setTrackedOpenEvent(isTracked: Boolean) {
        isTrackedOpenEvent = isTracked
    }

    fun isTrackedOpenEvent() = isTrackedOpenEvent

    private val _isHideDiscount = MutableLiveData(false)
    val isHideDiscount: LiveData<Boolean> = _isHideDiscount
    /**
     * Refetches the payment user info on IO. Only an ERROR status is acted on, and it is posted
     * with postValue because setValue is not allowed off the main thread.
     */
    fun fetchUserPaymentInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val rs = paymentServiceManager.fetchCurrentUserInfo()
            if (rs.status == DomainResult.Status.ERROR) {
                _showErrorDialogEvent.postValue(
                    Event(InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED)
                )
            }
        }
    }

    /**
     * Uses setValue, so call it from the main thread. confirmUnlock reads this flag to charge the
     * original amount instead of the discounted one.
     */
    fun disableBulkDiscount(isDisable: Boolean) {
        _isHideDiscount.value = isDisable
    }

    /**
     * Shared by titleDetail and the chapter, thumbnail, creator and saving flows, so the title is
     * loaded once. Lazily starts the load on the first collector and keeps it running for the
     * scope. Replay 1 hands the latest result to each later collector.
     */
    private val ikTitleSharedFlow = icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
        listOf(titleId),
        TitleRequestFieldUtils.requestFieldsForEssentialTitle()
    ).flowOn(Dispatchers.IO)
        .shareIn(
            viewModelScope,
            SharingStarted.Lazily,
            1
        )


    /**
     * Lazy, so the LiveData is only built when first used. A success whose list is empty is
     * reported as ICDError.SomeThingWentWrong instead of a title.
     */
    val titleDetail: LiveData<DataResult<IKTitle>> by lazy {
        ikTitleSharedFlow.map { icdResult ->
            when (icdResult) {
                is ICDResult.Error -> {
                    DataResult.error(icdResult.exception)
                }
                is ICDResult.Success -> {
                    icdResult.data.firstOrNull()?.let {
                        DataResult.success(it)
                    } ?: DataResult.error(ICDError.SomeThingWentWrong)
                }
            }
        }.asLiveData(viewModelScope)
    }

    /**
     * Turns each title result into its chapter ids, loads those chapters with all request fields,
     * and computes their locked status. flatMapLatest drops an unfinished status computation once
     * a newer chapter result arrives.
     */
    private val ikChaptersWithLockedStatusFlow =
        ikTitleSharedFlow.transformToOIDListFlow { ikTitle -> ikTitle.chapterList.orEmpty() }
            .distinctUntilChangedBy {
                // The key is the joined id list, so a title re-emission with the same chapters
                // does not reload them. Error results give a null key, so consecutive errors
                // collapse into one.
                it.successData()?.joinToString(",")
            }.transformToIKObjectWithNetworkCall<IKChapter>(
                icdClient,
                ChapterRequestField.allFields,
                true
            ).flatMapLatest { ikChapterResult ->
                flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> {
                    // Errors are passed through unchanged so that consumers still see them.
                    when (ikChapterResult) {
                        is ICDResult.Error -> {
                            emit(ICDResult.Error(ikChapterResult.exception))
                        }
                        is ICDResult.Success -> {
                            // Computes the status for the loaded chapters using the titleId
                            // current at that moment.
                            val chaptersWithLockedStatus =
                                calculateChapterLockedStatusUseCase.execute(
                                    titleId,
                                    ikChapterResult.data
                                )
                            emitAll(
                                ChaptersLockedStatusFlow(
                                    chaptersWithLockedStatus, ikChapterResult.data
                                )
                            )
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
            .onEach { chapterResult ->
                if (chapterResult is ICDResult.Success) {
                    val (ikChapters, chapterLockedStatusMap) = chapterResult.data
                    // The cache is rebuilt from scratch on every success, so it only holds
                    // chapters from the latest list. Chapters that fromIKChapter maps to null are
                    // dropped and never cached.
                    // Chapters without a known status are treated as locked
                    val chapters = ikChapters.mapNotNull { ikChapter ->
                        Chapter.fromIKChapter(
                            ikChapter,
                            chapterLockedStatusMap[ikChapter.oid] ?: ChapterLockedStatus.LOCKED,
                            0f
                        )
                    }
                    // A chapter counts as locked by its isLocked flag, after any missing status
                    // was treated as LOCKED above.
                    val lockedChapters = chapters.filter { it.isLocked }
                    val lockedChaptersId = lockedChapters.map { it.id }
                    // Decided by counts. With 4 locked chapters and 4 selected ids, this is true
                    // as soon as any chapter allows subscriber bundle purchase. With 3 selected
                    // ids it is false.
                    val isSelectedAllLockedChapter =
                        chapters.any { it.allowSubscriberBundlePurchase == true } && lockedChaptersId.size == selectedChapterIds.size
                    // Counts selected chapters that are both mixed payment and open to subscriber
                    // bundle purchase; selected ids absent from the list add nothing. Example:
                    // selected a, b and c where only a and c qualify gives 2.
                    val selectedChapters = chapters.count {
                        selectedChapterIds.contains(it.id) &&
                                it.isMixedPayment &&
                                it.allowSubscriberBundlePurchase == true
                    }

                    // Posted from the IO dispatcher, hence postValue. The second count is the raw
                    // number of selected ids, including ids not in the chapter list.
                    _selectionInfo.postValue(
                        SelectionInfo(
                            isSelectedAllLockedChapter = isSelectedAllLockedChapter,
                            x = selectedChapters,
                            y = selectedChapterIds.size
                        )
                    )
                    // Locking the map for the whole rebuild keeps readers from seeing it half
                    // cleared.
                    synchronized(cachedChapter) {
                        cachedChapter.clear()
                        chapters.forEach {
                            cachedChapter[it.id] = it
                        }
                    }
                }
            }

    /**
     * Loads the title's thumbnail image, if any. The check passed in is true when the number of
     * images differs from the number of ids, for example one id and no image.
     */
    private val ikThumbnailImageFlow = ikTitleSharedFlow
        .transformToOIDListFlow { ikTitle -> listOfNotNull(ikTitle.thumbnailImage) }
        .distinctUntilChangedBy { it.successData()?.joinToString(",") }
        .transformToIKObjectWithNetworkCallIfNeeding(
            icdClient,
            emptyList()
        ) { oids: List<String>, images: List<IKImage> -> images.size != oids.size }
        .flowOn(Dispatchers.IO)

    /**
     * Builds the title's locked chapters as a ChapterList, with statuses missing from the map
     * counted as LOCKED, as in the cache.
     */
    private val lockedChapters: LiveData<DomainResult<ChapterList>> =
        ikChaptersWithLockedStatusFlow.map { chapterResult ->
            when (chapterResult) {
                is ICDResult.Error -> DomainResult.error(chapterResult.exception)
                is ICDResult.Success -> {
                    val (ikChapters, chapterLockedStatusMap) = chapterResult.data
                    DomainResult.success(
                            ikChapters.mapNotNull { ikChapter ->
                                Chapter.fromIKChapter(
                                    ikChapter,
                                    chapterLockedStatusMap[ikChapter.oid] ?: ChapterLockedStatus.LOCKED,
                                    0f
                                )
                            }.filter { it.isLocked }.let {
                                // The first argument is true only when every locked chapter has a
                                // thumbnail; an empty list also gives true.
                                ChapterList(it.none { ch -> ch.thumbnail == null }, it, 0)
                            }
                    )
                }
            }
        }.flowOn(Dispatchers.IO).asLiveData(
            viewModelScope.coroutineContext
        )

    val ikThumbnail = ikThumbnailImageFlow.asLiveData(viewModelScope)

    /**
     * Loads the current title's creators and reloads only when the joined creator-role list
     * changes. Creators are zipped with roles by position, so result order must follow request
     * order, and extra entries on either side are dropped: 3 roles and 2 creators give 2 pairs. A
     * title error yields an empty id list.
     */
    private val ikCreatorFlow =
        ikTitleSharedFlow.mapLatest { titleResult ->
            titleResult.successData()?.firstOrNull()?.titleCreators.orEmpty().map { it.oid to it.role }
        }
            .distinctUntilChangedBy { creatorRoles -> creatorRoles.joinToString(",") }
            .flatMapLatest { creatorRoles ->
                icdClient.getIKObjectsFromDBThenNetwork<IKCreator>(
                    creatorRoles.map { it.first },
                    emptyList()
                ).map { creatorResult ->
                    when (creatorResult) {
                        is ICDResult.Error -> ICDResult.Error(creatorResult.exception)
                        is ICDResult.Success -> ICDResult.Success(
                            creatorResult.data.zip(creatorRoles.map { it.second })
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Recomputes on each payment info, title, thumbnail or chapter emission. The chapter value
     * itself is ignored, but its onEach has already refilled cachedChapter before combine runs, so
     * the selection is priced from the newest chapters. Nothing is emitted until both title and
     * image results have a first item.
     */
    val saving: LiveData<Triple<IKTitle, IKImage, OrderDetailData>> by lazy {
        paymentUserInfo.flatMapLatest { userInfo ->
            combine(
                ikTitleSharedFlow,
                ikThumbnailImageFlow,
                ikChaptersWithLockedStatusFlow
            ) { titleResult, imageResult, _ ->
                val ikTitle = titleResult.successData()?.firstOrNull() ?: return@combine null
                val ikImage = imageResult.successData()?.firstOrNull() ?: return@combine null
                // Selected ids missing from the cache are skipped, so only chapters already loaded
                // are priced.
                val chapters = synchronized(cachedChapter) { selectedChapterIds.mapNotNull { cachedChapter[it] } }
                val lockChapters = chapters.filter { it.isLocked }
                // The discount inputs are the count of coin-only chapters (stream list exactly
                // COIN), the count of chapters sold for both coin and subscription, the coin total
                // of the coin-only ones, and the coin total of all locked ones, with a null price
                // counted as 0. Example: coin-only A at 10 and coin-plus-subscription B at 15 give
                // 1, 1, 10 and 25.
                Triple(
                    ikTitle,
                    ikImage,
                    OrderDetailData(
                        lockChapters = lockChapters,
                        paymentUserInfo = userInfo,
                        discountConfig = calculateIESavingUseCase.execute(
                            lockChapters.count { it.revenueStreams == listOf(RevenueStream.COIN) },
                            lockChapters.count { it.revenueStreams?.containsAll(listOf(RevenueStream.COIN, RevenueStream.SUBSCRIPTION)) == true },
                            lockChapters.filter { it.revenueStreams == listOf(RevenueStream.COIN) }.sumOf { it.coinPrice ?: 0 },
                            lockChapters.sumOf { it.coinPrice ?: 0 }
                        ),
                        numOfSelectedLockChapter = lockChapters.size,
                        hasChapterSaleForMember = lockChapters.any { it.allowSubscriberBundlePurchase == true },
                        hasFreeChapter = chapters.any { !it.isLocked }
                    )
                )
            }.filterNotNull()
        }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    }

    init {
        // Copies the chapter ids of a FreeAllUnlock or NormalUnlock into a new list. Any other or
        // missing unlock type gives an empty selection, which both unlock methods treat as nothing
        // to do.
        selectedChapterIds = when (val currentType = unlockType) {
            is UnlockType.FreeAllUnlock -> currentType.chapterIds
            is UnlockType.NormalUnlock -> currentType.selectedChapterIds
            else -> emptyList()
        }.toMutableList()

        // Keeps credit in step with the creator flow for the scope, and an error result clears it
        // to null. Being collected at construction, this is also what starts the shared title
        // load.
        ikCreatorFlow.onEach {
            credit = it.successData()?.let { newList ->
                newList.map { p ->
                    Credit(p.first, p.second)
                }.getPublishBy()
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Returns without feedback when the title is not loaded or the unlock type is not
     * FreeAllUnlock. With an empty selection, the loading event is shown and cleared at once.
     */
    fun freeAllUnlock() {
        val ikTitle = titleDetail.value?.data ?: return
        val currentUnlockType = unlockType as? UnlockType.FreeAllUnlock ?: return
        _showLoadingDialogEvent.value = Event(true)
        if (selectedChapterIds.isEmpty()) {
            _showLoadingDialogEvent.value = Event(false)
            return
        }
        // NonCancellable detaches the job from viewModelScope, so the unlock, refresh and result
        // events still run if the ViewModel is cleared mid-purchase. The coroutine keeps the
        // scope's main dispatcher, which lets the last step use setValue.
        viewModelScope.launch(NonCancellable) {
            val isUnlockSuccess =
                withContext(Dispatchers.IO) {
                    FreeAllUnlockSuccess(ikTitle, this@OrderDetailViewModel, currentUnlockType)
                }
            if (isUnlockSuccess) {
                // Sends one spend event per selected chapter found in the cache. Chapters missing
                // there or lacking a name are skipped, and a missing price is reported as 0.
                selectedChapterIds.forEach {
                    val chapter = synchronized(cachedChapter) { cachedChapter[it] } ?: return@forEach
                    FirebaseTrackingHelper.sendTrackingEvent(
                        PaymentEventInput.SpendVirtualCurrency(
                            PaymentEventInput.CurrencyType.COIN,
                            it,
                            chapter.name ?: return@forEach,
                            chapter.coinPrice ?: 0
                        )
                    )
                }
                // The chapter list refresh and the user info fetch both finish, in that order,
                // before success is posted.
                withContext(Dispatchers.IO) {
                    refreshChapterListUseCase.execute(titleId)
                    paymentServiceManager.fetchCurrentUserInfo()
                }
                _purchaseSuccessEvent.postValue(Event(Unit))
            } else {
                _showErrorDialogEvent.postValue(Event(InkrBillingError.UNLOCK))
            }
            _showLoadingDialogEvent.value = Event(false)
        }
    }


    /**
     * Does nothing until saving holds a value. Signed-out users are sent to sign-in, and signed-in
     * users with too few coins are sent to the coin shop with the needed amount. Example: original
     * 30, discounted 24 and a balance of 25 passes when the discount is shown, but opens the coin
     * shop with 30 when it is hidden.
     */
    @Suppress("ComplexCondition")
    fun confirmUnlock() {
        val (title, _, data) = saving.value ?: return
        val isHideDiscount = _isHideDiscount.value ?: false
        val hasCoin = data.paymentUserInfo?.combineCoin ?: 0
        val needCoin = if (isHideDiscount)
            data.discountConfig.originalAmount
        else
            data.discountConfig.toSpendAmount
        // True only when the selected ids and locked chapters are equal in number, the user is an
        // extra user, and some locked chapter allows subscriber bundle purchase. It is passed on
        // only while the discount is shown.
        val enoughIEEntitlementCount =
            selectedChapterIds.size == data.lockChapters.size &&
                    data.paymentUserInfo?.isInkrExtraUser == true &&
                    data.lockChapters.any { it.allowSubscriberBundlePurchase == true && it.isLocked }

        // Not enough coin
        if (isUserLogin.value == true && needCoin > hasCoin) {
            _openCoinShopEvent.value = Event(needCoin)
            return
        }
        // Enough coin -> process start
        if (isUserLogin.value == true) {
            _showLoadingDialogEvent.value = Event(true)
            if (selectedChapterIds.isEmpty()) {
                _showLoadingDialogEvent.value = Event(false)
                return
            }
            // Runs like freeAllUnlock: NonCancellable keeps the purchase going after the ViewModel
            // is cleared. A SUCCESS status is followed by tracking, the refresh and the user info
            // fetch, and any other status posts an unlock error.
            viewModelScope.launch(NonCancellable) {
                val coinPurchase = withContext(Dispatchers.IO) {
                    ConfirmUnlockResult(title, this@OrderDetailViewModel, data, enoughIEEntitlementCount && !isHideDiscount)
                }
                when (coinPurchase.status) {
                    DomainResult.Status.SUCCESS -> {
                        selectedChapterIds.forEach {
                            val chapter = synchronized(cachedChapter) { cachedChapter[it] } ?: return@forEach
                            FirebaseTrackingHelper.sendTrackingEvent(
                                PaymentEventInput.SpendVirtualCurrency(
                                    PaymentEventInput.CurrencyType.COIN,
                                    it,
                                    chapter.name ?: return@forEach,
                                    chapter.coinPrice ?: 0
                                )
                            )
                        }

                        withContext(Dispatchers.IO) {
                            refreshChapterListUseCase.execute(titleId)
                            paymentServiceManager.fetchCurrentUserInfo()
                        }

                        _purchaseSuccessEvent.postValue(Event(Unit))
                    }
                    else -> {
                        _showErrorDialogEvent.postValue(Event(InkrBillingError.UNLOCK))
                    }
                }
                _showLoadingDialogEvent.value = Event(false)
            }
        } else {
            _requireSignInEvent.value = Event(AddAccountMode.UnlockChapter)
        }
    }

    /**
     * The order id is forwarded only for signed-in users; others get the same sign-in prompt as an
     * unlock.
     */
    fun openIELandingPage(orderId: Int) {
        val isLogin = isUserLogin.value == true
        if (isLogin) {
            _openIELandingPageEvent.value = Event(orderId)
        } else {
            _requireSignInEvent.value = Event(AddAccountMode.UnlockChapter)
        }
    }

    /**
     * Built only by saving. lockChapters holds the selected cached chapters that are locked, and
     * hasFreeChapter tells whether any selected cached chapter is unlocked.
     */
    data class OrderDetailData(
        val lockChapters: List<Chapter>,
        val paymentUserInfo: PaymentUserInfo?,
        val discountConfig: DiscountInformation,
        val numOfSelectedLockChapter: Int,
        val hasChapterSaleForMember: Boolean,
        val hasFreeChapter: Boolean
    )

    /**
     * Rebuilt by the chapter flow's onEach each time a chapter list loads successfully.
     */
    data class SelectionInfo(
        val isSelectedAllLockedChapter: Boolean,
        val x: Int,
        val y: Int
    )
}
