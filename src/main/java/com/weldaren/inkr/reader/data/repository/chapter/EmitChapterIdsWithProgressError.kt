/*
 * Emits a failure as an error DomainResult to a collector expecting the paired chapter-id and
 * chapter-with-progress maps.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<Pair<HashMap<String, List<String>>, HashMap<String, List<String>>>>>.emitChapterIdsWithProgressError(
    error: Throwable
) {
    this.emit(DomainResult.error(error))
}
