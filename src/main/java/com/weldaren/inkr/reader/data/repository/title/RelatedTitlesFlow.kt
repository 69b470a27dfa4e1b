package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

fun relatedTitlesFlow(
    requestFields: List<TitleRequestField>,
    level: Int,
    titlesRepository: TitlesRepositoryImpl,
    ids: List<String>
): Flow<Map<String, List<DomainRelatedTitle>>?> = flow {
    // Only the first RelatedTitles entry in requestFields is used. Any later ones are ignored.
    val relatedTitlesField = requestFields.firstNotNullOfOrNull { it as? TitleRequestField.RelatedTitles }
    // Related titles are only resolved up to five levels deep
    if (relatedTitlesField == null || level > 5) {
        emit(null)
    } else {
        // When storage emits a new related-titles map, flatMapLatest cancels the nested lookup
        // still running for the previous map.
        titlesRepository.titlesStorage.titlesWithRelated(ids)
            .relatedTitlesMap()
            .flatMapLatest(relatedTitlesFlatMap(titlesRepository, relatedTitlesField, level))
            .also { emitAll(it) }
    }
}
