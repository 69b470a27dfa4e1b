/*
 * Builds two maps from chapter entities grouped by title id: every chapter id per title, and only
 * the ids of chapters with reading progress.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.utils.DomainResult

import java.util.HashMap

import kotlin.Pair

internal suspend fun Map<String, List<ChapterEntity>>?.chapterIdsWithProgressByTitleId(): DomainResult<Pair<HashMap<String, List<String>>, HashMap<String, List<String>>>> {
    val chaptersByTitleId = hashMapOf<String, List<String>>()
    this?.forEach { (id, chapters) ->
        chaptersByTitleId[id] = chapters.map { it.id }
    }
    val chaptersWithProgressByTitleId = hashMapOf<String, List<String>>()
    // A title whose chapters all lack progress still gets an entry with an empty list, and a null
    // receiver yields two empty maps.
    this?.forEach { (id, chapters) ->
        // Only chapters with a non-zero reading progress
        chaptersWithProgressByTitleId[id] = chapters
            .filter { chapter -> chapter.progress != null && chapter.progress != 0.0f }
            .map { chapter -> chapter.id }
    }
    return DomainResult.success(Pair(chaptersByTitleId, chaptersWithProgressByTitleId))
}
