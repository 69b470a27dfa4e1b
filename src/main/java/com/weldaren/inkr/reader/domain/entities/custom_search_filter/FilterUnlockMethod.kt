/*
 * Unlock-method choices for a search filter, each tied to a text value.
 */
package com.weldaren.inkr.reader.domain.entities.custom_search_filter

enum class FilterUnlockMethod(
    val value: String
) {
    Free("Free"),
    INKRExtra("INKR Extra"),
    CoinLocked("Coin Locked");

    companion object {
        fun fromValue(value: String?): FilterUnlockMethod? {
            return if (!value.isNullOrEmpty()) {
                // Matching ignores case but not spacing, so "inkr extra" gives INKRExtra while
                // "INKRExtra" matches nothing.
                values().find { it.value.equals(value, true) }
            } else {
                null
            }
        }
    }
}
