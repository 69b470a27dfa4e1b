/*
 * Contract for building a feature feed as section items in a result, selected by the isINKRExtra
 * flag.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface BuildStoreIEFeatureFeedUseCase {
    suspend fun execute(isINKRExtra: Boolean): DomainResult<List<SectionItem>>
}
