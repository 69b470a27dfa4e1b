/*
 * Pairs a possibly absent title with the creator's role in it, parsed from JSON.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ICCreatorWork(
    @SerializedName("title")
    val title: ICTitle?,
    @SerializedName("role")
    val role: String?
) : Serializable
