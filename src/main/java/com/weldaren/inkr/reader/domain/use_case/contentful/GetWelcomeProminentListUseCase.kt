/*
 * Declares one suspend call that returns the welcome banners for a given user visibility, wrapped
 * in a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForUser
import com.weldaren.inkr.reader.domain.entities.prominent.WelcomeProminent
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetWelcomeProminentListUseCase {
    suspend fun execute(
        visibilityForUser: VisibilityForUser
    ): DomainResult<List<WelcomeProminent>>
}
