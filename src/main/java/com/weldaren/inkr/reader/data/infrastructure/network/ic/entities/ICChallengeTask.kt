/*
 * Holds one challenge task as Gson reads it and converts it to the domain ChallengeTask, which
 * ICChallenge.map does for each entry of its tasks list.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTask
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionExtra
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTaskActionType
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable

/**
 * The JSON key extra fills extras, and a missing key leaves its field null.
 */
data class ICChallengeTask(
    @SerializedName("key")
    val key: String?,

    @SerializedName("internalName")
    val internalName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("actionType")
    val actionType: ChallengeTaskActionType?,

    @SerializedName("extra")
    val extras: ChallengeTaskActionExtra?,

    @SerializedName("deepLink")
    val deepLink: String?
) : Serializable, Mappable {

    /**
     * Only ChallengeTask is produced here, with internalName left out; any other class is passed
     * to the Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == ChallengeTask::class.java) {
            ChallengeTask(
                key = this.key,
                description = this.description,
                actionType = this.actionType,
                extras = this.extras,
                deepLink = this.deepLink
            ) as Type
        } else {
            super.map(clazzType)
        }
    }
}
