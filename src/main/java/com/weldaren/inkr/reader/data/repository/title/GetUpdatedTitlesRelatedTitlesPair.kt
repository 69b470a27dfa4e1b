/*
 * Pairs one title id with the domain titles related to it, attaching each title's relationship
 * from a lookup map.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainRelatedTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleRelationship
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class GetUpdatedTitlesRelatedTitlesPair(
    private val titleId: String,
    private val relatedTitles: Map<String, TitleRelationship>,
) {
    suspend operator fun invoke(result: DomainResult<List<DomainTitle>>): Pair<String, List<DomainRelatedTitle>?> {
        // A result without data gives a null list rather than an empty one. A title missing from
        // relatedTitles gets a null relationship.
        return this.titleId to result.data?.map { title ->
            DomainRelatedTitle(
                title,
                this.relatedTitles[title.id],
            )
        }
    }
}
