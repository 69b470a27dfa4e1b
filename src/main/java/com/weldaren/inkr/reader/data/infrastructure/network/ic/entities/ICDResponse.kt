/*
 * Response envelope whose zero code means success; data holds either an error string or nested
 * maps.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ICDResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Any?
) : Serializable {

    fun isSuccess(): Boolean {
        return code == 0
    }

    fun errorMessage(): String? = data as? String

    /**
     * Only the outer Map type is checked at runtime; inner types stay unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun response(): Map<String, HashMap<String, Any?>>? =
        data as? Map<String, HashMap<String, Any?>>
}
