/*
 * Lists the states of a user's challenge, each tied to its JSON string; the constant ON_GOING maps
 * to "ongoing" with no underscore.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.google.gson.annotations.SerializedName

enum class UserChallengeStatus(val value: String){
    @SerializedName("accepted")ACCEPTED("accepted"),
    @SerializedName("ongoing")ON_GOING("ongoing"),
    @SerializedName("completed")COMPLETED("completed"),
    @SerializedName("expired")EXPIRED("expired"),
    @SerializedName("claimed")CLAIMED("claimed");

    companion object {
        fun fromValue(value: String?): UserChallengeStatus? {
            if (value == null || value.isEmpty()) return null
            // The lookup ignores case, so "Completed" gives COMPLETED, and an unknown string gives
            // null.
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }

}
