/*
 * Converts grouped chapter entities into a map of domain chapters per title id, always returning
 * success; a null map gives an empty result.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

internal suspend fun Map<String, List<ChapterEntity>>?.toDomainChaptersByTitleId(): DomainResult<HashMap<String, List<Chapter>>> {
    val chaptersByTitleId = hashMapOf<String, List<Chapter>>()
    this?.forEach { (id, chapters) ->
        chaptersByTitleId[id] = chapters.mapNotNull { it.toChapter() }
    }
    return DomainResult.success(chaptersByTitleId)
}
