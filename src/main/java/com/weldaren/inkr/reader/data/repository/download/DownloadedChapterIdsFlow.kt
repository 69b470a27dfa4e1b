/*
 * Turns an upstream flow of stored chapter entity lists into a flow of domain chapter lists by
 * wrapping each downstream collector in a mapping collector.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DownloadedChapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedChapterIdsFlow(
    private val upstream: Flow<List<DownloadedChapterEntity>>
) : Flow<List<DownloadedChapter>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadedChapter>>) {
        // Every call to collect starts its own upstream collection.
        upstream.collect(
            DownloadedChapterIdsMapCollector(collector)
        )
    }
}
