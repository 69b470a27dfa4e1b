/*
 * Carries one Gson-mapped count, read from JSON key noOfLastNormalPages into noOfLastPages.
 */
package com.weldaren.inkr.reader.domain.entities.remote.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagesHiddenConfig(
    @SerializedName("noOfLastNormalPages")
    val noOfLastPages: Int
): Serializable{
}
