/*
 * Converts stored chapter entities, keyed by title id, into a success result holding domain
 * chapters for each title.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

// A null mapping gives an empty result map.
internal suspend fun newChapterForTitlesResult(
    mapping: Map<String, List<ChapterEntity>>?,
): DomainResult<HashMap<String, List<Chapter>>> {
    return DomainResult.success(HashMap<String, List<Chapter>>().apply {
        // Entities that convert to null are dropped, but the title still keeps its key, with an
        // empty list if every entity drops.
        mapping?.forEach { (titleId, chapterEntities) ->
            val chapters = chapterEntities.mapNotNull { chapterEntity ->
                chapterEntity.toChapter()
            }
            put(titleId, chapters)
        }
    })
}
