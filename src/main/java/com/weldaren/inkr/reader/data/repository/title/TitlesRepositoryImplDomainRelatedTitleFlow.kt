/*
 * Pairs a parent title id with its loaded related titles, tagging each title with its relationship
 * from the map, looked up by the title's id.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class TitlesRepositoryImplDomainRelatedTitleFlow(
    private val titleId: String,
    private val relatedTitles: Map<String, TitleRelationship>
) {

    /**
     * Null result data gives a null list, and a title missing from the map gets a null
     * relationship.
     */
    suspend operator fun invoke(result: DomainResult<List<DomainTitle>>) =
        titleId to result.data?.map { title -> DomainRelatedTitle(title, relatedTitles[title.id]) }
}
