/*
 * Wraps a Boolean flow so that each collection collects the upstream through a new
 * SafeAreaFilterCollector, which drops values equal to the current comic setting.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SafeAreaFilterFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainViewerViewModel,
) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SafeAreaFilterCollector(collector, viewModel))
    }
}
