/*
 * Declares a suspending use case that returns the tips configuration entries for a given tips
 * location, wrapped in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.LocationForTips
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetINKRTipsListUseCase {
    suspend fun execute(location: LocationForTips): DomainResult<List<InkrTipsConfig>>
}
