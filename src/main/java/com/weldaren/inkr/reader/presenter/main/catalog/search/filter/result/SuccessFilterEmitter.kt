/*
 * Does the same repository lookup as RepositoryFilterEmitter but accepts any Number id and
 * converts it with toInt, so a Long or Double id works too.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SuccessFilterEmitter(
    private val viewModel: FilterResultViewModel
) {
    /**
     * Non-Number input throws ClassCastException; a Long outside Int range keeps only its low 32
     * bits.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>, v: Any?) {
        viewModel
            .filterRepository
            .getCustomFilterByID((v as Number).toInt())
            .filterSuccessOrError()
            .let { v -> collector.emitAll(v) }
    }
}
