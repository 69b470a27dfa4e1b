/*
 * Request body listing the title ids to unsubscribe, serialized as oids.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName

class UnsubscribeTitleToUserRequest(
    @SerializedName("oids")
    val ids: List<String>,
)
