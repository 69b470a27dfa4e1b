/*
 * Per-value action with the shape of a transformLatest block: for each list of title ids, it asks
 * the use case implementation for those titles' chapters and forwards every result of that inner
 * flow to the collector.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class ExecuteFlatMapLatestTransform(
	private val impl: DefaultGetChaptersForTitlesUseCaseImpl,
	private val requestingValue: DataRequestingValue<ChapterRequestField>,
	private val strategy: DataRequestingStrategy,
) : suspend (FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>, List<String>) -> Unit {
	override suspend fun invoke(
		collector: FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>,
		value: List<String>
	) {
		// The requesting value and strategy are fixed at construction, so only the id list varies
		// between calls.
		val flow = impl.getChaptersForTitles(
			value,
			requestingValue,
			strategy
		)
		// emitAll collects the inner flow to completion and forwards each result, so this call
		// stays suspended for as long as that flow keeps emitting.
		collector.emitAll(flow)
	}
}
