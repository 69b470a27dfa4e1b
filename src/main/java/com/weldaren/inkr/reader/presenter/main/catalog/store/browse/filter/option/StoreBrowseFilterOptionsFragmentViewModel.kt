/*
 * Loads the store filter choices and the saved custom filter for one search type, holds the user's
 * picks and saves them. `selectedFilter` fetches the saved filter for `type.value` and, on every
 * emission, overwrites the five selection fields with its contents. `data` merges six option flows
 * into one `CreateCustomFilterData`, dropping configured genres while review mode is on.
 * `createCustomFilter` sends the current picks to the save use case and reports the Boolean result
 * through `openResultEvent`. Any picks made before `selectedFilter` emits are lost when it emits.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.entities.remote.config.AppReviewModeConfig
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllAgeRatingsUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllCategoriesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllPricingModelsUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllStatusesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * `type` is supplied at creation through `Factory`; its `value` is the key under which the custom
 * filter is both read and saved.
 */
class StoreBrowseFilterOptionsFragmentViewModel @AssistedInject constructor(
    @Assisted val type: StoreCatalogSearchType,
    storeGetAllCategoriesUseCase: StoreGetAllCategoriesUseCase,
    storeGetAllStatusesUseCase: StoreGetAllStatusesUseCase,
    storeGetAllPricingModelsUseCase: StoreGetAllPricingModelsUseCase,
    storeGetAllGenreUseCase: StoreGetAllGenreUseCase,
    storeGetAllAgeRatingsUseCase: StoreGetAllAgeRatingsUseCase,
    private val storeGetCustomFilterByIdUseCase: StoreGetCustomFilterByIdUseCase,
    private val storeSaveCustomFilterUseCase: StoreSaveCustomFilterUseCase,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted type: StoreCatalogSearchType): StoreBrowseFilterOptionsFragmentViewModel
    }

    private val _onRecyclerViewFocus = MutableLiveData<Int>()
    val onRecyclerViewFocus: LiveData<Int> = _onRecyclerViewFocus

    private val _openResultEvent = MutableLiveData<Event<Boolean>>()
    val openResultEvent: LiveData<Event<Boolean>> = _openResultEvent

    /**
     * Copy-on-write lists let the IO save coroutine iterate over them while the UI thread keeps
     * adding or removing picks.
     */
    val selectedStyleOrigins: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /**
     * Starts as an empty string, but becomes null after loading when the saved filter has no
     * release status.
     */
    var selectedStatus: String? = ""
    val selectedUnlockMethods: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    val selectedIncludeGenres: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    val selectedAgeRatings: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    /**
     * Each emitted result is passed through unchanged; `onEach` only mirrors its data into the
     * selection fields. When the data is null, all lists end up empty and `selectedStatus` is
     * null.
     */
    val selectedFilter: LiveData<DomainResult<StoreFilter>> =
        flow<DomainResult<StoreFilter>> {
            this.emitAll(
                storeGetCustomFilterByIdUseCase.execute(type.value).onEach {
                    val data = it.data
                    // Reset the current selection before applying the saved filter
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedStyleOrigins.clear()
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedStatus = ""
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedUnlockMethods.clear()
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedIncludeGenres.clear()
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedAgeRatings.clear()
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedStyleOrigins.addAll(data?.category?.map { it.value }
                        ?: emptyList())
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedStatus = data?.releaseStatus?.value
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedUnlockMethods.addAll(data?.pricing?.map { it.value }
                        ?: emptyList())
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedIncludeGenres.addAll(data?.genres
                        ?: emptyList())
                    this@StoreBrowseFilterOptionsFragmentViewModel.selectedAgeRatings.addAll(data?.ageRating?.map { it.value }
                        ?: emptyList())
                })
        }.asLiveData(viewModelScope)

    /**
     * Field order differs from the `combine` source order: genres is the third flow but the last
     * field here.
     */
    data class CreateCustomFilterData(
        val status: DomainResult<List<FilterObject>>,
        val styles: DomainResult<List<FilterObject>>,
        val methods: DomainResult<List<FilterObject>>,
        val ageRatings: DomainResult<List<FilterObject>>,
        val genres: DomainResult<List<Genre>>
    )

    /**
     * The six-flow `combine` overload hands the latest values over as an array, so each cast below
     * depends on the position of its flow in this list. Emission begins only after every source
     * has produced at least once.
     */
    val data: LiveData<CreateCustomFilterData> = combine(
        storeGetAllStatusesUseCase.execute(true),
        storeGetAllCategoriesUseCase.execute(),
        storeGetAllPricingModelsUseCase.execute(true),
        storeGetAllGenreUseCase.execute(),
        storeGetAllAgeRatingsUseCase.execute(true),
        appConfigRepository.getAppReviewModeConfig()
    ) {
        val status = it[0] as DomainResult<List<FilterObject>>
        val styles = it[1] as DomainResult<List<FilterObject>>
        val methods = it[2] as DomainResult<List<FilterObject>>
        val genres = it[3] as DomainResult<List<Genre>>
        val ageRatings = it[4] as DomainResult<List<FilterObject>>
        // The review-mode config may be null, which counts as disabled and hides no genres.
        val remoteConfig = it[5] as AppReviewModeConfig?
        val isEnabled = remoteConfig?.enable == true
        val hideGenres = remoteConfig?.hideGenres ?: listOf()
        // For example, with review mode enabled, `hideGenres` = ["a"] and genres with ids "a" and
        // "b", only "b" is kept. With review mode disabled, both are kept.
        CreateCustomFilterData(
            status,
            styles,
            methods,
            ageRatings,
            // In review mode, genres listed in the config are hidden
            genres.copy(data = genres.data?.let { list ->
                if (isEnabled) list.filter { e -> !hideGenres.contains(e.id) } else list
            })
        )
    }.distinctUntilChanged().flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    init {
        // `postValue` defers the update to the main thread, so observers get 0 as the starting
        // focus value.
        _onRecyclerViewFocus.postValue(0)
    }

    fun updateRecyclerViewFocus() {
        // Writes synchronously with `value`, so it must be called on the main thread. Each call
        // stores a new random int.
        _onRecyclerViewFocus.value = Random.nextInt()
    }

    fun createCustomFilter() {
        selectedStyleOrigins?.takeIf { it.isNotEmpty() }
        selectedUnlockMethods?.takeIf { it.isNotEmpty() }
        selectedStatus?.takeIf { it.isNotEmpty() }
        selectedIncludeGenres?.takeIf { it.isEmpty() }
        // `NonCancellable` lets the save run to the end even if `viewModelScope` is cancelled when
        // the screen closes. Because this runs on IO, the result is delivered with `postValue`.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            _openResultEvent.postValue(
                Event(
                    storeSaveCustomFilterUseCase.execute(
                        type.value,
                        selectedStyleOrigins,
                        selectedStatus,
                        selectedUnlockMethods,
                        selectedAgeRatings,
                        selectedIncludeGenres
                    )
                )
            )
        }
    }
}
