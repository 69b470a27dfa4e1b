/*
 * Maps each HideCommentConfig to its enable flag before passing it downstream.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.reader.domain.entities.remote.config.HideCommentConfig

import kotlinx.coroutines.flow.FlowCollector

class AllInOneWidgetEmbedViewModelMap2Collector(
	private val collector: FlowCollector<Boolean>
) : FlowCollector<HideCommentConfig?> {
	override suspend fun emit(value: HideCommentConfig?) {
		// A null config emits false, so downstream never receives null.
		collector.emit(value?.enable ?: false)
	}
}
