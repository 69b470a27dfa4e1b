/*
 * Contract for mapping store titles to lists of contextual badge areas keyed by title id, wrapped
 * in a DomainResult; monetization display defaults to off.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface CalculateStoreContextualBadgeUseCase {
    fun execute(
        titles: List<StoreBadgeTitle>?,
        showMonetizationModel: Boolean = false
    ): DomainResult<Map<String, List<ContextualInfoArea>>>
}
