/*
 * Describes one ink configuration read by Gson: the countries and platforms it targets, the
 * packages and activities it offers, a pass-offer flag and a chapter rent cost.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import java.util.Date

/**
 * Unlike InHouseAdConfig it is not Serializable, and the JSON key sysId fills id.
 */
data class InkConfig(

    @SerializedName("sysId")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("countries")
    val countries: List<String>?,

    @SerializedName("platforms")
    val platforms: List<String>?,

    @SerializedName("availablePackages")
    val availablePackages: List<InkPackage>?,

    @SerializedName("availableActivities")
    val availableActivities: List<InkActivity>?,

    @SerializedName("updatedAt")
    val updatedAt: Date?,

    @SerializedName("introductoryPassOffer")
    val introductoryPassOffer: Boolean?,

    @SerializedName("chapterRentCost")
    val chapterRentCost: Int?,
)
