/*
 * Builds the per-title chapter map: each chapter row becomes a domain chapter under the same title
 * id key, with its parent title set when the lookup result holds a title with that id.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun getNotNewChaptersForTitlesCombine(
    result: DomainResult<List<DomainTitle>>?,
    map: Map<String, List<ChapterWithInf>>
): Map<String, List<DomainChapter>> {
    // When the result or its data is missing, the list is empty, so no chapter gets a parent
    // title.
    val titles = result?.data ?: listOf()
    return map.entries.associate { entry ->
        val title = titles.firstOrNull { it.id == entry.key }
        // Attach the parent title to each chapter when it was loaded
        entry.key to if (title != null) {
            entry.value.mapNotNull { chapterWithInf ->
                chapterWithInf.mapToDomainChapter()?.copy(
                    parentTitle = title
                )
            }
        } else entry.value.mapNotNull { it.mapToDomainChapter() }
    }
}
