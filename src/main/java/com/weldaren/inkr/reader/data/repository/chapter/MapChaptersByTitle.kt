/*
 * Maps each title id's stored chapters to domain chapters and attaches the matching fetched title
 * when one is found.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Map keys are compared with title ids; chapters whose own mapping returns null are dropped from
 * each list.
 */
internal fun Map<String, List<ChapterWithInf>>.mapToDomainChaptersByTitle(
    titlesResult: DomainResult<List<DomainTitle>>?,
) =
    mapValues { entry ->
        val title = titlesResult
            ?.data.orEmpty()
            .firstOrNull { title -> title.id == entry.key }
        // When the result is null, its data is null, or no id equals the key, chapters are mapped
        // without a parent title.
        title?.run {
            entry.value.mapNotNull { chapter ->
                chapter.mapToDomainChapter()
                    ?.copy(parentTitle = this)
            }
        } ?: entry.value.mapNotNull { it.mapToDomainChapter() }
    }
