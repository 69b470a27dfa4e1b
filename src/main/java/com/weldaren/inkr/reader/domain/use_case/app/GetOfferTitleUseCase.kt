/*
 * Declares a stream of section title lists chosen by the given audience type.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetOfferTitleUseCase {
  fun execute(type: NewOfferTitleAudienceType): Flow<DomainResult<List<SectionTitle>>>
}
