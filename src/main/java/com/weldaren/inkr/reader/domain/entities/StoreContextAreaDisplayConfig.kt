/*
 * Holds layout settings for a store context area, which by default is one line, not scrollable,
 * unspaced and not clickable.
 */
package com.weldaren.inkr.reader.domain.entities

data class StoreContextAreaDisplayConfig(
    val style: Style,
    val backgroundColor: String? = null,
    val maxWidth: Int? = null,
    val isScrollable: Boolean = false,
    val maxLines: Int = 1,
    val horizontalSpace: Int = 0,
    val verticalSpace: Int = 0,
    val clickable: Boolean = false,
) {
    /**
     * Style has exactly two singleton variants.
     */
    sealed class Style {
        object Rounded : Style()
        object Dot : Style()
    }
}
