/*
 * Declares a suspending use case that returns store prominent items for the given combined
 * audiences, wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.prominent.StoreProminent
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetStoreProminentListByAudiencesUseCase {
    suspend fun execute(combineAudiences: List<String?>?): DomainResult<List<StoreProminent>>
}
