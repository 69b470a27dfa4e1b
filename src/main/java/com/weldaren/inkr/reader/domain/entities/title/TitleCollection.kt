/*
 * Holds a collection's optional thumbnail and name, and its title count (default zero).
 */
package com.weldaren.inkr.reader.domain.entities.title

data class TitleCollection(
    val thumbnail: LoadableImage? = null,
    val name: String? = null,
    val numTitle: Int = 0,
)
