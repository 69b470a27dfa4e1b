/*
 * Status choices for a search filter, each tied to a text value.
 */
package com.weldaren.inkr.reader.domain.entities.custom_search_filter

enum class FilterStatus(
    val value: String
) {
    All("All"),
    Ongoing("Ongoing"),
    Completed("Completed");

    companion object {
        fun fromValue(value: String?): FilterStatus? {
            return if (!value.isNullOrEmpty()) {
                // Matching ignores case, so "ongoing" gives Ongoing; null, empty or unmatched text
                // gives null.
                values().find { it.value.equals(value, true) }
            } else {
                null
            }
        }
    }
}
