/*
 * Turns a provider's list of section data into a cached list of section view models and a combined
 * status for the whole list. Each provider emission goes through the sectionEmbedViewModels
 * mediator, which picks the real or skeleton list, reuses or creates view models by key and
 * publishes the list. It also copies LOADING and ERROR into masterListStatus. rebuildEpoxy later
 * reads that published list to post the combined status, so the mediator must be observed and have
 * received data before rebuildEpoxy has any effect. notifyDataChanged and
 * dispatchAnimationAvailability feed two replaying flows that share the canAnimation flag.
 */
package com.weldaren.inkr.android.masterlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.utils.asLiveData
import com.weldaren.inkr.android.masterlist.utils.scan
import com.weldaren.inkr.android.masterlist.utils.throttle
import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 *  MasterList ViewModel
 *  Input is list of section viewmodel
 *
 *  1. Provides mechanism to caching section viewmodel if already be created
 *  2. Provides mechanism to rebuild epoxy data
 *  3. Provides common loading, data, error status
 *  4. Provides retry mechanism
 *  5. LIst of section,
 *  6. listen to the reset from section provider
 * */
abstract class MasterListViewModel<T : SectionData> : ViewModel() {

    open var isLazyLoad: Boolean = false
    internal var listIdAdded: ArrayList<String>? = null
    /**
     * Keyed by item hashCode * 31 + index, and replaced as a whole by the result of scan on every
     * provider emission.
     */
    internal var cachedSectionViewModels = ConcurrentHashMap<Int, SectionEmbedViewModel<*, *>>()

    /**
     * Volatile because rebuildEvent writes this on the IO dispatcher and
     * animationAvailabilityEvent reads it from its own flow.
     */
    @Volatile
    private var canAnimation = false

    /**
     * Starts as a loading event, so observers see LOADING before any section reports.
     */
    private val _masterListStatus = MutableLiveData<Event<DataResult<Boolean>>>(
        Event(DataResult.loading(null))
    )
    internal val masterListStatus: LiveData<Event<DataResult<Boolean>>> = _masterListStatus


    abstract fun createSectionViewModel(model: T): SectionEmbedViewModel<*, *>?
    abstract fun createProvider(): MasterListSectionProvider<List<T>, List<T>>

    open fun reload(forced: Boolean = false) {
        // Safe-call, so nothing is cleared while the list is still null; the provider reload
        // happens either way.
        listIdAdded?.clear()
        provider.reload(forced)
    }

    /**
     * The function will reload all the errors if possible
     */
    internal fun reloadErrorSections() {
        // If the whole list failed, the provider is force-reloaded; otherwise each section retries
        // its own errors.
        if (sectionEmbedViewModels.value?.peekContent()?.status == DataResult.Status.ERROR) {
            reload(true)
        } else {
            sectionEmbedViewModels.value?.peekContent()?.data?.forEach {
                it.reloadErrorSections()
            }
        }
    }

    /**
     * Lazy, so createProvider runs once, on first access.
     */
    protected val provider by lazy {
        createProvider()
    }

