/*
 * Maps each list of stored chapter entities to domain chapters and emits it downstream, keeping
 * the order of the input.
 */
package com.weldaren.inkr.reader.data.repository.download

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.DownloadedChapter
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadedChaptersMapCollector(
    private val collector: FlowCollector<List<DownloadedChapter>>
) : FlowCollector<List<DownloadedChapterEntity>> {
    /**
     * An empty input list is emitted downstream as an empty list.
     */
    override suspend fun emit(value: List<DownloadedChapterEntity>) {
        val mapped = value.map { entity ->
            DownloadedChapter(
                entity.chapterId,
                entity.titleId,
                Date(entity.addedAt)
            )
        }
        // Emitting suspends until downstream has handled the list, so upstream cannot move ahead.
        collector.emit(mapped)
    }
}
