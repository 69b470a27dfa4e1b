/*
 * Declares a suspending use case that loads library feed sections as a DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetLibraryFeedUseCase {
    suspend fun execute(forceReload: Boolean, appSession: Int): DomainResult<List<SectionItem>>
}
