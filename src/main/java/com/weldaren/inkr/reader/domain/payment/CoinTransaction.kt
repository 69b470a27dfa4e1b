/*
 * Gson-mapped, Serializable record of one coin transaction; each SerializedName key matches its
 * property name, so renaming a property keeps the JSON key.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class CoinTransaction(
    @SerializedName("coinAmount")
    val coinAmount: Int,
    @SerializedName("bonusCoinAmount")
    val bonusCoinAmount: Int?,
    @SerializedName("description")
    val description: String,
    @SerializedName("transactionType")
    val transactionType: TransactionType.Coin?,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("payload")
    val payload: TransactionPayload?,
    @SerializedName("extra")
    val extra: TransactionExtra?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod?,
) : Serializable
