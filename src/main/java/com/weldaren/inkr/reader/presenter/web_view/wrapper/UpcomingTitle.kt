/*
 * Title data Gson reads from JSON; some property names differ from their keys, like artworks for
 * "selectedArtworks".
 */
package com.weldaren.inkr.reader.presenter.web_view.wrapper

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every field is nullable, including invalid, so absence differs from false.
 */
data class UpcomingTitle(
  @SerializedName("id")
  val id: String?,

  @SerializedName("name")
  val name: String?,

  @SerializedName("invalid")
  val invalid: Boolean?,

  @SerializedName("thumbnailUrl")
  val thumbnail : String?,

  @SerializedName("expectedDate")
  val expectedDate : Date?,

  @SerializedName("keyGenreList")
  val keyGenres : List<String>?,

  @SerializedName("selectedArtworks")
  val artworks : List<UpcomingTitleArtwork>?,

) : Serializable
