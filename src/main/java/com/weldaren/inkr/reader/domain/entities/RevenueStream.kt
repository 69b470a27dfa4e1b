/*
 * Lists the revenue streams: coin, ad and subscription. Gson uses the annotated names, and
 * fromValue matches text ignoring case.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

enum class RevenueStream(val value: String) {
    @SerializedName("coin")
    COIN("coin"),

    @SerializedName("ad")
    AD("ad"),

    @SerializedName("subscription")
    SUBSCRIPTION("subscription"),
    ;

    companion object {
        fun fromValue(value: String?): RevenueStream? {
            // Null or empty input returns null, as does any unknown stream such as "ads".
            return if (value.isNullOrEmpty()) null
            else {
                values().find { it.value.equals(value, ignoreCase = true) }
            }
        }
    }
}
