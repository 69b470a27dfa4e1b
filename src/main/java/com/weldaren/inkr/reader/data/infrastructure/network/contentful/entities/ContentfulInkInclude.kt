/*
 * Holds a Gson-mapped Contentful include whose nullable fields cover two shapes of entry, an ink
 * package and an ink activity, and converts it into either domain type. The record has no id of
 * its own, so each converter takes the entry id from the caller.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import java.util.Date

/**
 * Every field is nullable, so one class can hold either shape; fields a given entry lacks stay
 * null after Gson parsing.
 */
data class ContentfulInkInclude(
    @SerializedName("packageName")
    val packageName: String?,
    @SerializedName("inkCost")
    val inkCost: Int?,
    @SerializedName("coinsEarned")
    val coinsEarned: Int?,
    @SerializedName("expiryDate")
    val expiryDate: Date?,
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

    @SerializedName("activityName")
    val activityName: String?,
    @SerializedName("inkAwarded")
    val inkAwarded: Int?,
    @SerializedName("activityType")
    val activityType: InkActivityType?
) {
    /**
     * Missing inkCost or coinsEarned become 0, other package fields pass through even when null,
     * and the activity fields are ignored.
     */
    fun toInkPackage(entryId: String) = InkPackage(
        id = entryId,
        packageName = packageName,
        description = description,
        displayName = displayName,
        displayText = displayText,
        packageType = packageType,
        passDurationInMinutes = passDurationInMinutes,
        inkCost = inkCost ?: 0,
        coinsEarned = coinsEarned ?: 0,
        expiryDate = expiryDate
    )

    /**
     * A missing inkAwarded becomes 0, and activityType stays null if absent.
     */
    fun toInkActivity(entryId: String) = InkActivity(
        id = entryId,
        inkAwarded = inkAwarded ?: 0,
        activityType = activityType
    )
}
