/*
 * Nothing runs until this flow is collected, and each collection starts a new upstream collection
 * through a fresh TitleDetailCollector bound to the same view model.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the upstream [ICDResult]s into [DataResult]s of the first [IKTitle].
 */
class TitleDetailFlow(
    private val upstream: Flow<ICDResult<List<IKTitle>>>,
    private val viewModel: OrderDetailViewModel
) : Flow<DataResult<IKTitle?>> {
    override suspend fun collect(collector: FlowCollector<DataResult<IKTitle?>>) {
        // Suspends until upstream completes, and exceptions from upstream or the downstream
        // collector propagate out.
        upstream.collect(TitleDetailCollector<Any?>(collector, viewModel))
    }
}
