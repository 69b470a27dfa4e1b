/*
 * Declares a suspend use case whose result is a DomainResult wrapping a list of inbox promotions.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetInboxPromotionsUseCase {
    suspend fun execute() : DomainResult<out List<InboxPromotion>>
}
