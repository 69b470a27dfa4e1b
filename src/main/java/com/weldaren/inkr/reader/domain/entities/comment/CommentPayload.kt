/*
 * Serializable comment body made of string params and a type that defaults to "text".
 */
package com.weldaren.inkr.reader.domain.entities.comment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentPayload(
    @SerializedName("params")
    val params: Map<String, String>,
    @SerializedName("type")
    val type: String = "text",
) : Serializable {
    /**
     * Counts the type and only the "value" param, at two bytes per character. Example: "text" plus
     * a 10-char value gives 8 + 20 = 28.
     */
    fun size(): Int {
        return type.length * CommentData.StringSizePerChar +
                (params["value"]?.length ?: 0) * CommentData.StringSizePerChar
    }
}
