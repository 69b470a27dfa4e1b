/*
 * Carries the single auto_subscribe flag read from remote config JSON.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName

data class AutoSubscribeConfig(
    @SerializedName("auto_subscribe") val autoSubscribe: Boolean
)
