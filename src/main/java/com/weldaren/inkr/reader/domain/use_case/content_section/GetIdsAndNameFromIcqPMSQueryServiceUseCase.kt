/*
 * Declares a use case that resolves an id and listing type into optional title ids and a name.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.TitleListingType

interface GetIdsAndNameFromIcqPMSQueryServiceUseCase {
    suspend fun execute(
        id: String?,
        type: TitleListingType?
    ): Pair<List<String>?, String?>?
}
