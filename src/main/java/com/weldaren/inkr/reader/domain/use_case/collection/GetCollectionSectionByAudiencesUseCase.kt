/*
 * Contract for loading the user's collection sections, returned as a possibly null list wrapped in
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.collection

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetCollectionSectionByAudiencesUseCase {
    suspend fun execute(): DomainResult<out List<CollectionSection>?>
}
