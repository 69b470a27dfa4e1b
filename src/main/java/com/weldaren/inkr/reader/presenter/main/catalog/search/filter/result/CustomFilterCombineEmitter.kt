/*
 * Loads the custom filter for a numeric id and streams it into the caller's collector, merged with
 * the view model's genre list.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.domain.use_case.catalog.filter.GetCustomFilterByIdUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class CustomFilterCombineEmitter(
    private val getCustomFilterByIdUseCase: GetCustomFilterByIdUseCase,
    private val viewModel: FilterResultViewModel
) {
    suspend fun emitTo(collector: FlowCollector<Any?>, v: Any?) {
        // combine waits until both sources have emitted, then emits again whenever either one
        // changes, each time through FilterResultSelectionCombiner; a non-Number v throws
        // ClassCastException first.
        combine(
            getCustomFilterByIdUseCase.execute((v as Number).toInt()),
            viewModel.allIKGenresFlow,
            FilterResultSelectionCombiner(viewModel)::invoke
        ).let { v ->
            collector.emitAll(v)
        }
    }
}
