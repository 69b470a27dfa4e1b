package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

private fun TitlesRepositoryImpl.updatedTitlesFlow(
    requestFields: List<TitleRequestField>,
) = flow {
    val ids: List<String> = emptyList()

    // The six sources are grouped into two triples, then merged by combineTriples. Nothing is
    // emitted until every source has emitted at least once.
    combine(
        combine(
            genresFlow(requestFields, ids),
            chaptersFlow(requestFields, ids).mapLatest { it?.data },
            scheduleChaptersFlow(requestFields, ids).mapLatest { it?.data },
            ::combineGenreChapters,
        ),
        combine(
            imageAssetsFlow(requestFields, ids),
            relatedFlow(requestFields, ids),
            creditsFlow(requestFields, ids),
            ::combineAssetsRelatedCredits,
        ),
        ::combineTriples
    ).mapLatest(updatedTitlesMapper(ids)).mapLatest(updatedTitlesFinisher()).also { emitAll(it) }
}
