/*
 * Converts each title's stored chapters into domain chapters under the same title id, and sets the
 * matching title as parentTitle when the titles result includes it.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun attachTitlesToHaveReadingProgressChapters(
    titles: DomainResult<List<DomainTitle>?>?,
    haveReadingProgressChapters: Map<String, List<ChapterWithInf>>
): Map<String, List<DomainChapter>> {
    // A null result or null data counts as no titles, so every chapter is converted without a
    // parent title.
    val titles = titles?.data ?: emptyList()

    return haveReadingProgressChapters.mapValues { (titleId, chapters) ->
        val title = titles.find { it.id == titleId }
        // Chapters whose mapToDomainChapter returns null are dropped in both branches; when no
        // title matches the key, the elvis branch keeps the converted chapters without a parent.
        title?.run {
            chapters.mapNotNull { it.mapToDomainChapter()?.copy(parentTitle = this) }
        } ?: chapters.mapNotNull { it.mapToDomainChapter() }
    }
}
