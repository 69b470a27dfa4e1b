/*
 * Serializable product record with ID, price text and currency; title and priceAmountMicros
 * default to null when omitted.
 */
package com.weldaren.inkr.reader.domain.payment

import java.io.Serializable

data class INKRProductDetails(
    val productId: String,
    val freeTrialPeriod: String?,
    val subscriptionPeriod: String?,
    val price: String,
    val priceCurrencyCode: String,
    val title: String? = null,
    val priceAmountMicros: Long? = null,
) : Serializable
