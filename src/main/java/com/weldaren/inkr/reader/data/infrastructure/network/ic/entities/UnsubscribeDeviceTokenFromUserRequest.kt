package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnsubscribeDeviceTokenFromUserRequest(
    @SerializedName("token")
    val token: String,
) : Serializable
