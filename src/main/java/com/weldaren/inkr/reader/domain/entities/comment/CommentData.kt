/*
 * Sealed type for comment entries that expose an oid and an estimated size.
 */
package com.weldaren.inkr.reader.domain.entities.comment

sealed interface CommentData {
    val oid: String
    fun size(): Int

    companion object{
        const val StringSizePerChar = 2
    }
}
