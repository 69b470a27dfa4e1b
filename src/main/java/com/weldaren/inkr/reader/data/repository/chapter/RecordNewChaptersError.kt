/*
 * Emits a throwable as an error result into a collector of maps from keys to chapter id lists.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.FlowCollector

/**
 *  emit new chapter ids error result
 */
internal suspend fun FlowCollector<DomainResult<Map<String, List<String>>>>.recordNewChaptersError(e: Throwable) {
    emit(DomainResult.error(e))
}
