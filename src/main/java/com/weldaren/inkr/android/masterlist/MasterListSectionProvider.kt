/*
 * Turns a per-section data flow into LiveData, starting a fresh collection on each reload request.
 * Reload requests pass through a replaying shared flow and a 300 ms debounce. Each request cancels
 * and awaits the previous collection before calling the dataFlow factory again. Every result is
 * mapped to a skeleton, error or real payload and stored in _data.
 */
package com.weldaren.inkr.android.masterlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MasterListSectionProvider<DataType, SkeletonType>(
    coroutineScope: CoroutineScope,
    private val dataFlow: () -> Flow<DataResult<DataType>>,
    internal val skeleton: SkeletonType? = null
) {
    private var dataJob: Job? = null
    /**
     * Replay of one with DROP_OLDEST keeps only the newest request, so tryEmit never fails and a
     * burst of reloads collapses to the last force flag.
     */
    private val refresh = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        // Seeds the first load: the init collector receives this false after the debounce, so data
        // loads without any reload call.
        tryEmit(false)
    }

    internal val _data: MutableLiveData<DataResult<MasterListSectionDataWrapper>> by lazy {
        MutableLiveData()
    }

    val data: LiveData<DataResult<MasterListSectionDataWrapper>>
        get() = _data

    init {
        refresh
            .debounce(300)
            .onEach { force ->
                dataJob?.cancelAndJoin()
                // The factory is called per reload, so each collection gets a new flow;
                // consecutive equal results are dropped before reaching _data.
                val flow = dataFlow()
                    .distinctUntilChanged()
                dataJob = flow
                    .onEach { res ->
                        when (res.status) {
                            DataResult.Status.LOADING -> {
                                // Show the skeleton only when nothing is loaded yet, after an error, or on a forced reload
                                if (_data.value?.status == null || _data.value?.status == DataResult.Status.ERROR || force) {
                                    _data.value =
                                        DataResult.loading(
                                            MasterListSectionDataWrapper(
                                                ProviderDataType.Skeleton(
                                                    skeleton
                                                )
                                            )
                                        )
                                }
                            }
                            DataResult.Status.ERROR -> {
                                // A result without an error still yields a non-null cause for
                                // observers.
                                _data.value =
                                    DataResult.error(
                                        res.error ?: Exception("Error when get list section data")
                                    )
                            }
                            DataResult.Status.SUCCESS -> {
                                _data.value = DataResult.success(
                                    MasterListSectionDataWrapper(
                                        ProviderDataType.Real(res.data)
                                    )
                                )
                            }
                        }
                    }
                    .launchIn(coroutineScope)
            }
            .launchIn(coroutineScope)
    }


    /**
     * With force true, the next LOADING result shows the skeleton even over loaded data; calls
     * within 300 ms keep only the last flag.
     */
    internal fun reload(force: Boolean) {
        refresh.tryEmit(force)
    }
}
