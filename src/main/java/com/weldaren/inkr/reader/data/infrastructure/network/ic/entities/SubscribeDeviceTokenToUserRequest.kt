/*
 * Request body registering a push device token; platform defaults to "android" and is serialized
 * along with the token.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeDeviceTokenToUserRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("platform")
    val platform: String = "android"
) : Serializable
