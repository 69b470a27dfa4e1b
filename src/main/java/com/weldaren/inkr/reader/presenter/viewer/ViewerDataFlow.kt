/*
 * Builds the viewer's initial data stream. It emits loading first, then pairs the reading-style
 * LiveData with a one-shot extra-user flag and maps each pair through the combiner.
 */
package com.weldaren.inkr.reader.presenter.viewer

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.take

internal suspend fun FlowCollector<DataResult<ViewerInitialData>>.collectViewerData(
    viewModel: ComicViewerViewModel
) {
    // Start with Loading state
    emit(DataResult.loading())

    // Create source flows
    val readingStyleFlow = viewModel.readingStyle.asFlow()
    // take(1) keeps only the first result that passes the filter, so the ad decision is made once
    // and later payment updates are ignored.
    val paymentFlow = viewModel.userPaymentInfoFlow
        .filterSuccessOrError()
        .take(1)
    val extraUserFlow = ExtraUserFlow(paymentFlow)
    val combiner = ViewerInitialDataCombiner(viewModel)

    // Combine and emit all results
    emitAll(combine(readingStyleFlow, extraUserFlow, combiner::invoke))
}
