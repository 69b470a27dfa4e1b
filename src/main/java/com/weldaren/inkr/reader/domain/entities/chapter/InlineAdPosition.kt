/*
 * One Gson-parsed inline ad entry holding two float offsets, showBottom and startBottom, read by
 * their JSON names.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InlineAdPosition(
    @SerializedName("showBottom") val showBottom: Float,
    @SerializedName("startBottom") val startBottom: Float
) : Serializable
