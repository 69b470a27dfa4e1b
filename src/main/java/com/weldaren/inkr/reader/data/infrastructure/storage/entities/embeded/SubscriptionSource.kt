/*
 * Gson reads each constant from its SerializedName string, and value holds that same string for
 * use in code.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName

enum class SubscriptionSource(val value: String) {

    @SerializedName("stripe")
    STRIPE("stripe"),

    @SerializedName("apple")
    APPLE("apple"),

}
