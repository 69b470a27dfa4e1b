/*
 * Response envelope where code 0 means success and data is read either as an error string or as a
 * map of string lists.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ICQResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Any?,
): Serializable {

    fun isSuccess(): Boolean = code == 0

    /**
     * Gives null whenever data is not a String, for example when it holds the map.
     */
    fun errorMessage(): String? = data as? String

    /**
     * The as? cast only checks that data is a Map; the key and value types are not checked at
     * runtime.
     */
    fun response() = data as? Map<String, List<String>>

}
