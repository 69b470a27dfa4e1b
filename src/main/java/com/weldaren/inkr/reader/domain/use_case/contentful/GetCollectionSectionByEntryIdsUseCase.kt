/*
 * Declares a suspending use case that turns lists of entry ids into collection sections wrapped in
 * a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetCollectionSectionByEntryIdsUseCase {
    suspend fun execute(entryIds : List<String>, selectedEntryIds : List<String>) : DomainResult<List<CollectionSection>>
}
