/*
 * Holds title data Gson reads from the JSON keys named in each SerializedName; Serializable so it
 * can go into an Intent or Bundle.
 */
package com.weldaren.inkr.reader.presenter.web_view.wrapper

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import java.io.Serializable
import java.util.Date

/**
 * Gson leaves any field whose key is absent as null.
 */
data class InboxTitle(
  @SerializedName("id")
  val id: String?,

  @SerializedName("name")
  val name: String?,

  @SerializedName("thumbnailURL")
  val thumbnailURL: String?,

  @SerializedName("thumbnailAvgColor")
  val thumbnailAvgColor: String?,

  @SerializedName("releaseFrequency")
  val releaseFrequency: Int?,

  @SerializedName("lastUpdated")
  val lastUpdated: Date?,

  @SerializedName("monetizationModel")
  val monetizationModel : MonetizationModel?
) : Serializable
