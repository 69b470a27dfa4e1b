/*
 * Turns a flow of nullable HideCommentConfig into a Boolean flow.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.domain.entities.remote.config.HideCommentConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllInOneWidgetEmbedViewModelMap2(
	private val upstream: Flow<HideCommentConfig?>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collect call collects upstream afresh, wrapping the downstream collector so every
		// config is mapped as it arrives.
		upstream.collect(AllInOneWidgetEmbedViewModelMap2Collector(collector))
	}
}
