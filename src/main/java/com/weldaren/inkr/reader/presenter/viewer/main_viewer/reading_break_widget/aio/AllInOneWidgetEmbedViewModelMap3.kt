/*
 * Unwraps a flow of DataResult values into a flow of their nullable SubscribeContext payloads.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.SubscribeContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllInOneWidgetEmbedViewModelMap3(
	private val upstream: Flow<DataResult<SubscribeContext?>>
) : Flow<SubscribeContext?> {
	override suspend fun collect(collector: FlowCollector<SubscribeContext?>) {
		// Upstream runs only while this flow is being collected, once for each collector.
		upstream.collect(AllInOneWidgetEmbedViewModelMap3Collector(collector))
	}
}
