/*
 * Turns a loaded custom filter into a flow of remote-title load results and forwards that flow to
 * the collector; any case other than a successful result with data becomes a single
 * SomeThingWentWrong error.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<ICDResult<Unit, ICDError>>.emitCustomFilterResult(
    model: FilterResultViewModel,
    result: DomainResult<CustomFilter>
) {
    val source: Flow<ICDResult<Unit, ICDError>> = when (result.status) {
        DomainResult.Status.SUCCESS -> {
            // A success carrying null data is treated like a failure, so emitRemoteTitles only
            // ever receives a non-null filter.
            result.data?.let { filter ->
                flow { emitRemoteTitles(model, filter) }
            } ?: flowOf(ICDResult.Error(ICDError.SomeThingWentWrong))
        }
        else -> {
            flowOf(ICDResult.Error(ICDError.SomeThingWentWrong))
        }
    }

    emitAll(source)
}
