/*
 * Builds a success result of domain chapters per title from a map of entities keyed by title id.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

// A null mapping gives an empty result map.
internal suspend fun notNewChapterForTitlesResult(
    mapping: Map<String, List<ChapterEntity>>?,
): DomainResult<HashMap<String, List<Chapter>>> {
    return DomainResult.success(HashMap<String, List<Chapter>>().apply {
        // For key a with entities [e1, e2], where e2 converts to null, the result maps a to [e1's
        // chapter]; a title whose entities all convert to null keeps an empty list.
        mapping?.forEach { (titleId, chapterEntities) ->
            val chapters = chapterEntities.mapNotNull { chapterEntity ->
                chapterEntity.toChapter()
            }
            put(titleId, chapters)
        }
    })
}
