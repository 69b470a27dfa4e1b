/*
 * Converts chapters grouped by title id into domain chapters and attaches the matching title from
 * the titles result when one exists. Keys stay the same, and any chapter whose conversion returns
 * null is dropped, so a list can end up empty.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun scheduleChaptersForTitles(
    titlesResult: DomainResult<List<DomainTitle>>?,
    chaptersByTitle: Map<String, List<ChapterWithInf>>
): Map<String, List<DomainChapter>> {
    // A null result or null data leaves no titles, so every chapter is converted without one.
    val titles = titlesResult?.data.orEmpty()
    
    return chaptersByTitle.mapValues { (titleId, chapters) ->
        val title = titles.find { it.id == titleId }
        
        if (title != null) {
            // Convert with title
            chapters.mapNotNull {
                it.mapToDomainChapter()?.copy(parentTitle = title)
            }
        } else {
            // Convert without title
            chapters.mapNotNull { it.mapToDomainChapter() }
        }
    }
}
