/*
 * One ad entry in an AdConfig list. Gson fills id from the JSON key entry_id, and any of the
 * fields may be null.
 */
package com.weldaren.inkr.reader.domain.entities.ads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdConfigPlacement(
    @SerializedName("entry_id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("network")
    val network: AdNetwork?,

    @SerializedName("format")
    val format: AdFormat?,

    @SerializedName("placement")
    val placement: String?
) : Serializable
