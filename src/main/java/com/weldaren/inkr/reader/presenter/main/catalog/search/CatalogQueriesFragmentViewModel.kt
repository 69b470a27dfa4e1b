/*
 * Builds the state for a catalog search screen and exposes it as LiveData. App config, the status,
 * style and payment filter options, locally stored genres and saved custom filters are combined
 * into one RecentSearchData. Each time that value changes, a fresh pipeline adds the recent query
 * strings and their resolved titles. The work runs on IO. Callers set customFilterId before
 * calling removeFilter. Custom-filter writes are launched with NonCancellable so they are not tied
 * to the scope's job.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.app.CatalogTitleQueriesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.ClearCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.RemoveNotPermanentCustomFiltersUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The two annotated parameters choose the catalog-specific bindings of the shared search query
 * repository and use case, which are handed to the base class.
 */
class CatalogQueriesFragmentViewModel @Inject constructor(
    @CatalogTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository,
    @AddCatalogStringsQueryUseCase addSearchQueryUseCase: AddSearchQueryUseCase,
    getAllStyleOriginUseCase: GetAllStyleOriginUseCase,
    getAllStatusesUseCase: GetAllStatusesUseCase,
    getAllPaymentMethodUseCase: GetAllPaymentMethodUseCase,
    private val storeCustomFilterUseCase: StoreCustomFilterUseCase,
    private val removeNotPermanentCustomFiltersUseCase: RemoveNotPermanentCustomFiltersUseCase,
    private val removeCustomFilterByIdUseCase: RemoveCustomFilterByIdUseCase,
    private val clearCustomFiltersUseCase: ClearCustomFiltersUseCase,
    getAllCustomFiltersUseCase: GetAllCustomFiltersUseCase,
    appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
) : SearchQueriesViewModel(searchQueriesRepository, addSearchQueryUseCase) {

    /**
     * The number carries no meaning. A new random value is set only so that observers receive
     * another update and refocus the list.
     */
    private val _onRecyclerViewFocus = MutableLiveData<Int>()
    val onRecyclerViewFocus: LiveData<Int> = _onRecyclerViewFocus

    /**
     * Zero means no stored filter is tracked, and removeFilter does nothing in that case.
     */
    var customFilterId: Int = 0

    init {
        _onRecyclerViewFocus.value = 0
    }

    fun updateRecyclerViewFocus() {
        _onRecyclerViewFocus.value = Random.nextInt()
    }

    fun removeFilter() {
        if (customFilterId == 0) return
        // NonCancellable replaces the scope's job in this context, so the deletion is not
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            removeCustomFilterByIdUseCase.execute(customFilterId)
        }
    }

    /**
     * Passes null as the use case's first argument and returns the Int it yields. Note that
     * unlockMethods is passed before status, which is not the order of this method's own
     * parameters.
     */
    suspend fun storeCurrentFilter(
        styleOrigins: List<String>? = null,
        status: String? = null,
        unlockMethods: List<String>? = null,
        includeGenres: List<String>? = null,
        excludeGenres: List<String>? = null,
    ): Int {
        return storeCustomFilterUseCase.execute(null, styleOrigins, unlockMethods, status, includeGenres, excludeGenres)
    }

    /**
     * Bridges the client's callback-based observer into a Flow. The listener id arrives through a
     * separate callback and is kept so that awaitClose can unregister it; if no id was delivered,
     * nothing is removed.
     */
    val allIKGenresFlow = callbackFlow<ICDResult<List<IKGenre>, ICDError>> {
        var icdListenerID: String? = null
        icdClient.observeAllLocalObjects(IKGenre::class.java, { safeOffer(it) }, { id ->
            icdListenerID = id
        })
        awaitClose {
            icdListenerID?.let {
                icdClient.removeListeners(listOf(it))
            }
        }
    }

    /**
     * Uses the six-flow combine defined at the bottom of this file. Nothing is emitted until all
     * six sources have produced a value, and after that any source change rebuilds the whole
     * result.
     */
    val catalogData = combine(
        appConfigRepository.getAppReviewModeConfig(),
        getAllStatusesUseCase.execute(false),
        getAllStyleOriginUseCase.execute(),
        getAllPaymentMethodUseCase.execute(),
        allIKGenresFlow,
        getAllCustomFiltersUseCase.execute().filterSuccessOrError()
    ) { config, statuses, styles, methods, genresResult, customFiltersResult ->
        val hideGenres = config?.hideGenres ?: listOf()
        // Genres are filtered only when the config is enabled. For example, with enable=true and
        // hideGenres=["g1"], the genre with oid "g1" is dropped; with enable=false, every genre is
        // kept.
        val shouldHideAdultGenre = config?.enable == true
        // Stays null when the genre result is not a success, so every genre lookup below yields
        // nothing.
        val genres = genresResult.successData()
            ?.filter {
                !(shouldHideAdultGenre && hideGenres.contains(it.oid))
            }
            ?.mapNotNull { ikGenre ->
                Genre.fromIKGenre(ikGenre)
            }

        val recentFilters = customFiltersResult.data?.map { filter ->
            val titleOrigins = filter.styles?.mapNotNull {
                // Styles that StyleOrigin cannot map, or that have no string name, are left out of
                // the tags.
                StyleOrigin.fromValue(it)?.stringName()?.let { type -> it.toFilterTag(type) }
            }
            val unlockMethod = filter.unlockMethods?.map { method ->
                // Only the ad method keeps its own name; every other method is shown as paid
                val title = if (method == "ad") {
                    MonetizationModel.fromString(method).stringName()
                } else {
                    "Paid"
                }
                method.toFilterTag(title)
            }
            // The raw status value becomes the tag id, and its TitleStatus name becomes the label.
            val status = filter.status?.map { item ->
                item.toFilterTag(TitleStatus.fromValue(item).stringName())
            }
            // Genre ids that are not in the current list, such as hidden ones, are silently
            // dropped from include and exclude.
            val genresMap = genres.orEmpty().associateBy { it.id }
            val includeGenres = filter.includeGenres?.mapNotNull { genresMap[it] }
            val excludeGenres = filter.excludeGenres?.mapNotNull { genresMap[it] }
            val recentFilterItem = RecentFilterItem(
                filter.id,
                titleOrigins,
                status,
                unlockMethod,
                includeGenres,
                excludeGenres
            )
            recentFilterItem
        }

        // Queries and their titles start as loading placeholders. The transformLatest step below
        // replaces them.
        RecentSearchData(
            DomainResult.loading(),
            DomainResult.loading(),
            statuses,
            styles,
            methods,
            when (genresResult) {
                is ICDResult.Success -> { DomainResult.success(genres) }
                is ICDResult.Error -> { DomainResult.error(genresResult.exception) }
            },
            recentFilterItems = recentFilters
        )
    }
        .transformLatest { recentSearchData ->
            val recentQueryTitlesTransformLatest =
                searchQueriesRepository.recentQueryTitles().transformLatest { result ->
                    val oids = result.data?.map { it.oid }?.distinct() ?: emptyList()
                    // The predicate accepts the local objects only when every requested oid came
                    // back and each has a name. How an unmet predicate is handled is up to
                    // observePreferredLocalIKObjects.
                    emitAll(
                        icdClient.observePreferredLocalIKObjects<IKTitle>(
                            oids,
                            LibraryDataModel.requestFields
                        ) { data ->
                            data.size == oids.size && data.all { it.name != null }
                        }
                    )
                }
            // This is the two-flow kotlinx combine. A change in either the recent queries or their
            // titles emits a new RecentSearchData that reuses the filter data captured from the
            // outer value.
            val combine = combine(
                searchQueriesRepository.recentQueries(),
                recentQueryTitlesTransformLatest,
            ) { recentQueries, recentQueryTitles ->
                RecentSearchData(
                    recentQueries,
                    DomainResult.success(recentQueryTitles.successData()),
                    recentSearchData.status,
                    recentSearchData.styles,
                    recentSearchData.methods,
                    recentSearchData.genres,
                    recentFilterItems = recentSearchData.recentFilterItems,
                )
            }

            // transformLatest cancels this collection whenever a newer outer value arrives, so
            // recent queries are always paired with the latest filter data.
            emitAll(combine)
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * One saved custom filter, already turned into display tags and resolved genres, carrying the
     * stored filter's id.
     */
    data class RecentFilterItem(
        val id: Int,
        val styles: List<FilterTagGroupView.FilterTag>?,
        val status: List<FilterTagGroupView.FilterTag>?,
        val methods: List<FilterTagGroupView.FilterTag>?,
        val includeGenres: List<Genre>?,
        val excludeGenres: List<Genre>?,
    ) {
        // True when every group is null or empty, for example a stored filter whose genres all
        // failed to resolve.
        fun isFilterTagEmpty(): Boolean {
            return styles.isNullOrEmpty()
                    && status.isNullOrEmpty()
                    && methods.isNullOrEmpty()
                    && includeGenres.isNullOrEmpty()
                    && excludeGenres.isNullOrEmpty()
        }
    }

    /**
     * The full screen state. The status, styles and methods groups keep the use cases'
     * DomainResult as-is, while genres and query titles are rewrapped from ICD results.
     */
    data class RecentSearchData(
        val queries: DomainResult<List<String>>,
        val queryTitles: DomainResult<List<IKTitle>>,
        val status: DomainResult<List<FilterObject>>,
        val styles: DomainResult<List<FilterObject>>,
        val methods: DomainResult<List<FilterObject>>,
        val genres: DomainResult<List<Genre>?>,
        val recentFilterItems: List<RecentFilterItem>?,
    )

    /**
     * The receiver string becomes the tag id. this@toFilterTag is needed because inside the object
     * expression, a bare this would refer to the anonymous tag itself.
     */
    private fun String.toFilterTag(name: String, state: FilterTagState = FilterTagState.NotChangeState): FilterTagGroupView.FilterTag {
        return object : FilterTagGroupView.FilterTag {
            override val id: String = this@toFilterTag
            override val name: String = name
            override var state: FilterTagState = state
        }
    }

    /**
     * Launched with NonCancellable, like removeFilter, so the clear is not tied to the scope's
     * job.
     */
    fun removeAllCustomFilters() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            clearCustomFiltersUseCase.execute()
        }
    }

    /**
     * Deletes the filters that are not marked permanent when the screen's ViewModel goes away, and
     * only then runs the base cleanup.
     */
    override fun onCleared() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            removeNotPermanentCustomFiltersUseCase.execute()
        }
        super.onCleared()
    }
}

/**
 * combine for six flows; the values are cast back to their types by position.
 */
@Suppress("UNCHECKED_CAST")
private fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = kotlinx.coroutines.flow.combine<Any?, R>(flow, flow2, flow3, flow4, flow5, flow6) { args ->
    transform(
        args[0] as T1,
        args[1] as T2,
        args[2] as T3,
        args[3] as T4,
        args[4] as T5,
        args[5] as T6
    )
}
