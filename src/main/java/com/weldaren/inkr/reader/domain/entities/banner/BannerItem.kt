/*
 * Holds one banner entry read from JSON by Gson, with every field nullable so absent keys stay
 * null; Serializable allows Java serialization.
 */
package com.weldaren.inkr.reader.domain.entities.banner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key sysId fills id, while the other keys match their property names.
 */
data class BannerItem(
  @SerializedName("sysId")
  val id: String?,
  @SerializedName("entryName")
  val entryName: String?,
  @SerializedName("audiences")
  val audiences: List<String>?,
  @SerializedName("thumbnailImageUrl")
  val thumbnailImageUrl: String?,
  @SerializedName("bgImageAverageColor")
  val bgImageAverageColor: String?,
  @SerializedName("appLink")
  val appLink: String?,
) : Serializable
