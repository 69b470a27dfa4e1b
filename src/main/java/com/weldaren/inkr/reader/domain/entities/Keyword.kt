/*
 * Gson reads id, name and updatedAt into nullable fields, and the class is Serializable.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Keyword(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("updatedAt") val updatedAt: Date?,
) : Serializable
