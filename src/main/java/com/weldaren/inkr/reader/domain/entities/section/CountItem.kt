/*
 * Pairs a title id with a count; the Counting listing uses it.
 */
package com.weldaren.inkr.reader.domain.entities.section

import java.io.Serializable

data class CountItem(
    val titleId:String,
    val count:Int
): Serializable
