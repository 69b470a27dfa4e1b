/*
 * Holds nullable transaction details that Gson fills from JSON, so a missing key leaves its field
 * null. The items field maps string keys to integer values.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionPayload(
    @SerializedName("itemID") val itemID: String?,
    @SerializedName("coinAmount") val coinAmount: Int?,
    @SerializedName("discountedPrice") val discountedPrice: Int?,
    @SerializedName("items") val items: HashMap<String, Int>?
) : Serializable
