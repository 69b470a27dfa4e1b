/*
 * Wraps one boolean read from the JSON key enable, the same shape as Display2P4Config.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HideCommentConfig(
    @SerializedName("enable")
    val enable: Boolean
) : Serializable
