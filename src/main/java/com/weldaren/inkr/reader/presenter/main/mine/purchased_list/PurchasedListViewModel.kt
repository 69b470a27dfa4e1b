/*
 * Builds the purchased-titles screen state for the signed-in user. On creation it reads the user
 * id and subscriber flag once, then streams purchase data from cache and then remote. It groups
 * each title's chapter purchase records into counts and a latest date, loads thumbnails, and drops
 * explicit or mature titles in review mode. Each remaining title is wrapped with its saving rate,
 * re-sorted whenever the selected option changes, and posted to purchasedTitle. A second pipeline
 * reads that LiveData back, keeps titles with free-unlocked chapters, sorts them by its own option
 * and posts them to purchasedTitleByFree.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedType
import com.weldaren.inkr.reader.domain.entities.sort_option.PurchasedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.user.GetUserPurchasedTitlesDataUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.asLiveData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class PurchasedListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
    private val getUserPurchasedTitlesDataUseCase: GetUserPurchasedTitlesDataUseCase,
) : ViewModel() {
    companion object {
        const val LOG_TAG = "PurchasedListViewModel"
    }

    // True only when the payment info has data and its subscription state is EXPIRED; missing data
    // gives false, so a failed lookup reads as not expired.
    val isMembershipExpired: LiveData<Boolean> = liveData {
        emitSource(
            userRepository.getUserPaymentInfo()
                .map { userPaymentInfo ->
                    userPaymentInfo.data?.subscriptionState == SubscriptionState.EXPIRED
                }
                .asLiveData(viewModelScope)
        )
    }

    private val _purchasedTitle: MutableLiveData<List<PurchasedTitle>> = MutableLiveData()
    val purchasedTitle: LiveData<List<PurchasedTitle>> = _purchasedTitle

    private val _purchasedTitleByFree: MutableLiveData<List<PurchasedTitle>> = MutableLiveData()
    val purchasedTitleByFree: LiveData<List<PurchasedTitle>> = _purchasedTitleByFree

    // Starts at LAST_PURCHASED and the sort methods never store null; a null would reach the else
    // branch in init and leave the list in its loaded order.
    private val _selectedSortOptionForPurchasedList: MutableLiveData<PurchasedTitleSortOption?> =
        MutableLiveData(
            PurchasedTitleSortOption.LAST_PURCHASED
        )
    val selectedSortOptionForPurchasedList: LiveData<PurchasedTitleSortOption?> =
        _selectedSortOptionForPurchasedList

    private val _selectedSortOptionForFreePurchasedList: MutableLiveData<PurchasedTitleSortOption?> =
        MutableLiveData(
            PurchasedTitleSortOption.LAST_PURCHASED
        )
    val selectedSortOptionForFreePurchasedList: LiveData<PurchasedTitleSortOption?> =
        _selectedSortOptionForFreePurchasedList

    private val _showTitlesUnlockedByFreeEvent: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    val showTitlesUnlockedByFreeEvent: LiveData<Event<Unit>> =
        _showTitlesUnlockedByFreeEvent

    private val _openWeeklyFreeUnlockEvent: MutableLiveData<Event<String>> =
        MutableLiveData()
    val openWeeklyFreeUnlockEvent: LiveData<Event<String>> =
        _openWeeklyFreeUnlockEvent

    // Every enum constant, in declaration order.
    val sortOptions: List<PurchasedTitleSortOption> =
        PurchasedTitleSortOption.values().toList()

    // Starts false and changes only when a UserLoaded state arrives in getPurchasedTitles.
    private val _isEmpty = MutableLiveData<Boolean>(false)
    val isEmpty: LiveData<Boolean> = _isEmpty

    init {
        // Runs on IO, so every LiveData update in this block uses postValue. Both pipelines are
        // launched into viewModelScope and keep running after this coroutine ends. isSubscriber is
        // read once here, so later payment changes do not reach the title wrappers.
        viewModelScope.launch(Dispatchers.IO) {
            val userId = userRepository.getUserId()

            val isSubscriber = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser ?: false

            // Without a user id an empty list is posted and no data is fetched; the free pipeline
            // below still runs and so posts an empty list too.
            if (userId == null) {
                _purchasedTitle.postValue(listOf())
            } else {
                val purchasedTitlesFlow = getPurchasedTitles(userId, isSubscriber).distinctUntilChanged()
                // combine re-emits when either input changes, so switching to NAME re-sorts the
                // last loaded list without a new fetch. Titles that keep the Date(0) default sort
                // last under LAST_PURCHASED.
                val sortedTitlesFlow = combine(
                    purchasedTitlesFlow,
                    selectedSortOptionForPurchasedList.asFlow().distinctUntilChanged()
                ) { purchasedTitles, selectedSortOption ->
                    when (selectedSortOption) {
                        PurchasedTitleSortOption.LAST_PURCHASED -> purchasedTitles.sortedByDescending { it.lastPurchasedDate }
                        PurchasedTitleSortOption.NAME -> purchasedTitles.sortedBy { it.titleWrapper.sectionTitle.name }
                        else -> purchasedTitles
                    }
                }.distinctUntilChanged()
                sortedTitlesFlow
                    .onEach { _purchasedTitle.postValue(it) }
                    .launchIn(viewModelScope)
            }

            // for purchased by free
            combine(
                purchasedTitle.asFlow().distinctUntilChanged(),
                selectedSortOptionForFreePurchasedList.asFlow().distinctUntilChanged()
            ) { purchasedTitles, selectedSortOption ->
                val updatedPurchasedTitles = purchasedTitles.filter { it.numberOfUnlockedChaptersByFree > 0 }
                // Filters to titles with numberOfUnlockedChaptersByFree above zero. Because the
                // source is purchasedTitle, this list follows every post of the main list, but its
                // order depends only on the free-list option.
                when (selectedSortOption) {
                    PurchasedTitleSortOption.LAST_PURCHASED -> updatedPurchasedTitles.sortedByDescending { it.lastPurchasedDate }
                    PurchasedTitleSortOption.NAME -> updatedPurchasedTitles.sortedBy { it.titleWrapper.sectionTitle.name }
                    else -> updatedPurchasedTitles
                }
            }
                .distinctUntilChanged()
                .onEach { _purchasedTitleByFree.postValue(it) }
                .launchIn(viewModelScope)
        }
    }

    // Null and unchanged options are ignored, so the combine sees only real changes. This assigns
    // value directly and so must be called on the main thread.
    fun sortPurchasedTitle(option: PurchasedTitleSortOption?) {
        option ?: return
        if (_selectedSortOptionForPurchasedList.value == option) return
        _selectedSortOptionForPurchasedList.value = option
    }

    fun sortPurchasedTitleByFree(option: PurchasedTitleSortOption?) {
        option ?: return
        if (_selectedSortOptionForFreePurchasedList.value == option) return
        _selectedSortOptionForFreePurchasedList.value = option
    }

    // Each call wraps a new Event, so the same request can be delivered again.
    fun showTitlesUnlockedByFree() {
        _showTitlesUnlockedByFreeEvent.value = Event(Unit)
    }

    // Uses only the first emission of the deep link config and falls back to "nativeApp" when the
    // config or its link is absent.
    fun handleOpenWeeklyFreeUnlock() {
        viewModelScope.launch(Dispatchers.IO) {
            val config = appConfigRepository.getWeeklyFreeUnlockDeepLinkConfig().firstOrNull()
            val link = config?.link ?: "nativeApp"
            _openWeeklyFreeUnlockEvent.postValue(Event(link))
        }
    }

    // Only Loaded states flow on to image loading and mapping; other states update isEmpty or are
    // logged and dropped.
    private fun getPurchasedTitles(userId: String, isSubscriber: Boolean): Flow<List<PurchasedTitle>> {
        return getUserPurchasedTitlesDataUseCase.execute(
            userId = userId,
            GetUserPurchasedTitlesDataUseCase.Strategy.FETCH_CACHE_THEN_REMOTE
        )
            .transformLatest { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // CacheCompleted emits nothing; transformLatest cancels an unfinished
                        // block when a newer result arrives.
                        when (val data = result.data) {
                            is GetUserPurchasedTitlesDataUseCase.State.CacheCompleted -> {
                                // do nothing
                            }
                            is GetUserPurchasedTitlesDataUseCase.State.Loaded -> {
                                val (purchasedChaptersMap, ikTitles) = data.data
                                // Each title key maps to Triple(free-unlocked count, latest
                                // purchase date, total records). For example, three records, two
                                // FREE, dated at epoch millis 100, 300 and null, give Triple(2,
                                // Date(300), 3). Undated records never move the date.
                                val unlockInfoMap = purchasedChaptersMap.mapValues { (_, infoList) ->
                                    var lastPurchasedDate = Date(0)
                                    var unlockedChapter = 0
                                    val totalChapters = infoList.size
                                    infoList.forEach { info ->
                                        if (info.purchasedType == PurchasedType.FREE.typeName) {
                                            unlockedChapter += 1
                                        }
                                        info.purchasedDate?.let { purchasedDate ->
                                            if (purchasedDate.after(lastPurchasedDate)) {
                                                lastPurchasedDate = purchasedDate
                                            }
                                        }
                                    }
                                    Triple(unlockedChapter, lastPurchasedDate, totalChapters)
                                }
                                emit(
                                    PurchasedData(
                                        ikTitles,
                                        unlockInfoMap
                                    )
                                )
                            }
                            is GetUserPurchasedTitlesDataUseCase.State.UserLoaded -> {
                                // isEmpty becomes true when purchasedChapters is null or empty.
                                _isEmpty.postValue(data.user.purchasedChapters.isNullOrEmpty())
                            }
                        }
                    }
                    is ICDResult.Error -> {
                        // Nothing is emitted on error, so the last posted list stays on screen.
                        Log.e(LOG_TAG, result.exception.description)
                    }
                }
            }
            .flatMapLatest { data ->
                val imageIds = data.ikTitles.mapNotNull { it.thumbnailImage }
                // Bridges the callback API into a flow: each callback result is sent, and
                // awaitClose keeps the channel open until flatMapLatest cancels it for newer
                // PurchasedData.
                callbackFlow<ICDResult<List<IKImage>, ICDError>> {
                    icdClient.getObjectsByIDs(
                        objectIDs = imageIds,
                        requestFields = listOf(),
                        strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK
                    ) { result ->
                        trySend(result)
                    }
                    awaitClose { }
                }
                    .map { it.successData() ?: listOf() }
                    .catch {
                        // An image stream failure, like a non-success result above, becomes an
                        // empty image list, so titles still appear without thumbnails.
                        emit(listOf())
                    }
                    .map { data to it }
            }
            .map {
                val (purchasedData, images) = it
                val filteredTitles = mutableListOf<IKTitle>()
                for (title in purchasedData.ikTitles) {
                    // The review mode config is read for every title. A missing config counts as
                    // disabled; when enabled, explicit titles and those whose ageRating equals the
                    // MATURE value are skipped.
                    val isEnabledReviewMode = appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
                    if (isEnabledReviewMode) {
                        // reviewer case
                        if (title.isExplicit == true) {
                            continue
                        }
                        if (title.ageRating == AgeRating.MATURE.value) {
                            continue
                        }
                    }
                    filteredTitles.add(title)
                }
                val sectionTitles = filteredTitles.map {
                    SectionTitle.fromIKDataToSectionTitle(it, images, listOf())
                }
                val purchasedTitles = mutableListOf<PurchasedTitle>()
                for (sectionTitle in sectionTitles) {
                    // The key is sectionTitle.id; titles with no unlock entry are left out.
                    val unlockInfo = purchasedData.unlockedInfoMap[sectionTitle.id] ?: continue
                    // Null counts and prices count as 0; only the resulting rate is kept.
                    val saving = calculateIESavingUseCase.execute(
                        sectionTitle.totalCoinOnlyChapters ?: 0,
                        sectionTitle.totalSubscriptionChapters ?: 0,
                        sectionTitle.coinOnlyListedCoinPrice ?: 0,
                        sectionTitle.listedCoinPrice ?: 0
                    )
                    val saveRate = saving.rate
                    val wrapper = TitleWrapper(sectionTitle = sectionTitle, ieSaving = saveRate, isSubscriber = isSubscriber)
                    // Triple positions map as third to total records, first to free unlocks and
                    // second to the latest date.
                    purchasedTitles.add(
                        PurchasedTitle(
                            titleWrapper = wrapper,
                            numOfUnlockedChapters = unlockInfo.third,
                            numberOfUnlockedChaptersByFree = unlockInfo.first,
                            lastPurchasedDate = unlockInfo.second
                        )
                    )
                }
                // Order follows ikTitles; sorting happens in the init pipeline.
                purchasedTitles
            }
    }
}
