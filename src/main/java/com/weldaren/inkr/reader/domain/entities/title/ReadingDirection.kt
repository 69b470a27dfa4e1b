/*
 * Defines two reading directions with string codes, which Gson and fromValue both use.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName

enum class ReadingDirection(val value: String) {
  @SerializedName("ltr")
  LEFT_TO_RIGHT("ltr"),
  @SerializedName("rtl")
  RIGHT_TO_LEFT("rtl"),
  ;

  companion object {
    /**
     * Matching ignores case, so "RTL" gives RIGHT_TO_LEFT; null, empty or unknown codes give
     * LEFT_TO_RIGHT.
     */
    fun fromValue(value: String?) = value.takeIf { !it.isNullOrEmpty() }
      ?.let { v -> ReadingDirection.values().firstOrNull { v.equals(it.value, ignoreCase = true) } }
      ?: LEFT_TO_RIGHT
  }
}
