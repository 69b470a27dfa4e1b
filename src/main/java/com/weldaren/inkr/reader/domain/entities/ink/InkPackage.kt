/*
 * Gson reads an ink package from JSON into this class: its names and display texts, a type from
 * InkPackageType, a pass duration in minutes, an ink cost, the coins earned and an expiry date.
 */
package com.weldaren.inkr.reader.domain.entities.ink

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All fields are nullable, so absent keys stay null, and how expiryDate is parsed depends on the
 * date settings of the Gson instance in use.
 */
data class InkPackage(
        @SerializedName("sysId")
        val id: String?,
        @SerializedName("packageName")
        val packageName: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("displayText")
        val displayText: String?,
        @SerializedName("packageType")
        val packageType: InkPackageType?,
        @SerializedName("passDurationInMinutes")
        val passDurationInMinutes: Int?,
        @SerializedName("inkCost")
        val inkCost: Int?,
        @SerializedName("coinsEarned")
        val coinsEarned: Int?,
        @SerializedName("expiryDate")
        val expiryDate: Date?
)
