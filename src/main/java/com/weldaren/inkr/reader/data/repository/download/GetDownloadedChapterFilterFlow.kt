/*
 * Cold flow adapter that collects the upstream storage query each time it is collected. Every list
 * passes through GetDownloadedChapterFilterCollector, so downstream receives domain chapter
 * objects instead of storage rows.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo as DomainChapterWithDownloadedInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetDownloadedChapterFilterFlow(
    private val upstream: Flow<List<ChapterWithDownloadedInfo>>
) : Flow<List<DomainChapterWithDownloadedInfo>> {
    override suspend fun collect(collector: FlowCollector<List<DomainChapterWithDownloadedInfo>>) {
        upstream.collect(GetDownloadedChapterFilterCollector(collector))
    }
}
