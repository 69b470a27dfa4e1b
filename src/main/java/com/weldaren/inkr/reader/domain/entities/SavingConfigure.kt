/*
 * Holds coin discount percentages and a minimum listed price; the Kotlin defaults give 0, 0 and 20
 * when a value is omitted from the constructor call.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

data class SavingConfigure(
    @SerializedName("bonusCoinDiscountPercentage")
    val bonusCoinDiscountPercentage: Int = 0,

    @SerializedName("coinDiscountPercentage")
    val coinDiscountPercentage: Int = 0,

    @SerializedName("minimumTransactionListedPrice")
    val minimumTransactionListedPrice: Int = 20,
)
