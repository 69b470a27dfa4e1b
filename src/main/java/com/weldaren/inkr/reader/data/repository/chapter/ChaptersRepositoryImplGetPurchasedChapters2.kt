/*
 * Emits the given throwable as an error DomainResult to a purchased chapters collector, so the
 * failure arrives as a value.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DomainResult<List<PurchasedChapter>>>.getPurchasedChaptersCatch(
    it: Throwable
) {
    emit(DomainResult.error(it))
}
