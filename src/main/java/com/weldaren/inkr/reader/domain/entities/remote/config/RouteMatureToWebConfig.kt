/*
 * Wraps a single Gson-mapped on/off flag read from the JSON key enable.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RouteMatureToWebConfig(
    @SerializedName("enable")
    val enable: Boolean,
): Serializable
