/*
 * Emits a single loading DomainResult; taking only the collector gives it the shape of a
 * Flow.onStart action.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

private class ExecuteLoadingEmitter :
	suspend (FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>) {
		// The null payload means no chapter map accompanies the loading state.
		collector.emit(DomainResult.loading(null))
	}
}
