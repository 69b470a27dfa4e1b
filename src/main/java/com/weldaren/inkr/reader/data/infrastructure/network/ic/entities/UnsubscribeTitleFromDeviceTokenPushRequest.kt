/*
 * Request body that unsubscribes the given title ids, sent as oids, from push for one device
 * token.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnsubscribeTitleFromDeviceTokenPushRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("oids")
    val ids: List<String>,
) : Serializable
