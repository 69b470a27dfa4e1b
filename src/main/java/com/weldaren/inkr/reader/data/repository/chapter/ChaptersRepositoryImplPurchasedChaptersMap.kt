/*
 * A Flow that turns each emitted list of purchased chapter rows into a successful DomainResult of
 * purchased chapters.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.PurchasedChapterWithTitle
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChaptersRepositoryImplPurchasedChaptersMap(
    private val thisUnsafeTransformInlined: Flow<List<PurchasedChapterWithTitle>>
) : Flow<DomainResult<List<PurchasedChapter>>> {
    /**
     * Each collection collects the source flow again, routing its values through a new mapping
     * collector into the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<DomainResult<List<PurchasedChapter>>>) {
        thisUnsafeTransformInlined.collect(ChaptersRepositoryImplPurchasedChaptersMapCollector(
            collector
        ))
    }
}
