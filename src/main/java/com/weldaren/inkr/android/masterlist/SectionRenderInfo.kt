/*
 * Records where a section starts in the adapter and how many items it shows.
 */
package com.weldaren.inkr.android.masterlist

data class SectionRenderInfo(
    val startAdapterIndex: Int,
    val displayedItemSize: Int
) {
}
