/*
 * Models a challenge decoded by Gson: its text and images, ink and pass rewards, availability
 * window, time limit, tasks, and the current user's progress as accept, complete and claim
 * timestamps plus a status.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

import java.io.Serializable
import java.util.Date

/**
 * The JSON key oid maps to id; all fields are nullable, so absent rewards, dates, limits or user
 * progress arrive as null and need checks.
 */
data class Challenge(
        @SerializedName("oid") val id: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("fgImage") val fgImage: LoadableImage?,
        @SerializedName("bgImage") val bgImage: LoadableImage?,
        @SerializedName("inkRewardAmount") val inkRewardAmount: Int?,
        @SerializedName("passRewardPackageID") val passRewardPackageID: String?,
        @SerializedName("availableStartDate") val availableStartDate: Date?,
        @SerializedName("availableEndDate") val availableEndDate: Date?,
        @SerializedName("timeLimitInMinutes") val timeLimitInMinutes: Int?,
        @SerializedName("customFwaURL") val customFwaURL: String?,
        @SerializedName("tasks") val tasks: List<ChallengeTask>?,
        @SerializedName("userAcceptedAt") val userAcceptedAt: Date?,
        @SerializedName("userCompletedAt") val userCompletedAt: Date?,
        @SerializedName("userAwardClaimedAt") val userAwardClaimedAt: Date?,
        @SerializedName("userStatus") val userStatus: UserChallengeStatus?,
): Serializable
