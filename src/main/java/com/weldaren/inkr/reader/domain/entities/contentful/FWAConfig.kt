/*
 * Holds one configuration read by Gson, with the id taken from the "sysId" key. Every field is
 * nullable, so absent keys stay null, and Date and the enum keep it Java-serializable.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class FWAConfig(
    @SerializedName("sysId")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("appId")
    val appId: FWAAppId?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
) : Serializable
