/*
 * Turns raw chapter rows, grouped by title id, into domain chapters, and attaches the matching
 * parent title from the titles result when one with that id is found.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 *  map raw data of chapters
 */
internal fun CombineNewChaptersFlow(
    titlesResult: DomainResult<List<DomainTitle>>?,
    map: Map<String, List<ChapterWithInf>>
): Map<String, List<DomainChapter>> {
    // A null result or null data leaves no titles, so every group falls through to the plain
    // mapping below.
    val titles: List<DomainTitle> = titlesResult?.data ?: emptyList()
    return map.mapValues { entry ->
        val title = titles.find { title -> title.id == entry.key }
        // Rows whose mapping returns null are dropped in both branches, so a group can shrink or
        // become empty.
        title?.run { entry.value.mapNotNull { it.mapToDomainChapter()?.copy(parentTitle = this) } }
            ?: entry.value.mapNotNull { it.mapToDomainChapter() }
    }
}
