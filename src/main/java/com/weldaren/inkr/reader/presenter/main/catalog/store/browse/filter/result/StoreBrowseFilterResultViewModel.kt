/*
 * Holds the state for a store browse screen tied to one search type, which is read from saved
 * state: a sort option, a saved custom filter and the titles to show. The saved filter is loaded
 * together with all genres and turned into Include-state filter tags. The same pass refills the
 * mutable selection lists, which storeCustomFilter writes back and isFilterEmpty inspects. The
 * title stream combines the sort option with the explore-more titles. On each saved-filter
 * emission it narrows that sorted list and pairs every title with a saving rate and the user's
 * subscriber flag.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreFilteredTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreExploreMoreTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseTitleSortOption
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.utils.asLiveData
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreBrowseFilterResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    storeExploreMoreTitlesUseCase: StoreExploreMoreTitlesUseCase,
    private val storeSaveCustomFilterUseCase: StoreSaveCustomFilterUseCase,
    val storeFilteredTitlesUseCase: StoreFilteredTitlesUseCase,
    storeGetCustomFilterByIdUseCase: StoreGetCustomFilterByIdUseCase,
    storeGetAllGenreUseCase: StoreGetAllGenreUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val calculateIESavingUseCase: CalculateIESavingUseCase,
    val userRepository: UserRepository
): ViewModel() {

    /**
     * Construction throws when the saved state has no value under this key, so the screen must
     * always receive a type in its arguments.
     */
    val type = savedStateHandle.get<StoreCatalogSearchType>("store-browse-type") ?: throw Exception("type is required")

    /**
     * postValue delivers POPULARITY later on the main thread, so sorted.value can still be null
     * right after construction.
     */
    private val _sorted = MutableLiveData<StoreBrowseTitleSortOption>().apply {
        postValue(StoreBrowseTitleSortOption.POPULARITY)
    }

    val sorted: LiveData<StoreBrowseTitleSortOption> = _sorted
    /**
     * Starts false and is set only by the badge flow below; an emission whose data is null also
     * maps to false.
     */
    var showTitleAccess: Boolean = false

    init {
        badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            .onEach {
                showTitleAccess = it.data ?: false
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Maps an ordinal back to a sort option; an ordinal with no matching option returns without a
     * change. Setting value directly means this must run on the main thread.
     */
    fun sortBy(ordinal: Int) {
        val new = StoreBrowseTitleSortOption
            .values()
            .firstOrNull {
                it.ordinal == ordinal
            }
            ?: return

        // Re-selecting the current option is skipped so the data stream is not re-run with the
        // same sort.
        if (_sorted.value == new) {
            return
        }

        _sorted.value = new
    }

    /**
     * Builds an anonymous tag whose state is a var, so the tag view can change it after creation.
     */
    private fun toFilterTag(
        tagId: String,
        tagName: String,
        initialState: FilterTagState = FilterTagState.NotChangeState
    ): FilterTagGroupView.FilterTag {
        return object : FilterTagGroupView.FilterTag {
            override val id: String = tagId
            override val name: String = tagName
            override var state: FilterTagState = initialState
        }
    }

    /**
     * The current selection as ids. These lists are rewritten inside the IO-dispatched filter flow
     * and read by storeCustomFilter and isFilterEmpty on other threads, which is why they are
     * copy-on-write lists.
     */
    val selectedCategorizes = CopyOnWriteArrayList<String>()
    val selectedUnlockMethods = CopyOnWriteArrayList<String>()
    val selectedIncludeGenres = CopyOnWriteArrayList<String>()
    val selectedAgeRatings = CopyOnWriteArrayList<String>()
    /**
     * Unlike the lists, status holds at most one value, matching the single releaseStatus of the
     * saved filter.
     */
    var selectedStatus: String? = null

    val userSelectedFilter = combine(
        storeGetCustomFilterByIdUseCase.execute(type.value),
        storeGetAllGenreUseCase.execute()
    ) { storeCustomFilterEntityResult, allGenreResult ->
        if (storeCustomFilterEntityResult.data == null) {
            selectedCategorizes.clear()
            selectedStatus = null
            selectedUnlockMethods.clear()
            selectedIncludeGenres.clear()
            selectedAgeRatings.clear()

            return@combine StoreRecentFilterItem(
                id = type.value,
                styles = emptyList(),
                status = emptyList(),
                methods = emptyList(),
                ageRatings = emptyList(),
                includeGenres = emptyList()
            )
        }

        // Every saved value becomes an Include tag. A missing category leaves the field null
        // rather than empty, and isFilterTagEmpty treats both the same.
        val category = storeCustomFilterEntityResult.data?.category?.map {
            toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
        }
        val pricing = storeCustomFilterEntityResult.data?.pricing?.map {
            toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
        }
        val status = storeCustomFilterEntityResult.data?.releaseStatus?.let {
            listOf(toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include))
        }.orEmpty()
        val ageRatings = storeCustomFilterEntityResult.data?.ageRating?.map {
            toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
        }
        // Saved genres are ids, matched against the full genre list; unknown ids are dropped. For
        // example, saved "a" and "b" with only "a" known yields one genre, and if the genre load
        // has no data, every saved genre is dropped.
        val genresById = allGenreResult.data?.associateBy { it.id }.orEmpty()
        val genres = storeCustomFilterEntityResult.data?.genres?.mapNotNull { genresById[it] }

        // Clearing before refilling makes each emission replace the selection rather than append
        // to it.
        selectedCategorizes.clear()
        selectedStatus = null
        selectedUnlockMethods.clear()
        selectedIncludeGenres.clear()
        selectedAgeRatings.clear()

        selectedCategorizes.addAll(category.orEmpty().map { it.id })
        selectedStatus = storeCustomFilterEntityResult.data?.releaseStatus?.value
        selectedUnlockMethods.addAll(pricing.orEmpty().map { it.id })
        selectedIncludeGenres.addAll(genres.orEmpty().map { it.id })
        selectedAgeRatings.addAll(ageRatings.orEmpty().map { it.id })

        StoreRecentFilterItem(
            id = type.value,
            styles = category,
            status = status,
            methods = pricing,
            ageRatings = ageRatings,
            includeGenres = genres
        )
    }.distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val data = combine(
        sorted.asFlow(),
        storeExploreMoreTitlesUseCase.execute(type)) { sortOption, titlesResult ->
        val newData = if (sortOption == StoreBrowseTitleSortOption.POPULARITY) {
            // Popularity sorts by ascending dailyRank, with a null or zero rank pushed to the end
            // as Long.MAX_VALUE. For example, ranks 3, 0 and 1 sort as 1, 3, 0.
            titlesResult.data?.sortedBy {
                it.dailyRank?.takeIf { it !=0L } ?: Long.MAX_VALUE
            }
        } else {
            // Otherwise titles sort by name, and a missing name counts as "", so those titles come
            // first.
            titlesResult.data?.sortedBy {
                it.name ?: ""
            }
        } ?: emptyList()

        // A null title result becomes an empty list, while status and error pass through
        // unchanged.
        DomainResult(
            status = titlesResult.status,
            data = newData,
            error = titlesResult.error
        )
    }.flatMapLatest { domain ->
        storeGetCustomFilterByIdUseCase
            .execute(type.value)
            .mapLatest {
                // flatMapLatest cancels work for an older sorted result when a new one arrives.
                // With no saved filter the sorted list is kept as is; otherwise it is narrowed by
                // the filter use case.
                val newData = if (it.data == null) {
                    domain.data
                } else {
                    storeFilteredTitlesUseCase.execute(domain.data ?: emptyList(), it.data!!)
                }

                // Calculate IE Savings
                val userPaymentInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
                // Payment info that is missing or failed counts as not an extra user.
                val isUserExtra = userPaymentInfo?.isInkrExtraUser ?: false
                val titleWithIERate = newData?.map {
                    // Missing chapter counts and prices are passed as 0 to the saving calculation.
                    val rate = calculateIESavingUseCase.execute(
                        totalCoinOnlyChapters = it.totalCoinOnlyChapters ?: 0,
                        totalSubscriptionChapters = it.totalSubscriptionChapters ?: 0,
                        coinOnlyListedCoinPrice = it.coinOnlyListedCoinPrice ?: 0,
                        listedCoinPrice = it.listedCoinPrice ?: 0
                    )


                    // Every title is wrapped with its own rate and the same subscriber flag.
                    TitleWithSavingInfo(
                        title = it,
                        saveIE = rate.rate,
                        isSubscriber = isUserExtra
                    )
                }


                // Status and error come only from the title source; the filter and payment lookups
                // do not affect them.
                DomainResult(
                    status = domain.status,
                    data = titleWithIERate,
                    error = domain.error
                )
            }
    }.distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    fun storeCustomFilter() {
        // The NonCancellable context detaches the save from viewModelScope cancellation, so
        // leaving the screen right after calling this does not abort the write.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            storeSaveCustomFilterUseCase.execute(
                id = type.value,
                category = selectedCategorizes,
                releaseStatus = selectedStatus,
                pricing = selectedUnlockMethods,
                ageRating = selectedAgeRatings,
                includeGenres = selectedIncludeGenres
            )
        }
    }

    /**
     * A status of null or "" both count as unselected.
     */
    fun isFilterEmpty(): Boolean {
        return selectedCategorizes.isEmpty()
                && selectedUnlockMethods.isEmpty()
                && selectedStatus.isNullOrEmpty()
                && selectedIncludeGenres.isEmpty()
                && selectedAgeRatings.isEmpty()
    }

    /**
     * Tag lists for the filter tag views. Every field may be null when the saved filter lacks that
     * part.
     */
    data class StoreRecentFilterItem(
        val id: String,
        val styles: List<FilterTagGroupView.FilterTag>?,
        val status: List<FilterTagGroupView.FilterTag>?,
        val methods: List<FilterTagGroupView.FilterTag>?,
        val ageRatings: List<FilterTagGroupView.FilterTag>?,
        val includeGenres: List<Genre>?
    ) {

        /**
         * A null list and an empty list both count as having no tags.
         */
        fun isFilterTagEmpty(): Boolean {
            return styles.isNullOrEmpty()
                    && status.isNullOrEmpty()
                    && methods.isNullOrEmpty()
                    && includeGenres.isNullOrEmpty()
                    && ageRatings.isNullOrEmpty()
        }
    }
}
