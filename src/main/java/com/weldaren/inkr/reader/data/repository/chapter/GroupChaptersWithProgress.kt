/*
 * Groups chapters by title id into lists of domain chapter and progress pairs, and attaches the
 * matching parent title to each chapter. For example, c1 (title a, 0.5), c2 (title a, no progress)
 * and c3 (title b, 0.2) give {a: [(c1, 0.5)], b: [(c3, 0.2)]}.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun List<ChapterWithInf>.groupChaptersWithProgress(
    result: DomainResult<List<DomainTitle>>?,
): Map<String, List<Pair<DomainChapter, Float>>> {
    // A null result, or one without data, leaves every chapter's parent title null.
    val parentTitles = result?.data.orEmpty()
    return groupBy { it.chapter.titleId }
        .mapValues {
            val parentTitle = parentTitles.find { parentTitle ->
                parentTitle.id == it.key
            }
            it.value.mapNotNull chapterWithProgress@{ chapterWithInf ->
                val chapter =
                    chapterWithInf.mapToDomainChapter()?.copy(parentTitle = parentTitle)
                val progress = chapterWithInf.chapter.progress
                // Chapters that fail to map or have no progress are dropped. A title whose
                // chapters are all dropped still keeps an empty list.
                return@chapterWithProgress if (chapter != null && progress != null) {
                    chapter to progress
                } else {
                    null
                }
            }
        }
}
