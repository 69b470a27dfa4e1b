/*
 * Holds a challenge as Gson reads it from the network, with each @SerializedName key naming its
 * JSON field, and converts it to the domain Challenge on request. One map call also converts every
 * nested ICChallengeTask through that task's own map, so callers get the whole task list in a
 * single step.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.challenge.ChallengeTask
import com.weldaren.inkr.reader.domain.entities.challenge.UserChallengeStatus
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

/**
 * Every field is nullable, so a JSON object without some key leaves that field null instead of
 * failing to read; the JSON key oid fills id.
 */
data class ICChallenge(
    @SerializedName("oid")
    val id: String?,

    @SerializedName("internalName")
    val internalName: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("fgImage")
    val fgImage: LoadableImage?,

    @SerializedName("bgImage")
    val bgImage: LoadableImage?,

    @SerializedName("inkRewardAmount")
    val inkRewardAmount: Int?,

    @SerializedName("passRewardPackageID")
    val passRewardPackageID: String?,

    @SerializedName("availableStartDate")
    val availableStartDate: Date?,

    @SerializedName("availableEndDate")
    val availableEndDate: Date?,

    @SerializedName("timeLimitInMinutes")
    val timeLimitInMinutes: Int?,

    @SerializedName("customFwaURL")
    val customFwaURL: String?,

    @SerializedName("audiences")
    val audiences: List<String>?,

    @SerializedName("tasks")
    val tasks: List<ICChallengeTask>?,

    @SerializedName("userAcceptedAt")
    val userAcceptedAt: Date?,

    @SerializedName("userCompletedAt")
    val userCompletedAt: Date?,

    @SerializedName("userAwardClaimedAt")
    val userAwardClaimedAt: Date?,

    @SerializedName("createdAt")
    val createdAt: Date?,

    @SerializedName("updatedAt")
    val updatedAt: Date?,

    @SerializedName("userStatus")
    val userStatus: UserChallengeStatus?,
) : Serializable, Mappable {

    /**
     * Only a request for Challenge is built here, and other classes go to the Mappable default.
     * internalName, audiences, createdAt and updatedAt are not copied, so the domain object never
     * carries them.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        // The cast to Type below holds because clazzType was just checked to equal Challenge's
        // class.
        return if (clazzType == Challenge::class.java) {
            // mapNotNull would drop null task results, but ICChallengeTask.map always builds a
            // ChallengeTask when asked for one, so three tasks map to three; a null tasks field
            // stays null rather than becoming an empty list.
            Challenge(
                id = this.id,
                description = this.description,
                fgImage = this.fgImage,
                bgImage = this.bgImage,
                inkRewardAmount = this.inkRewardAmount,
                passRewardPackageID = this.passRewardPackageID,
                availableStartDate = this.availableStartDate,
                availableEndDate = this.availableEndDate,
                timeLimitInMinutes = this.timeLimitInMinutes,
                customFwaURL = this.customFwaURL,
                tasks = this.tasks?.mapNotNull { it.map(ChallengeTask::class.java) },
                userAcceptedAt = this.userAcceptedAt,
                userCompletedAt = this.userCompletedAt,
                userAwardClaimedAt = this.userAwardClaimedAt,
                userStatus = this.userStatus
            ) as Type
        } else {
            super.map(clazzType)
        }
    }
}
