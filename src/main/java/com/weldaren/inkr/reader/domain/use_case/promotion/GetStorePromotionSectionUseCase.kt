/*
 * Declares the contract for loading the promotion sections of one store front.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.entities.promotion.StoreFront
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetStorePromotionSectionUseCase {
    /**
     * Callers that pass no id get the EXPLORE store front's storeId.
     */
    suspend fun execute(storeFrontId : String = StoreFront.EXPLORE.storeId) : DomainResult<out List<StorePromotionSection>>
}
