/*
 * Holds the JSON body of a challenge request. Gson names match the property names, autoAccept
 * defaults to true, and every other field defaults to null.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChallengeRequestBody(
    @SerializedName(value = "autoAccept")
    val autoAccept: Boolean = true,
    @SerializedName(value = "startDate")
    val startDate: String? = null,
    @SerializedName(value = "endDate")
    val endDate: String? = null,
    @SerializedName(value = "challengeOID")
    val challengeOID: String? = null,
    @SerializedName(value = "taskID")
    val taskID: String? = null,
) : Serializable
