/*
 * Wraps an upstream flow of title results so that collecting it feeds each value through
 * TitleItemCollector. The downstream collector then receives view data, and each collect runs the
 * upstream again.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleItemFlow(
    private val upstream: Flow<*>,
    private val viewModel: StoreProminentSectionEmbedViewModel,
    private val isInInkrExtra: Boolean
) : Flow<DataResult<StoreProminentViewData>> {
    override suspend fun collect(collector: FlowCollector<DataResult<StoreProminentViewData>>) {
        upstream.collect(TitleItemCollector<Any?>(collector, viewModel, isInInkrExtra))
    }
}
