/*
 * Wraps an upstream flow of stored chapter entity lists so that each collector receives domain
 * chapter lists through a mapping collector.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DownloadedChapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedChaptersFlow(
    private val upstream: Flow<List<DownloadedChapterEntity>>
) : Flow<List<DownloadedChapter>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadedChapter>>) {
        // Every call to collect starts a new upstream collection.
        upstream.collect(
            DownloadedChaptersMapCollector(collector)
        )
    }
}
