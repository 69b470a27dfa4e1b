package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class RelatedTitlesFlow(
    private val requestFields: List<TitleRequestField>,
    private val repository: TitlesRepositoryImpl,
    private val ids: List<String>
) {
    suspend fun FlowCollector<Map<String, List<DomainRelatedTitle>>?>.collectRelated() {
        // Only the first RelatedTitles field is used; later ones are ignored.
        val relatedTitles = requestFields.firstNotNullOfOrNull {
            it as? TitleRequestField.RelatedTitles
        }
        if (relatedTitles != null) {
            // transformLatest cancels the running lookups whenever storage emits new related ids,
            // so results for outdated ids stop.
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
            // Without a RelatedTitles field, a single null is emitted so the collector still
            // receives a value.
            emit(null)
        }

    }
}
