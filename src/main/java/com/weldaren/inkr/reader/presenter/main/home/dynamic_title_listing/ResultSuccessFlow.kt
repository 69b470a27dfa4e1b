/*
 * Lifts a plain flow into the ICDResult type so it fits where a result flow is expected; this
 * wrapper itself never produces ICDResult.Error.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every value of the source flow in ICDResult.Success
internal class ResultSuccessFlow<T : Any>(private val source: Flow<T>) : Flow<ICDResult<T, ICDError>> {
    /**
     * Collection simply delegates, so the source's completion and exceptions pass straight through
     * to the caller.
     */
    override suspend fun collect(collector: FlowCollector<ICDResult<T, ICDError>>) {
        source.collect(SuccessCollector(downstream = collector))
    }
}
