/*
 * Pairs an id with a date kept as a raw Long.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class BasicLibraryTitle(
    val id: String,
    val date: Long
)
