/*
 * Turns a caller-supplied flow of results into LiveData for one section, and restarts collection
 * whenever a reload is requested. A replaying shared flow of force flags drives the collector
 * started in init. Each flag cancels the previous data job and collects a fresh flow from
 * dataFlow(). Nothing loads until reload or triggerLoadDataIfEmpty emits. The set and post methods
 * write the same LiveData directly.
 */
package com.weldaren.inkr.android.masterlist.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.ProviderDataType
import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SectionDataProvider<DataType, SkeletonType>(
    coroutineScope: CoroutineScope,
    private val dataFlow: () -> Flow<DataResult<out DataType>>,
    internal val skeleton: SkeletonType? = null
) {
    /**
     * Replay of one with DROP_OLDEST makes tryEmit always succeed and keeps only the latest force
     * flag, so a reload requested before the collector runs is still seen.
     */
    private val refresh =
        MutableSharedFlow<Boolean>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Holds the current collection of dataFlow(); it is replaced on every refresh so that earlier
     * collections stop writing to _data.
     */
    private var dataJob: Job? = null
    private val _data: MutableLiveData<DataResult<out ProviderDataType>> by lazy {
        MutableLiveData()
    }
    val data: LiveData<DataResult<out ProviderDataType>> get() = _data

    init {
        // LiveData.setValue must run on the main thread, so coroutineScope has to dispatch there
        // for these writes.
        refresh
            .onEach { forced ->
                dataJob?.cancel()
                dataJob =
                    dataFlow().distinctUntilChanged()
                        .map {
                            when (it.status) {
                                DataResult.Status.SUCCESS -> {
                                    _data.value = DataResult.success(ProviderDataType.Real(it.data))
                                }
                                DataResult.Status.ERROR -> {
                                    // An error without a throwable gets a generic exception, so
                                    // observers receive a non-null error.
                                    _data.value = DataResult.error(
                                        it.error
                                            ?: Exception("Error when get list section data")
                                    )
                                }

                                else -> {
                                    // Show the skeleton only when there is no usable data yet, or on a forced reload
                                    if (_data.value?.status == null || _data.value?.status == DataResult.Status.ERROR || forced) {
                                        // For example, after a SUCCESS a later non-forced loading
                                        // result keeps the real data visible, while reload(true)
                                        // swaps in the skeleton.
                                        _data.value = DataResult.loading(
                                            ProviderDataType.Skeleton(
                                                skeleton
                                            )
                                        )
                                    }
                                }
                            }
                            Unit
                        }
                        .launchIn(coroutineScope)
            }
            .launchIn(coroutineScope)
    }

    internal fun reload(force: Boolean) {
        refresh.tryEmit(force)
    }

    /**
     * Load data if data of this provider is **null**
     */
    fun triggerLoadDataIfEmpty(){
        // Only a null value counts as empty: any earlier result, even an error, suppresses the
        // load, while a postData not yet delivered does not.
        if (_data.value == null){
            refresh.tryEmit(false)
        }
    }

    /**
     * The set methods write synchronously, but any later emission from the collected flow
     * overwrites them.
     */
    fun setData(data: @UnsafeVariance DataType) {
        _data.value = DataResult.success(ProviderDataType.Real(data))
    }

    fun setResult(result: DataResult<@UnsafeVariance ProviderDataType>) {
        _data.value = result
    }

    /**
     * The post methods queue the value for the main thread, so a set made meanwhile may be
     * replaced by an earlier post.
     */
    fun postData(data: @UnsafeVariance DataType) {
        _data.postValue(DataResult.success(ProviderDataType.Real(data)))
    }

    fun postResult(result: DataResult<@UnsafeVariance ProviderDataType>) {
        _data.postValue(result)
    }

}
