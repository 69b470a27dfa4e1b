/*
 * Helpers for coroutine flows: one mirrors any flow into LiveData, and two keep only SUCCESS or
 * ERROR results from a flow of DataResult.
 */
package com.weldaren.inkr.reader.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

fun <T> Flow<T>.asLiveData(scope: CoroutineScope): LiveData<T> {
    val data = MutableLiveData<T>()
    // setValue must run on the main thread, so scope needs a main dispatcher; collecting stops
    // when scope is cancelled.
    scope.launch { collect { data.value = it } }
    return data
}

suspend fun <T> Flow<DataResult<out T>>.firstSuccessOrError(): DataResult<out T> {
    // Suspends until the first SUCCESS or ERROR, skipping any other status; a flow that ends
    // without one yields an error.
    return firstOrNull { it.status == DataResult.Status.ERROR || it.status == DataResult.Status.SUCCESS }
        ?: DataResult.error(Exception("Empty data"))
}

fun <T> Flow<DataResult<out T>>.filterSuccessOrError(): Flow<DataResult<T>> {
    return filter {
        it.status == DataResult.Status.ERROR
            || it.status == DataResult.Status.SUCCESS
    }
}
