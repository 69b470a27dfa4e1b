/*
 * Gson-mapped image record holding a URL, optional pixel size, colour strings and EdgeInset areas
 * for safe, square and face regions. It implements only ICDEntity, so it has no name, and ids with
 * the ik-image prefix resolve to it.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset

/**
 * Unlike the data classes here, this plain class compares by identity and has no generated copy or
 * toString.
 */
class IKImage(
    @SerializedName("oid") override val oid: String,
    @SerializedName("url") val url: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("avgColor") val avgColor: String?,
    @SerializedName("bgColor") val bgColor: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("textBgColor") val textBgColor: String?,
    @SerializedName("safeArea") val safeArea: EdgeInset?,
    @SerializedName("squareArea") val squareArea: EdgeInset?,
    @SerializedName("faces") val faces: List<EdgeInset>?,
): ICDEntity
