/*
 * One artwork entry of an UpcomingTitle, with colors kept as raw strings and zoomScale and
 * focusPoint left null when the JSON omits them.
 */
package com.weldaren.inkr.reader.presenter.web_view.wrapper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpcomingTitleArtwork (
  @SerializedName("url")
  val url: String?,

  @SerializedName("bgColor")
  val bgColor: String?,

  @SerializedName("textColor")
  val textColor: String?,

  @SerializedName("zoomScale")
  val zoomScale: Float?,

  @SerializedName("focusPoint")
  val focusPoint: UpcomingFocusPoint?,

  @SerializedName("textBgColor")
  val textBgColor: String?
) : Serializable
