/*
 * Request body that sends title ids under the JSON key oids.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName

class SubscribeTitleToUserRequest(
    @SerializedName("oids")
    val ids: List<String>,
)
