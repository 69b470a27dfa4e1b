/*
 * Serializable Gson payload linking a related title to a relationship string; either field may be
 * null.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ICRelatedTitle(
    @SerializedName("icTitle")
    val icTitle: ICTitle?,
    @SerializedName("relationship")
    val relationship: String?
) : Serializable
