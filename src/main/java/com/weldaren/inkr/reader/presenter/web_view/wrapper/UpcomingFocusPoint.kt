/*
 * Nullable x and y floats Gson fills from the "x" and "y" keys.
 */
package com.weldaren.inkr.reader.presenter.web_view.wrapper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpcomingFocusPoint(
  @SerializedName("x")
  val x: Float?,

  @SerializedName("y")
  val y: Float?,
) : Serializable
