/*
 * Declares one suspending lookup that returns a single title's detail for its id, wrapped in a
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.cms.CMSDetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CMSTitlesRepository {
    suspend fun titleDetail(titleId: String): DomainResult<CMSDetailTitle>
}