    /**
     * LIve Event of Section ViewModels
     *
     * See detail for each step below
     */
    internal val sectionEmbedViewModels: LiveData<Event<DataResult<List<SectionEmbedViewModel<*, *>>>>> by lazy {

        val mediator =
            MediatorLiveData<Event<DataResult<List<SectionEmbedViewModel<*, *>>>>>()

        // Provider data types other than Real and Skeleton give a null list, which publishes an
        // empty section list.
        mediator.addSource(provider.data) { viewData ->

            val data = viewData.data?.providerData?.run {
                when (this) {
                    is ProviderDataType.Real -> readData as List<T>?
                    is ProviderDataType.Skeleton -> skeleton as List<T>?
                    else -> null
                }
            }

            // Retain old viewModel
            cachedSectionViewModels = cachedSectionViewModels.scan(
                dataSet = data,
                onDataKey = { item, index -> item.hashCode() * 31 + index.hashCode() },
                onCreate = { item, _ ->
                    createSectionViewModel(item as T)
                },
                reuseOldData = {
                    if (viewData.data?.isReload == true) {
                        // Reused view models reload only when the emission is marked as a reload;
                        // otherwise they keep their state.
                        it.reload()
                    }
                },
                onDestroy = { it.onCleared() }
            )

            // Notify new list
            val resultList = mutableListOf<SectionEmbedViewModel<*, *>>()
            // Uses the same key formula as the scan: an item with hash 10 at index 2 gets key 10 *
            // 31 + 2 = 312, so the same item at another index has a different key.
            data?.forEachIndexed { index, discoveryItemModel ->
                val key = discoveryItemModel.hashCode() * 31 + index.hashCode()
                cachedSectionViewModels[key]?.let { resultList.add(it) }
            }
            // The published list carries the provider's status and error unchanged.
            mediator.value = Event(
                DataResult(
                    status = viewData.status,
                    data = resultList.toList(),
                    error = viewData.error
                )
            )

            // SUCCESS is not copied here; only rebuildEpoxy posts SUCCESS.
            if (viewData.status == DataResult.Status.LOADING ||
                viewData.status == DataResult.Status.ERROR
            ) {
                _masterListStatus.value = Event(
                    DataResult(
                        status = viewData.status,
                        data = null,
                        error = viewData.error
                    )
                )
            }
        }

        mediator
    }
    /**
     * Replay 1 with DROP_OLDEST keeps only the latest request and lets tryEmit succeed without
     * suspending.
     */
    private val rebuildFlow = MutableSharedFlow<Boolean>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val rebuildEvent: LiveData<Event<Boolean>> by lazy {
        rebuildFlow.throttle(250)
            .map {
                // True only when a list exists and no section is loading; a null list makes any()
                // null, which falls back to true, so the result is false.
                canAnimation =
                    !(sectionEmbedViewModels.value?.peekContent()?.data?.any { it.status == DataResult.Status.LOADING }
                        ?: true)
                Event(it)
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    private val animationAvailabilityFlow = MutableSharedFlow<Unit>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val animationAvailabilityEvent: LiveData<Event<Boolean>> by lazy {
        // Waits 200 ms after the last request, then emits the current canAnimation value.
        animationAvailabilityFlow
            .debounce(200L)
            .mapLatest {
                Event(canAnimation)
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    internal val initialLoad = 5
    internal val lazyLoadSize = 8

    /**
     * Each cached view model is cleared before the map is emptied; the next provider emission
     * creates fresh ones through createSectionViewModel.
     */
    fun clearViewModelCache() {
        cachedSectionViewModels.values.forEach { it.onCleared() }
        cachedSectionViewModels.clear()
    }

    fun notifyDataChanged(forced: Boolean = false) {
        rebuildFlow.tryEmit(forced)
    }

    fun dispatchAnimationAvailability() {
        animationAvailabilityFlow.tryEmit(Unit)
    }

    /**
     * Posts the combined status of the section view models.
     *
     * A mandatory section that is loading or failed decides the status on its own.
     * Otherwise LOADING if all sections are loading, ERROR if all sections failed,
     * and SUCCESS in any other case.
     */
    fun rebuildEpoxy(force: Boolean = false) {
        // Runs on IO, so every status update below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is posted until the mediator has published a list; an empty list also posts
            // nothing.
            val subViewModels = sectionEmbedViewModels.value?.peekContent()?.data ?: return@launch
            if (subViewModels.isNotEmpty()) {
                var errorCount = 0
                var loadingCount = 0

                subViewModels.forEach {
                    when (it.status) {
                        DataResult.Status.ERROR, DataResult.Status.LOADING -> {
                            if (it.status == DataResult.Status.ERROR) errorCount += 1
                            if (it.status == DataResult.Status.LOADING) loadingCount += 1
                            // The first mandatory section in list order that is loading or failed
                            // decides the status at once, and the counts are ignored.
                            if (it.mandatory) {
                                _masterListStatus.postValue(
                                    Event(
                                        DataResult(
                                            status = it.status!!,
                                            data = null,
                                            error = it.error
                                        )
                                    )
                                )
                                return@launch
                            }
                        }
                        null -> {
                            // a section without status counts as loading
                            loadingCount += 1
                            // A mandatory section with no status posts LOADING and stops the loop.
                            if (it.mandatory) {
                                _masterListStatus.postValue(Event(DataResult.loading()))
                                return@launch
                            }
                        }
                        else -> {
                            // do nothing
                        }

                    }
                }

                when {
                    // LOADING is checked before ERROR. For example, three sections with two
                    // loading and one failed match neither case, so SUCCESS is posted.
                    loadingCount == subViewModels.size -> {
                        _masterListStatus.postValue(Event(DataResult.loading()))
                    }
                    errorCount == subViewModels.size -> {
                        _masterListStatus.postValue(Event(DataResult.error(Throwable("All block load failed...."))))
                    }
                    else -> {
                        // The SUCCESS data carries the force flag given to rebuildEpoxy.
                        _masterListStatus.postValue(Event(DataResult.success(force)))
                    }
                }
            }

        }
    }
}
