/*
 * Serializable display profile; Gson maps avatarUrl and displayName onto avatar and name, both
 * nullable.
 */
package com.weldaren.inkr.reader.domain.entities.account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Profile(
        @SerializedName("avatarUrl")
        val avatar: String?,
        @SerializedName("displayName")
        val name: String?
) : Serializable
