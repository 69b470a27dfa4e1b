/*
 * One user's entry in PushQueue's subscribe map: the user's authorization plus the title ids to
 * subscribe and unsubscribe, all nullable.
 */
package com.weldaren.inkr.reader.data.service.push.entities

import com.google.gson.annotations.SerializedName

data class UserSubscribeStats(
    @SerializedName("authorization")
    val authorization: String? = null,
    @SerializedName("subscribeTitleIds")
    val subscribeTitleIds: List<String>? = null,
    @SerializedName("unsubscribeTitleIds")
    val unsubscribeTitleIds: List<String>? = null,
)
