/*
 * Turns the repository's app-update config flow into LiveData of Event-wrapped values, built
 * through asLiveData with the model's viewModelScope. The repository flow runs on the IO
 * dispatcher.
 */
package com.weldaren.inkr.reader.presenter.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.remote.config.AppUpdateConfig
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

internal class AppUpdateConfigLiveData(
    private val homeRepository: HomeRepository,
    private val model: MainViewModel,
) : () -> LiveData<Event<AppUpdateConfig>> {

    override fun invoke(): LiveData<Event<AppUpdateConfig>> {
        return homeRepository.getAppUpdateConfig()
            .flowOn(Dispatchers.IO)
            .catch {
                // catch sits before mapLatest, so an upstream failure is logged and the flow ends
                // with no value instead of throwing into the LiveData.
                it.printStackTrace()
                Log.e("MainViewModel", "Error when get app config ${Unit}")
            }
            .mapLatest {
                // mapLatest cancels the wrap of an older value if a newer config arrives.
                Event(it)
            }.asLiveData(model.viewModelScope)
    }
}
