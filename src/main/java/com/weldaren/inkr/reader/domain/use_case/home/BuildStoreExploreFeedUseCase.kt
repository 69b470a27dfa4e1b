/*
 * Contract for building the explore store feed as section items in a result, shaped by a
 * review-mode flag.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface BuildStoreExploreFeedUseCase {
    suspend fun execute(isReviewModeEnable: Boolean): DomainResult<List<SectionItem>>
}
