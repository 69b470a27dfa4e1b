/*
 * Forwards only the data payload of each DataResult and drops the rest of the result.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.SubscribeContext

import kotlinx.coroutines.flow.FlowCollector

class AllInOneWidgetEmbedViewModelMap3Collector(
	private val collector: FlowCollector<SubscribeContext?>
) : FlowCollector<DataResult<SubscribeContext?>> {
	override suspend fun emit(value: DataResult<SubscribeContext?>) {
		// Whatever data holds, including null, is emitted unchanged, with one output for each
		// input.
		collector.emit(value.data)
	}
}
