/*
 * Backs a screen for picking which of a title's locked chapters to buy, and keeps a running price
 * and saving for the picked set. One title load is shared between the title output and a chapter
 * pipeline. That pipeline fetches the title's chapters, works out each chapter's lock status and
 * keeps only the locked ones. The init block combines the selection, the title and the chapters,
 * and posts a DiscountInformation whenever any of them changes. The UI drives the selection
 * through initSelectState, select, unselect, selectAll and deselectAll, and calls
 * checkFreeUnlockOffer to ask whether a free unlock applies to the picked chapters.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.DiscountInformation
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class StoreSelectLockedChapterViewModel @AssistedInject constructor(
    @Assisted("titleId") private val titleId: String,
    @Assisted("currentChapterOID") private val currentChapterOID: String?,
    @Assisted private val isFromViewer: Boolean,
    @Assisted private val initSelectedChapterIds: List<String>,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
    private val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
) : ViewModel() {
    /**
     * Public flag that the UI can set; the saving calculation in init computes its own local
     * isSelectAll and never writes this property.
     */
    var isSelectAll = false
    /**
     * Loads the title from the database and then the network, and is shared with a replay of one.
     * It starts only when first collected, so the title output and the chapter pipeline both use
     * the same load.
     */
    private val ikTitleSharedFlow = icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
        ids = listOf(titleId),
        requestFields = TitleRequestFieldUtils.requestFieldsForEssentialTitle(),
    ).flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Turns the title's chapter id list into full chapters, each paired with a map from chapter
     * oid to lock status.
     */
    private val ikChaptersWithLockedStatusFlow =
        ikTitleSharedFlow.transformToOIDListFlow { it.chapterList.orEmpty() }
            .distinctUntilChangedBy { it.successData() }
            .transformToIKObjectWithNetworkCall<IKChapter>(
                icdClient,
                ChapterRequestField.allFields,
                true
            )
            .flatMapLatest {
                // flatMapLatest cancels a lock-status calculation that is still running when a
                // newer chapter list arrives.
                when (it) {
                    is ICDResult.Error -> flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> { emit(it) }
                    is ICDResult.Success -> {
                        val list = it.data
                        calculateChapterLockedStatusUseCase.execute(titleId, list)
                            .map { chapterStatus ->
                                ICDResult.Success(list to chapterStatus)
                            }
                    }
                }
            }
            .flowOn(Dispatchers.IO)

    private var isFirstTime = true
    private var isFirstLoad = true

    private val _ieSaving: MutableLiveData<DiscountInformation> = MutableLiveData()
    val ieSaving: LiveData<DiscountInformation> = _ieSaving

    val title = ikTitleSharedFlow.map { result ->
        when (result) {
            is ICDResult.Error -> DomainResult.error(result.exception)
            is ICDResult.Success -> DomainResult.success(result.data)
        }
    }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * A chapter with no status entry counts as LOCKED. Chapters with any other status are dropped,
     * and the rest are sorted by order. For example, statuses {a: LOCKED, b: UNLOCKED} plus c with
     * no entry give [a, c]. If the chapter data is missing, the result is success(null) rather
     * than an error.
     */
    val chapters = ikChaptersWithLockedStatusFlow.map { result ->
        val data = result.successData()
        val chapters = data?.first
        val chaptersStatus = data?.second
        if (chapters == null) {
            DomainResult.success(null)
        } else {
            val chapters = chapters.mapNotNull {
                val chapterStatus = chaptersStatus?.get(it.oid) ?: ChapterLockedStatus.LOCKED
                if (chapterStatus != ChapterLockedStatus.LOCKED) return@mapNotNull null
                Chapter.fromIKChapter(it, chapterStatus, 0f)
            }.sortedBy { it.order }
            // hasThumbnail is true only if every kept chapter has a thumbnail, and it is also true
            // for an empty list.
            DomainResult.success(
                ChapterList(
                    hasThumbnail = chapters.all { it.thumbnail != null },
                    chapters = chapters,
                    releaseFrequency = 0,
                )
            )
        }
    }.flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Emits true only when the payment info has data with isInkrExtraUser set to true; missing
     * data gives false.
     */
    val isUserInkrExtra = userRepository.getUserPaymentInfo().mapLatest {
        it.data?.isInkrExtraUser == true
    }.flowOn(
        Dispatchers.IO
    ).asLiveData(viewModelScope.coroutineContext)
    private val _selectedTitleId = MutableLiveData<List<String>>()
    val selectedTitleId: LiveData<List<String>> = _selectedTitleId

    private val _refreshViewEvent = MutableLiveData<Event<Unit>>()
    val refreshViewEvent: LiveData<Event<Unit>> = _refreshViewEvent

    private val _isHideBulkDiscount = MutableLiveData<Boolean>()
    val isHideBulkDiscount: LiveData<Boolean> = _isHideBulkDiscount

    private val _checkFreeUnlockOfferResult = MutableLiveData<Event<Boolean>>()
    val checkFreeUnlockOfferResult: LiveData<Event<Boolean>> = _checkFreeUnlockOfferResult

    /**
     * Returns true on the first call only; every later call returns false.
     */
    fun isFirstLoad(): Boolean {
        val result = isFirstLoad
        isFirstLoad = false
        return result
    }

    init {
        _selectedTitleId.value = initSelectedChapterIds
        _isHideBulkDiscount.value = false
        // combine emits only after all three sources have emitted once, then recomputes the saving
        // on every later change. It runs on Dispatchers.IO, so results go out through postValue.
        combine(
            selectedTitleId.asFlow(),
            title.asFlow(),
            chapters.asFlow(),
        ) { selectedOids, titles, chapters ->
            // calculate saving when selectedTitleId, title or chapter was changed
            val titleScheduledMonetizationConfig = titles.data?.firstOrNull()
                ?.chapterScheduledMonetizationConfig
            val coinOriginalPricePair =
                titleScheduledMonetizationConfig?.newMapTargetConfigs ?: emptyMap()
            // The base per-chapter coin price is the pre-sale coinsPerChapter when a coin sale is
            // on, otherwise the title's coinPerChapter. When neither is known, the value is -1.
            val originalCoinPerChapter = run {
                val scheduledMonetizationConfig =
                    titles.data?.firstOrNull()?.titleScheduledMonetizationConfig
                val originalConfig = if (scheduledMonetizationConfig?.isSaleOn() == true &&
                    scheduledMonetizationConfig.saleCoin
                ) {
                    scheduledMonetizationConfig.originalConfig?.coinsPerChapter
                } else {
                    titles.data?.firstOrNull()?.coinPerChapter
                }
                originalConfig ?: -1
            }
            // True when at least one locked chapter that includes the COIN revenue stream allows
            // subscriber bundle purchase.
            val hasUnLockChaptersWithAllowSubscriberBundlePurchase = chapters.data?.chapters
                ?.filter { it.isLocked && it.revenueStreams.orEmpty().contains(RevenueStream.COIN) }
                ?.any { it.allowSubscriberBundlePurchase == true && it.isLocked } ?: false
            // save original title price
            var originalTotalPrice = 0
            var originalCoinOnlyPrice = 0
            var originalSub = originalCoinPerChapter
            val selectedChapterOids = chapters.data?.chapters?.filter {
                selectedOids.contains(it.id)
            }
            if (selectedChapterOids != null) {
                for (chapter in selectedChapterOids) {
                    // Falls back to the first selected chapter's nonMemberCoinPrice, or 0, when no
                    // title-level price was found. After the first match the value is no longer
                    // -1, so later chapters do not change it.
                    if (-1 == originalSub) {
                        originalSub = chapter.nonMemberCoinPrice ?: 0
                    }
                }
            }
            // Counts every selected id, including ids that are not in the chapter list. For
            // example, 3 selected ids at 5 coins each give 15.
            val originalSubTotalPrice = selectedOids.size * originalSub
            // An empty or missing selection posts a default DiscountInformation and skips the
            // rest.
            if (selectedChapterOids.isNullOrEmpty()) {
                _ieSaving.postValue(DiscountInformation())
                return@combine
            }

            // Compares the selection size with the number of locked chapters that include COIN.
            // For example, 4 selected out of 4 such chapters counts as select-all.
            val isSelectAll = selectedOids.size == chapters.data?.chapters
                ?.filter { it.isLocked && it.revenueStreams.orEmpty().contains(RevenueStream.COIN) }
                .orEmpty().size

            var supOnly = 0
            var subAndCoinOrCoinOnly = 0

            // save selected chapter price
            for (chapter in selectedChapterOids) {
                val revenueStream = chapter.revenueStreams ?: continue
                // The map entry's second value wins, then its first, then the chapter's own
                // coinPrice. For example, a pair of (3, null) gives 3.
                val coinOriginalPricePairByID = coinOriginalPricePair[chapter.id]
                val coinMin = coinOriginalPricePairByID?.first
                val coinOpPrice = if (coinOriginalPricePairByID?.second != null) {
                    coinOriginalPricePairByID.second
                } else if (coinMin != null) {
                    coinMin
                } else {
                    chapter.coinPrice
                }
                // Chapters sold by both subscription and coin add to the subscription count.
                // Chapters whose only stream is COIN add to the coin-only count and the coin-only
                // price. Every selected chapter with a non-null stream list adds to the total
                // price.
                if (revenueStream.contains(RevenueStream.SUBSCRIPTION) &&
                    revenueStream.contains(RevenueStream.COIN)
                ) {
                    subAndCoinOrCoinOnly += 1
                }
                if (revenueStream.contains(RevenueStream.COIN) && revenueStream.size == 1) {
                    supOnly += 1
                    originalCoinOnlyPrice += coinOpPrice ?: 0
                }

                originalTotalPrice += coinOpPrice ?: 0
            }
            // A partial selection that includes a bundle-eligible chapter is priced as all-coin:
            // the full selection count, zero subscription chapters, and the total price passed as
            // both prices.
            val ieSaving = if (!isSelectAll && hasUnLockChaptersWithAllowSubscriberBundlePurchase) {
                calculateIESavingUseCase.execute(
                    selectedOids.size,
                    0,
                    originalTotalPrice,
                    originalTotalPrice,
                )
            } else {
                calculateIESavingUseCase.execute(
                    totalCoinOnlyChapters = supOnly,
                    totalSubscriptionChapters = subAndCoinOrCoinOnly,
                    coinOnlyListedCoinPrice = originalCoinOnlyPrice,
                    listedCoinPrice = originalTotalPrice,
                )
            }
            // The computed saving is replaced by the per-chapter base price times the selection
            // count as its originalAmount.
            _ieSaving.postValue(
                ieSaving.copy(
                    originalAmount = originalSubTotalPrice,
                ),
            )
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * The first call that finds locked chapters sets the starting selection and clears
     * isFirstTime. Every later call only trims the selection to ids that are still locked.
     */
    fun initSelectState(chapters: List<Chapter>?) {
        val chapterOids =
            chapters?.filter { it.isLocked }?.map { it.id }.orEmpty()
        // True only when no chapter allows subscriber bundle purchase; a null list gives false.
        val hasUnlockAllowSubscriberBundlePurchase = chapters?.none {
            it.allowSubscriberBundlePurchase == true
        } == true
        if (!isFirstTime) {
            _selectedTitleId.value = selectedTitleId.value?.filter { chapterOids.contains(it) }
            return
        }
        if (chapterOids.isNotEmpty()) {
            // When opened from the viewer and no chapter allows bundle purchase, selection starts
            // at the current chapter. For example, locked [a, b, c, d] with current c gives [c,
            // d]. If the current chapter is not among them, nothing is selected and isFirstTime
            // stays true, so the next call tries again.
            if (isFromViewer) {
                if (!hasUnlockAllowSubscriberBundlePurchase) {
                    _selectedTitleId.value = chapterOids
                } else {
                    val index = chapterOids.indexOf(currentChapterOID)
                    if (index < 0) return
                    _selectedTitleId.value = chapterOids.drop(index)
                }
            } else {
                _selectedTitleId.value = chapterOids
            }
            isFirstTime = false
        }
    }

    fun disableBulkDiscount(isDisable: Boolean) {
        _isHideBulkDiscount.value = isDisable
    }

    /**
     * Copies the current selection so that a new list is posted. Duplicates are ignored, and only
     * a real change fires the refresh event.
     */
    fun select(titleId: String) {
        val list = mutableListOf<String>().apply {
            val origin = _selectedTitleId.value
            if (!origin.isNullOrEmpty()) {
                addAll(origin)
            }
        }
        if (list.contains(titleId)) return
        list.add(titleId)
        _selectedTitleId.value = list
        _refreshViewEvent.value = Event(Unit)
    }

    fun unselect(titleId: String) {
        // Relies on the selection never being null, which init ensures by setting it first.
        val list = _selectedTitleId.value!!.toMutableList()
        if (!list.contains(titleId)) return
        list.remove(titleId)
        _selectedTitleId.value = list
        _refreshViewEvent.value = Event(Unit)
    }

    /**
     * Returns early when the selection is as long as the chapter list; otherwise it selects every
     * locked chapter. An empty result keeps the old selection, but the refresh event still fires.
     */
    fun selectAll() {
        if (_selectedTitleId.value?.size == chapters.value?.data?.chapters?.size) return
        val list = chapters.value?.data?.chapters?.filter { it.isLocked }?.map { it.id }
        if (!list.isNullOrEmpty()) _selectedTitleId.value = list
        _refreshViewEvent.value = Event(Unit)
    }

    fun deselectAll() {
        if (_selectedTitleId.value.isNullOrEmpty()) return
        // Clearing keeps the current chapter selected when there is one.
        _selectedTitleId.value = if (!currentChapterOID.isNullOrEmpty()) arrayListOf(
            currentChapterOID
        ) else listOf()
        _refreshViewEvent.value = Event(Unit)
    }

    /**
     * The weekly free-unlock check runs only when the free-chapter check returns false, because ||
     * stops at the first true result.
     */
    fun checkFreeUnlockOffer() {
        viewModelScope.launch(Dispatchers.IO) {
            if (wasSelectedChaptersUnlockedByFree() || isSelectedTitleAvailableInWeeklyFreeUnlock()) {
                _checkFreeUnlockOfferResult.postValue(Event(true))
            } else {
                _checkFreeUnlockOfferResult.postValue(Event(false))
            }
        }
    }

    /**
     * Applies only to an expired subscription. It returns true when any selected chapter is among
     * the user's cached purchased chapters for this title.
     */
    private suspend fun wasSelectedChaptersUnlockedByFree(): Boolean {
        return if (userRepository.getUserPaymentInfo().firstOrNull()?.data?.subscriptionState == SubscriptionState.EXPIRED) {
            val user = userRepository.getInkrUserFromCache().data
            val title =
                user?.purchasedTitles?.firstOrNull { it.title?.id == titleId }
            val selectedChapterOids =
                title?.purchasedChapters?.mapNotNull { it.id?.id }.orEmpty()
            val selectedChapter = _selectedTitleId.value.orEmpty()
            selectedChapterOids.intersect(selectedChapter.toSet()).isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Waits 500 ms after each emission and takes the first data that settles. An unlock generated
     * 7 days (604,800,000 ms) ago or more gives false. If any title in the map is marked true, the
     * result is false; otherwise it is true when this title is listed.
     */
    private suspend fun isSelectedTitleAvailableInWeeklyFreeUnlock(): Boolean {
        val freeTitleData =
            userRepository.getFreeTitleData().debounce(500).firstOrNull()?.data ?: return false
        val weeklyFreeUnlock = freeTitleData.weeklyFreeUnlock ?: return false
        val generatedDate = weeklyFreeUnlock.generatedDate ?: return false
        if (Date().time - generatedDate.time >= 7 * 24 * 60 * 60 * 1000) return false
        val titles = weeklyFreeUnlock.titles
        return if (titles.isNullOrEmpty()) {
            false
        } else {
            if (titles.values.any { it }) return false
            titles.keys.contains(titleId)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("titleId") titleId: String,
            @Assisted("currentChapterOID") currentChapterOID: String?,
            @Assisted isFromViewer: Boolean,
            @Assisted initSelectedChapterIds: List<String>,
        ): StoreSelectLockedChapterViewModel
    }
}
