/*
 * Converts each key's stored chapters into domain chapters, keyed by title id, and copies in the
 * title whose id equals that key when one is found.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun attachTitlesToProgressChapters(
    titles: DomainResult<List<DomainTitle>?>?,
    haveReadingProgressChapters: Map<String, List<ChapterWithInf>>
): Map<String, List<DomainChapter>> {
    // If the titles result or its data is null, the titles list is empty and no chapter gets a
    // parentTitle.
    val titles = titles?.data ?: emptyList()

    return haveReadingProgressChapters.mapValues { (titleId, chapters) ->
        val title = titles.find { it.id == titleId }
        // run makes the found title `this`, so the copy uses it as the parent; null conversions
        // are skipped in both branches.
        title?.run {
            chapters.mapNotNull { it.mapToDomainChapter()?.copy(parentTitle = this) }
        } ?: chapters.mapNotNull { it.mapToDomainChapter() }
    }
}
