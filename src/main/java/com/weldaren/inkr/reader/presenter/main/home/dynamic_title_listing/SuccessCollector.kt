/*
 * Forwards each received value, in order and one emission per value, wrapped in ICDResult.Success;
 * ResultSuccessFlow uses it to turn a plain flow into a result flow.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

import kotlinx.coroutines.flow.FlowCollector

internal class SuccessCollector<T : Any>(private val downstream: FlowCollector<ICDResult<T, ICDError>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ICDResult.Success(data = value))
    }
}
