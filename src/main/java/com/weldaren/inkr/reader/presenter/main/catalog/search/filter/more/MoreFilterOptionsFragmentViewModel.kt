/*
 * Backs a filter-options screen where the user edits a custom filter and then applies it. If saved
 * state holds a filter id, `selectedFilter` loads that filter and copies its fields into the
 * mutable selection lists that the UI edits. `data` merges the status, style, payment-method and
 * genre option lists into one LiveData. `createCustomFilter` reads the current selections, stores
 * them, and makes the filter permanent and tracks it unless nothing is selected. It then posts the
 * resulting id as a one-shot event.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllPaymentMethodUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStatusesUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetAllStyleOriginUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.MakeCustomFilterPermanentUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.filter.StoreCustomFilterUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.presenter.firebase.FilterResultInput
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.utils.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class MoreFilterOptionsFragmentViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    getAllStyleOriginUseCase: GetAllStyleOriginUseCase,
    getAllStatusesUseCase: GetAllStatusesUseCase,
    getAllPaymentMethodUseCase: GetAllPaymentMethodUseCase,
    private val makeCustomFilterPermanentUseCase: MakeCustomFilterPermanentUseCase,
    private val storeCustomFilterUseCase: StoreCustomFilterUseCase,
    private val getCustomFilterByIdUseCase: GetCustomFilterByIdUseCase,
    private val icdClient: ICDClient
) : ViewModel() {
    /**
     * A missing key falls back to 0, which every branch below treats as "no existing filter".
     */
    val selectedId: Int = savedStateHandle.get<Int>("SELECTED_CUSTOM_FILTER") ?: 0

    /**
     * `postValue` is used so the initial 0 can be set from any thread, but observers receive it
     * asynchronously.
     */
    private val _onRecyclerViewFocus = MutableLiveData<Int>().apply { postValue(0) }
    val onRecyclerViewFocus: LiveData<Int> = _onRecyclerViewFocus

    private val _openResultEvent = MutableLiveData<Event<Int>>()
    val openResultEvent: LiveData<Event<Int>> = _openResultEvent

    /**
     * Copy-on-write lists let the IO coroutine in `createCustomFilter` iterate a snapshot while
     * the UI or the loading flow changes them, so that iteration cannot throw a
     * ConcurrentModificationException.
     */
    val selectedStyleOrigins: CopyOnWriteArrayList<String> =
        CopyOnWriteArrayList<String>()
    /**
     * Both null and "" mean "no status", which is why later checks use `isNullOrEmpty`.
     */
    var selectedStatus: String? = ""
    val selectedUnlockMethods: CopyOnWriteArrayList<String> =
        CopyOnWriteArrayList<String>()
    val selectedIncludeGenres: CopyOnWriteArrayList<String> =
        CopyOnWriteArrayList<String>()
    val selectedExcludeGenres: CopyOnWriteArrayList<String> =
        CopyOnWriteArrayList<String>()

    /**
     * With id 0 this emits success(null) once and leaves the selections untouched. Otherwise every
     * emission first clears all five selections and then refills them from the loaded filter, so a
     * re-emission discards any unsaved edits.
     */
    val selectedFilter: LiveData<DomainResult<CustomFilter?>> = flow {
        if (selectedId == 0) {
            emit(DomainResult.success(null))
            return@flow
        }

        getCustomFilterByIdUseCase.execute(selectedId).onEach {
            val filter = it.data
            selectedStyleOrigins.clear()
            selectedStatus = ""
            selectedUnlockMethods.clear()
            selectedIncludeGenres.clear()
            selectedExcludeGenres.clear()

            selectedStyleOrigins.addAll(filter?.styles.orEmpty())
            // Only the first status is kept. An empty or absent status list yields null.
            selectedStatus = filter?.status?.firstOrNull()
            selectedUnlockMethods.addAll(filter?.unlockMethods.orEmpty())
            selectedIncludeGenres.addAll(filter?.includeGenres.orEmpty())
            selectedExcludeGenres.addAll(filter?.excludeGenres.orEmpty())
        }.let {
            emitAll(it)
        }
    }.asLiveData(viewModelScope)

    fun updateRecyclerViewFocus() {
        // The number itself has no meaning; assigning a fresh value re-notifies observers.
        // `.value` must be set on the main thread.
        _onRecyclerViewFocus.value = Random.nextInt()
    }

    /**
     * The third callback hands back the listener id, which `awaitClose` uses to detach the
     * listener. If that id never arrives, nothing is removed. A non-success result becomes an
     * empty list, and genres that `fromIKGenre` maps to null are dropped.
     */
    private val allIKGenresFlow: Flow<DomainResult<List<Genre>>> =
        callbackFlow<ICDResult<List<IKGenre>, ICDError>> {
            var icdListenerID: String? = null
            icdClient.observeAllLocalObjects(IKGenre::class.java, {
                safeOffer(it)
            }, {
                icdListenerID = it
            })
            // Detach the ICD listener once the flow is closed
            awaitClose {
                icdListenerID?.let { icdClient.removeListeners(listOf(it)) }
            }
        }.map { data ->
            DomainResult.success(
                data.successData().orEmpty()
                    .mapNotNull { Genre.fromIKGenre(it) }
            )
        }

    /**
     * `combine` emits only after all four flows have emitted at least once, and then again on any
     * change. `distinctUntilChanged` relies on the data-class equality of
     * `CreateCustomFilterData`, and the upstream work runs on IO.
     */
    val data: LiveData<CreateCustomFilterData> = combine(
        getAllStatusesUseCase.execute(true),
        getAllStyleOriginUseCase.execute(),
        getAllPaymentMethodUseCase.execute(true),
        allIKGenresFlow
    ) { status, styles, methods, genres ->
        CreateCustomFilterData(
            status = status,
            styles = styles,
            methods = methods,
            genres = genres
        )
    }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle
        ): MoreFilterOptionsFragmentViewModel
    }

    /**
     * Being a data class gives the structural equals that the distinct check above depends on.
     */
    data class CreateCustomFilterData(
        val status: DomainResult<List<@JvmSuppressWildcards FilterObject>>,
        val styles: DomainResult<List<@JvmSuppressWildcards FilterObject>>,
        val methods: DomainResult<List<@JvmSuppressWildcards FilterObject>>,
        val genres: DomainResult<List<Genre>>
    )

    /**
     * The emptiness check is taken on the calling thread before the launch, so later edits do not
     * change which branch runs.
     */
    fun createCustomFilter() {
        val isEmptyFilter =
            selectedStyleOrigins.isEmpty() && selectedUnlockMethods.isEmpty() &&
                selectedStatus.isNullOrEmpty() &&
                selectedIncludeGenres.isEmpty() && selectedExcludeGenres.isEmpty()
        /**
         * `NonCancellable` keeps the store, tracking and event running even if `viewModelScope` is
         * cancelled when the screen closes.
         */
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // The existing id is passed only when editing a non-empty filter. For example,
            // `selectedId` 5 with every selection empty passes null instead of 5.
            val id = storeCustomFilterUseCase.execute(
                if (selectedId != 0 && !isEmptyFilter) {
                    selectedId
                } else {
                    null
                },
                selectedStyleOrigins,
                selectedUnlockMethods,
                selectedStatus,
                selectedIncludeGenres,
                selectedExcludeGenres
            )

            // An empty filter skips the permanence step and tracking, but the result event is
            // still posted below.
            if (!isEmptyFilter) {
                makeCustomFilterPermanentUseCase.execute(id)
                // Splitting never yields an empty list, so every genre is kept. "a-b-12" is
                // tracked as "12", and a string without "-" is tracked whole. A null or empty
                // status is reported as "all".
                FirebaseTrackingHelper.sendTrackingEvent(FilterResultInput.FilterApply(
                    FilterResultInput.FilterType.MODIFY,
                    // Genre ids are tracked by their last "-" separated segment
                    selectedIncludeGenres.mapNotNull { it.split("-").lastOrNull() }
                        .joinToString(","),
                    selectedExcludeGenres.mapNotNull { it.split("-").lastOrNull() }
                        .joinToString(","),
                    selectedStyleOrigins.joinToString(",") {
                        // Only this one style value is renamed for tracking; all other styles are
                        // sent unchanged.
                        if (it == "western-comics") "graphic_novels" else it
                    },
                    selectedStatus?.takeIf { !it.isNullOrEmpty() } ?: "all",
                    selectedUnlockMethods.joinToString(","),
                ))
            }

            // `postValue` is required because this runs on an IO thread. The `Event` wrapper lets
            // the id be handled once.
            _openResultEvent.postValue(Event(id))
        }
    }
}
