/*
 * Serializable set of audience strings with their updatedAt time; a missing audiences list stays
 * null.
 */
package com.weldaren.inkr.reader.domain.entities.account

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class UserAudiences(
        @SerializedName("updatedAt")
        val updatedAt: Date,
        @SerializedName("audiences")
        val audiences: List<String>?
) : Serializable
