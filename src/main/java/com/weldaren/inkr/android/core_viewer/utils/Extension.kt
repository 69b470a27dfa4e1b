/*
 * Turns a Flow into LiveData by collecting it in a coroutine on the given scope, setting each
 * value until the scope is cancelled.
 */
package com.weldaren.inkr.android.core_viewer.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.asLiveData(scope: CoroutineScope): LiveData<T> {
    val liveData = MutableLiveData<T>()

    scope.launch {
        collect {
            liveData.value = it
        }
    }

    return liveData
}
