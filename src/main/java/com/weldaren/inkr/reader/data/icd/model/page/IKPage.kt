/*
 * Describes one page as read from JSON by Gson. Each field is bound to the JSON key in its
 * SerializedName annotation, and the class meets ICDEntity by overriding oid.
 */
package com.weldaren.inkr.reader.data.icd.model.page

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import java.util.Date

/**
 * Width, height, order and adsBreak are non-null types. Gson can still fill fields without calling
 * this constructor, so a missing key may leave them zero or null.
 */
data class IKPage(
    @SerializedName("oid")
    override val oid: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("pageAvgColor")
    val pageAvgColor: String?,
    @SerializedName("pageBgColor")
    val pageBgColor: String?,
    @SerializedName("pageTextColor")
    val pageTextColor: String?,
    @SerializedName("pageTextBgColor")
    val pageTextBgColor: String?,
    @SerializedName("safeArea")
    val safeArea: EdgeInset?,
    @SerializedName("focusArea")
    val focusArea: EdgeInset?,
    @SerializedName("adsBreak")
    val adsBreak: List<Double>,
    @SerializedName("canShowAdsAfter")
    val canShowAdsAfter: Boolean?
): ICDEntity
