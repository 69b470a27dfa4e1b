/*
 * Builds the updated-titles stream by merging six per-field sources. Two inner combines each turn
 * three sources into a Triple, and the outer combine merges both triples through combineTriples.
 * The result is then sorted by ids and wrapped as a success. Each combine waits until all of its
 * sources have emitted once, then re-emits whenever any of them emits again.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

private fun TitlesRepositoryImpl.updatedTitlesFlow(
    requestFields: List<TitleRequestField>,
) = flow {
    val ids: List<String> = emptyList()

    // scheduleChaptersFlow and collectRelated emit null when their field is missing, which keeps
    // them from holding back the combine. mapLatest strips the DomainResult wrapper, turning a
    // null result into null.
    combine(
        combine(
            GetUpdatedTitlesGenresFlow(requestFields, this@updatedTitlesFlow, ids),
            flow<DomainResult<Map<String, List<DomainChapter>>>?> { emitChapters(requestFields, ids) }.mapLatest { it?.data },
            scheduleChaptersFlow(requestFields, ids).mapLatest { it?.data },
            ::combineGenreChapters,
        ),
        combine(
            GetUpdatedTitlesImageAssetsFlow(requestFields, this@updatedTitlesFlow, ids),
            flow<Map<String, List<DomainRelatedTitle>>?> { with(RelatedTitlesFlow(requestFields, this@updatedTitlesFlow, ids)) { collectRelated() } },
            flow<Map<String, List<Credit>>?> { emitCredits(this@updatedTitlesFlow, requestFields, ids) },
            ::combineAssetsRelatedCredits,
        ),
        ::combineTriples
    ).mapLatest { sortTitlesByIds(it, ids) }.mapLatest { toSuccessResult(it) }.also { emitAll(it) }
}
