/*
 * Exception handler with the shape of a Flow.catch action: it turns a thrown exception into an
 * emitted DomainResult.error.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

private class ExecuteErrorEmitter :
	suspend (FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>, Throwable) -> Unit {
	override suspend fun invoke(
		collector: FlowCollector<DomainResult<Map<String, List<DomainChapter>>>>,
		e: Throwable
	) {
		// The failure reaches downstream as an error value instead of propagating as an exception.
		collector.emit(DomainResult.error(e))
	}
}
