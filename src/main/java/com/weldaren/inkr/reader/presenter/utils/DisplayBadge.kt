/*
 * Holds a badge's icon, text and color values plus a short-form flag.
 */
package com.weldaren.inkr.reader.presenter.utils

data class DisplayBadge(
    val icon: Int = 0,
    val text: Int,
    val color: Int,
    val isBadgeShort: Boolean = false,
)
