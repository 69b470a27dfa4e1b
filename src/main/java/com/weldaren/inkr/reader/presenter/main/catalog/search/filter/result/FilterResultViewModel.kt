/*
 * Holds the state of a screen that shows catalog titles matching a saved custom filter. The
 * working filter id in userEditedID drives everything else: it loads the filter record and the
 * genre list to rebuild the selected tags, queries local titles with the current sort option, and
 * refreshes remote titles from init. The five selection lists are filled from the loaded filter
 * and written back by storeCustomFilter, which posts the id it gets back into userEditedID and so
 * restarts every chain. sortBy, updateWorkingID and storeCustomFilter are the entry points the
 * view uses to change that shared state.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.sort_option.FilterSearchSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.FilterRemoteTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.firebase.FilterResultInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.search.CatalogQueriesFragmentViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.filterTitles
import com.weldaren.inkr.reader.utils.toDomainResult
import com.weldaren.inkr.reader.utils.toSectionTitles
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Injected by Hilt; savedStateHandle is read once at construction for the starting filter id.
 */
@HiltViewModel
class FilterResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val filterRemoteTitleUseCase: FilterRemoteTitleUseCase,
    internal val filterRepository: TitleFilterRepository,
    private val storeCustomFilterUseCase: StoreCustomFilterUseCase,
    private val removeCustomFilterByIdUseCase: RemoveCustomFilterByIdUseCase,
    private val makeCustomFilterPermanentUseCase: MakeCustomFilterPermanentUseCase,
    internal val storeFilterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getCustomFilterByIdUseCase: GetCustomFilterByIdUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    internal val icdClient: ICDClient,
) : ViewModel() {

    var showTitleAccess: Boolean = false
    /**
     * Starting filter id from navigation arguments, 0 when the key is absent; workingID and the
     * remote refresh fall back to it.
     */
    var customFilterId: Int = savedStateHandle.get<Int>("CUSTOM_FILTER_ID") ?: 0

    /**
     * postValue delivers asynchronously, so value is null until the main thread runs the post, and
     * sortBy compares against that.
     */
    private val _sorted = MutableLiveData<FilterSearchSortOption>().apply {
        this.postValue(FilterSearchSortOption.NUM_OF_CHAPTER)
    }
    val sorted: LiveData<FilterSearchSortOption>
        get() = _sorted

    private val _userEditedID = MutableLiveData<Int>().apply {
        // Seeds the working id with the starting filter; collectors of the flows below see it once
        // the post is delivered.
        this.postValue(customFilterId)
    }
    val userEditedID: LiveData<Int>
        get() = _userEditedID

    /**
     * Copy-on-write lists, since they are filled on the IO dispatcher by the combiner and read on
     * the caller's thread by storeCustomFilter and isFilterEmpty.
     */
    val selectedStyleOrigins = CopyOnWriteArrayList<String>()
    /**
     * Only the first entry is used when storing or tracking.
     */
    var selectedStatus = CopyOnWriteArrayList<String>()
    val selectedUnlockMethods = CopyOnWriteArrayList<String>()
    val selectedIncludeGenres = CopyOnWriteArrayList<String>()
    val selectedExcludeGenres = CopyOnWriteArrayList<String>()

    // Emits the locally stored genres once, releasing the local observer when collection ends
    internal val allIKGenresFlow: Flow<List<Genre>> = callbackFlow<ICDResult<List<IKGenre>, ICDError>> {
        // Filled by the registration callback; if no token arrives, awaitClose has nothing to
        // remove.
        var notificationToken: String? = null
        icdClient.observeAllLocalObjects(
            IKGenre::class.java,
            { result -> trySend(result) },
            { token -> notificationToken = token }
        )
        awaitClose {
            notificationToken?.let { icdClient.removeListeners(listOf(it)) }
        }
    }
        .map {
            // A failed result becomes an empty list, and genres that fromIKGenre maps to null are
            // dropped.
            it.successData()?.mapNotNull { g -> Genre.fromIKGenre(g) }.orEmpty()
        }
        .take(1)
        .flowOn(Dispatchers.IO)

    /**
     * Turns the working filter id into tag groups for display, and refills the selection lists as
     * a side effect.
     */
    val userSelectedFilter: LiveData<CatalogQueriesFragmentViewModel.RecentFilterItem> =
        userEditedID.asFlow()
            .distinctUntilChanged()
            .transformLatest { filterID ->
                emitAll(
                    combine(
                        getCustomFilterByIdUseCase.execute(filterID),
                        allIKGenresFlow,
                        FilterResultSelectionCombiner(this@FilterResultViewModel)::invoke
                    )
                )
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .asLiveData(
                viewModelScope
            )

    /**
     * For id 0 the then-branch is empty, so nothing is emitted until a non-zero id arrives.
     */
    val customFilterFlow: Flow<DomainResult<CustomFilter?>> = userEditedID.asFlow()
        .transformLatest {
            if (it == 0)
            else emitAll(filterRepository.getCustomFilterByID(it))
        }

    /**
     * Recombines whenever either the sort option or the stored filter changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val localFlow: Flow<DomainResult<List<SectionTitle>>> = combine(
        sorted.asFlow().map { it.toICDFilterSortOption() },
        userEditedID.asFlow().transformLatest {
            // Unlike customFilterFlow, id 0 is passed straight to the repository here.
            emitAll(filterRepository.getCustomFilterByID(it))
        },
        { sortBy, filter ->
            Pair(sortBy, filter.data)
        }
    )
        .transformLatest {
            // A DomainResult without data, for example a failed lookup, turns into a
            // SomeThingWentWrong error instead of a query.
            val filter = it.second
            if (filter != null) emitAll(icdClient.filterTitles(null, filter, it.first))
            else emit(ICDResult.Error(ICDError.SomeThingWentWrong))
        }
        .toSectionTitles(icdClient)
        .map { it.toDomainResult() }

    /**
     * Distinct results are first narrowed by the viewing-restriction use case, then annotated with
     * saving info.
     */
    val data: LiveData<DomainResult<List<TitleWithSavingInfo<SectionTitle>>>> = localFlow
        .distinctUntilChanged()
        .map {
            // Missing data is passed as an empty list, so a status of SUCCESS can carry an empty
            // list instead of null.
            DomainResult(
                it.status,
                storeFilterViewingRestrictionTitleUseCase.execute(it.data ?: emptyList()).firstSuccessOrError().data,
                it.error
            )
        }
        .mapLatest { result ->
            val isUserInkrExtra =
                userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser == true
            // mapLatest cancels the payment-info and saving work for an older result once a newer
            // one arrives.
            val status = result.status
            DomainResult(
                status,
                result.data?.map {
                    // Null counts and prices are treated as 0 before the saving rate is
                    // calculated.
                    val ie = calculateIESavingUseCase.execute(
                        totalCoinOnlyChapters = it.totalCoinOnlyChapters ?: 0,
                        totalSubscriptionChapters = it.totalSubscriptionChapters ?: 0,
                        coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice ?: 0,
                        listedCoinPrice = it.listedCoinPrice ?: 0
                    )
                    // Every title gets the same isSubscriber flag, which is true only when payment
                    // info loads and isInkrExtraUser is true.
                    TitleWithSavingInfo(
                        title = it,
                        saveIE = ie.rate,
                        isSubscriber = isUserInkrExtra
                    )
                },
                result.error
            )
        }
        .onStart {
            // Runs before the first query result, so observers always start from LOADING with no
            // data.
            emit(DomainResult(DomainResult.Status.LOADING, null, null))
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * The remote refresh maps id 0 back to customFilterId, drops results with null data, which is
     * what makes the !! on data hold, and restarts emitRemoteTitles for each distinct filter.
     */
    init {

        badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            .onEach {
                // Any value other than a true data payload, including an error, hides title
                // access.
                showTitleAccess = it.data == true
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Refreshes the remote titles whenever the working filter changes
        userEditedID.asFlow()
            .map { newID -> if (newID == 0) customFilterId else newID }
            .flatMapLatest { filterID -> filterRepository.getCustomFilterByID(filterID) }
            .distinctUntilChanged()
            .filter { it.data != null }
            .flatMapLatest { customFilter ->
                flow { emitRemoteTitles(this@FilterResultViewModel, customFilter.data!!) }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * An ordinal outside the enum is ignored, as is re-selecting the current option. Setting the
     * value re-sorts localFlow.
     */
    fun sortBy(ordinal: Int) {
        FilterSearchSortOption.values().firstOrNull { it.ordinal == ordinal }?.let {
            if (_sorted.value == it) return

            // setValue, so this must be called on the main thread.
            _sorted.value = it
        }
    }

    fun removeFilter() {
        // NonCancellable keeps the removal running even if viewModelScope is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            removeCustomFilterByIdUseCase.execute(customFilterId)
        }
    }

    fun storeCustomFilter() {
        // Taken before launching, so it reflects the selections at call time rather than when the
        // coroutine runs.
        val isEmpty = isFilterEmpty()
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // With all selections empty the id is passed as null. An empty status list is stored
            // as an empty string.
            val id = storeCustomFilterUseCase.execute(
                id = if (isEmpty) null else customFilterId,
                styles = selectedStyleOrigins,
                unlockMethods = selectedUnlockMethods,
                status = selectedStatus.firstOrNull() ?: "",
                includeGenres = selectedIncludeGenres,
                excludeGenres = selectedExcludeGenres
            )
            // Posting the returned id re-keys every flow built on userEditedID, including the
            // remote refresh.
            _userEditedID.postValue(id)

            // An empty filter is stored but not made permanent, and no tracking event is sent.
            if (isEmpty) return@launch
            makeCustomFilterPermanentUseCase.execute(id)

            val status = selectedStatus.firstOrNull()
            // Genre ids are reduced to their last "-" segment, so "a-b" is sent as "b".
            // "western-comics" is renamed, and an empty status is reported as "all".
            FirebaseTrackingHelper.sendTrackingEvent(
                FilterResultInput.FilterApply(
                    type = FilterResultInput.FilterType.MODIFY,
                    includeGenre = selectedIncludeGenres.mapNotNull { it.split("-").lastOrNull() }
                        .joinToString(","),
                    excludeGenre = selectedExcludeGenres.mapNotNull { it.split("-").lastOrNull() }
                        .joinToString(","),
                    styleOrigin = selectedStyleOrigins
                        .map { if (it == "western-comics") "graphic_novels" else it }
                        .joinToString(","),
                    status = if (status.isNullOrEmpty()) "all" else status,
                    unlockMethod = selectedUnlockMethods.joinToString(",")
                )
            )
        }
    }

    /**
     * Falls back to customFilterId while userEditedID has no delivered value.
     */
    val workingID: Int get() {
        return userEditedID.value ?: customFilterId
    }

    fun updateWorkingID(id: Int) {
        // setValue, main thread only; unlike the post in storeCustomFilter it is visible
        // immediately to workingID.
        _userEditedID.value = id
    }

    /**
     * True only when all five lists are empty.
     */
    fun isFilterEmpty(): Boolean {
        return selectedStyleOrigins.isEmpty() && selectedUnlockMethods.isEmpty()
                && selectedStatus.isEmpty() && selectedIncludeGenres.isEmpty() &&
                selectedExcludeGenres.isEmpty()
    }

    internal fun toFilterTag(
        id: String,
        name: String,
        state: FilterTagState = FilterTagState.NotChangeState
    ): FilterTagGroupView.FilterTag {
        // The parameters are copied to locals because inside the object expression the names id,
        // name and state would refer to the object's own properties.
        val tagId = id
        val tagName = name
        val tagState = state
        return object : FilterTagGroupView.FilterTag {
            override val id: String = tagId
            override val name: String = tagName
            /**
             * Declared var, so callers can toggle a tag's state after it is created.
             */
            override var state: FilterTagState = tagState
        }
    }
}
