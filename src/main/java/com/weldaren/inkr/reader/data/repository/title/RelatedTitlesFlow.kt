/*
 * Produces a flow of related titles for each title id, or a single null when the request has no
 * RelatedTitles field. The function and the class both read the stored titles with related ids for
 * the given ids. They pass each emission to a per-value transform inside transformLatest, so a
 * newer storage emission cancels work still running for an older one. Only the function checks the
 * nesting level.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The level is checked before any storage read. With level 5, related titles are still resolved;
 * with level 6, the flow emits one null and completes.
 */
fun relatedTitlesFlow(
    requestFields: List<TitleRequestField>,
    level: Int,
    titlesRepository: TitlesRepositoryImpl,
    ids: List<String>
): Flow<Map<String, List<DomainRelatedTitle>?>?> = flow {
    // Only the first RelatedTitles entry is used, and any later ones in the list are ignored.
    val relatedTitlesField = requestFields.firstNotNullOfOrNull { it as? TitleRequestField.RelatedTitles }
    // Related titles are only resolved up to five levels deep
    if (relatedTitlesField == null || level > 5) {
        emit(null)
    } else {
        // The level is passed on unchanged to TitlesRepositoryImplRelatedTitlesFlow, which
        // receives this collector and each upstream value.
        titlesRepository.titlesStorage.titlesWithRelated(ids)
            .let { TitlesRepositoryImplRelatedTitlesMap(it) }
            .transformLatest { TitlesRepositoryImplRelatedTitlesFlow(titlesRepository, relatedTitlesField, level)(this, it) }
            .also { emitAll(it) }
    }
}

internal class RelatedTitlesFlow(
    private val requestFields: List<TitleRequestField>,
    private val repository: TitlesRepositoryImpl,
    private val ids: List<String>
) {
    /**
     * This is an extension on the collector, so callers run it inside with(...) from a flow
     * builder, as updatedTitlesFlow does. Unlike relatedTitlesFlow, it applies no level limit, and
     * its map values are non-null.
     */
    suspend fun FlowCollector<Map<String, List<DomainRelatedTitle>>?>.collectRelated() {
        val relatedTitles = requestFields.firstNotNullOfOrNull {
            it as? TitleRequestField.RelatedTitles
        }
        if (relatedTitles != null) {
            emitAll(
                TitleRelatedIdsFlow(
                    upstream = repository.titlesStorage.titlesWithRelated(
                        ids
                    ),
                ).transformLatest {
                    with(
                        RelatedTitlesFlatMapLatest(
                            repository = repository,
                            relatedTitles = relatedTitles
                        )
                    ) {
                        emitLatest(it)
                    }
                }
            )
        } else {
            // Emitting null rather than nothing still gives a downstream combine a value to start
            // from.
            emit(null)
        }

    }
}
