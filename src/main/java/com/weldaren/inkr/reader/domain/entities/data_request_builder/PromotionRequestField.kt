/*
 * Sealed RequestField for promotions with exactly two singleton options, All and Name.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

sealed class PromotionRequestField: RequestField {
    object All: PromotionRequestField()
    object Name: PromotionRequestField()
}
