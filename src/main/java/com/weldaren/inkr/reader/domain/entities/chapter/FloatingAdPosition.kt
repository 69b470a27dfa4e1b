/*
 * Gson-parsed pair of integer bounds, from and to, forming one entry of a floating ad's positions.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FloatingAdPosition(
    @SerializedName("from") val from: Int,
    @SerializedName("to") val to: Int
) : Serializable
