/*
 * Enumerates the string codes that fromValue resolves back to constants.
 */
package com.weldaren.inkr.reader.presenter.web_view.wrapper

enum class InboxType(val value: String) {
  SUBSCRIBED_TO_LIKED("subscribe_to_liked"),
  SUBSCRIBED_TO_READ("subscribe_to_read"),
  RECOMMENDED_UPCOMING("recommended_upcoming");

  companion object {
    fun fromValue(value: String?): InboxType? {
      // Null or empty gives null; matching ignores case, so "SUBSCRIBE_TO_READ" maps to
      // SUBSCRIBED_TO_READ.
      if (value.isNullOrEmpty()) return null
      return values().firstOrNull { it.value.equals(value, true) }
    }
  }
}
