/*
 * Describes what a title's bottom sheet offers: either a TitleContext of flags or EmptyContext
 * with none.
 */
package com.weldaren.inkr.reader.domain.entities

import java.io.Serializable

/**
 * View configuration for Bottom Sheet.
 */
sealed class TitleBottomSheetOption : Serializable {

    /**
     * By default view info, sharing and reading are on and the other flags are off, so callers set
     * only the flags that differ.
     */
    data class TitleContext(
        val viewInfo: Boolean = true,
        val share: Boolean = true,
        val reload: Boolean = false,
        val isFromTitleBrowser: Boolean = false,
        val canRead: Boolean = true,
        val fromTitleInfoPage: Boolean = false,
        val isInLibrary: Boolean = false,
        val isRemovedFromSale: Boolean = false
    ) : TitleBottomSheetOption()

    object EmptyContext : TitleBottomSheetOption()

}
