/*
 * Maps stored chapters to domain chapters and attaches each chapter's parent title when the
 * fetched titles contain its title id.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Each chapter scans the whole title list, so work grows with chapters times titles.
 */
internal fun List<ChapterWithInf>.mapToDomainChapters(
    titlesResult: DomainResult<List<DomainTitle>>?
) = orEmpty()
    .mapNotNull { chapterWithInf ->
        val parentTitle = titlesResult
            ?.data.orEmpty()
            .firstOrNull { title -> title.id == chapterWithInf.chapter.titleId }
        // A null mapping drops the chapter; otherwise a matching title is copied in, or the
        // chapter is kept unchanged.
        chapterWithInf.mapToDomainChapter()?.run {
            parentTitle?.let { copy(parentTitle = it) } ?: this@run
        }
    }
