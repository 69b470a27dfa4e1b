/*
 * Gson-mapped result of claiming a gift code, holding an optional title and body text.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClaimGiftCodeResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null
) : Serializable
