/*
 * Envelope the CMS endpoints return: an integer code where zero means success, and a raw JSON
 * payload decoded later.
 */
package com.weldaren.inkr.reader.data.infrastructure.network

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class APIResponse<T>(
    @SerializedName("code")
    /**
     * 0 : Success
     * Otherwise : Error
     */
    val code: Int,
    @SerializedName("data")
    val data: JsonElement
) : Serializable {
    fun isSuccess(): Boolean {
        return code == 0
    }
    /**
     * On failure the data field carries the error text.
     */
    fun errorMessage(): String {
        return data.asString
    }
}
