/*
 * Carries a task's optional parameters; the JSON key titleOID is read into the titleId field.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChallengeTaskActionExtra(
    @SerializedName("titleOID") val titleId: String?,
    @SerializedName("minimumNumber") val minimumNumber: Int?
) : Serializable
