/*
 * Holds one challenge task as Gson parses it, with every field nullable so that missing JSON keys
 * simply become null.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization needs the nested extras type to be Serializable as well, and it is.
 */
data class ChallengeTask(
    @SerializedName("key") val key: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("actionType") val actionType: ChallengeTaskActionType?,
    @SerializedName("extra") val extras: ChallengeTaskActionExtra?,
    @SerializedName("deepLink") val deepLink: String?
) : Serializable
