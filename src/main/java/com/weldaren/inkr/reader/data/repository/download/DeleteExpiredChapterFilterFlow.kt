/*
 * Cold flow adapter: each collect call collects the upstream afresh and runs every emitted list
 * through DeleteExpiredChapterFilterCollector, yielding only the filtered chapter entities.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteExpiredChapterFilterFlow(
    private val upstream: Flow<List<ChapterWithDownloadedInfo>>
) : Flow<List<ChapterEntity>> {
    override suspend fun collect(collector: FlowCollector<List<ChapterEntity>>) {
        upstream.collect(DeleteExpiredChapterFilterCollector(collector))
    }
}
