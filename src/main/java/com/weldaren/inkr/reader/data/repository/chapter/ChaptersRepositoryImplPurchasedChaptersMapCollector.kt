/*
 * A collector that receives lists of purchased chapter rows, maps them to PurchasedChapter values
 * and forwards one success result per list to the wrapped collector.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.FlowCollector

class ChaptersRepositoryImplPurchasedChaptersMapCollector<T>(
    private val thisUnsafeFlow: FlowCollector<DomainResult<List<PurchasedChapter>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Rows for which map returns null are left out of the list.
        val list = (value as List<PurchasedChapterWithTitle>).mapNotNull { it.map(PurchasedChapter::class.java) }
        thisUnsafeFlow.emit(
            DomainResult.success(list)
        )
    }
}
