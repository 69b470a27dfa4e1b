/*
 * Defines two reading styles with string codes, which Gson and fromValue both use.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName

enum class ReadingStyle(val value: String) {
  @SerializedName("pbp")
  PAGE_BY_PAGE("pbp"),
  @SerializedName("vs")
  VERTICAL_SCROLLING("vs"),
  ;

  companion object {
    /**
     * Matching ignores case, so "VS" gives VERTICAL_SCROLLING; null, empty or unknown codes give
     * PAGE_BY_PAGE.
     */
    fun fromValue(value: String?) = value.takeIf { !it.isNullOrEmpty() }
      ?.let { v -> ReadingStyle.values().firstOrNull { v.equals(it.value, ignoreCase = true) } }
      ?: PAGE_BY_PAGE
  }
}
