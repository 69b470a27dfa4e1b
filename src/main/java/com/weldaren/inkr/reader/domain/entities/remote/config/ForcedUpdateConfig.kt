/*
 * Holds two integer build numbers, a from bound and a to bound, read from the annotated JSON keys.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForcedUpdateConfig(
    @SerializedName("from_build_number")
    val fromBuild: Int,
    @SerializedName("to_build_number")
    val toBuild: Int
) : Serializable
