/*
 * Holds nullable strings that Gson fills from the productID, freeMonth and type keys, and a
 * companion constant names the welcome extra type.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionExtra(
    @SerializedName("productID") val productId: String?,
    @SerializedName("freeMonth") val freeMonth: String?,
    @SerializedName("type") val type: String?
) : Serializable {
    companion object {
        const val welcomeInkrExtraType = "inkr_extra_welcome"
    }
}
