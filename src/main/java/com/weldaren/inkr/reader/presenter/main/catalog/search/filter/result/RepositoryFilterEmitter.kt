/*
 * Looks up a custom filter by id in the view model's repository, passes the results through
 * filterSuccessOrError and forwards them all to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RepositoryFilterEmitter(
    private val viewModel: FilterResultViewModel,
) {
    /**
     * v must be a boxed Int; unlike SuccessFilterEmitter, a Long or any other Number here throws
     * ClassCastException.
     */
    suspend fun emitTo(collector: FlowCollector<Any?>, v: Any?) {
        viewModel
            .filterRepository
            .getCustomFilterByID(v as Int)
            .filterSuccessOrError()
            .let { v -> collector.emitAll(v) }
    }
}
