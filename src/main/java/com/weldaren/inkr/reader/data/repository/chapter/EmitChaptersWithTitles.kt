/*
 * Emits domain chapters with their parent titles attached, emitting a new list each time the
 * titles flow produces a new result.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * mapLatest is experimental; when a newer titles result arrives, it cancels any mapping still
 * running, so stale titles never overwrite fresh ones.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FlowCollector<List<DomainChapter>>.emitChaptersWithTitles(
    chapters: List<ChapterWithInf>,
    parentTitleRequestFields: ChapterRequestField.ParentTitle?,
) {
    // Title ids follow chapter order and repeat when chapters share a title; with no requested
    // title fields, one null is emitted and chapters map without parents.
    parentTitlesFlow(
        parentTitleRequestFields = parentTitleRequestFields,
        titleIds = chapters.map { it.chapter.titleId },
    )
        .mapLatest { titlesResult ->
            chapters.mapToDomainChapters(titlesResult)
        }
        .let { emitAll(it) }
}
