/*
 * Holds a comment thread whose size() is an estimate based on its strings.
 */
package com.weldaren.inkr.reader.domain.entities.comment

data class CommentThread(
    override val oid: String,
    val name: String? = null,
    val commentCount: Int? = null,
    val commentTotalCount: Int? = null,
    val threadOID: String? = null,
) : CommentData {
    override fun size(): Int {
        // Counts two per character, so oid "abc" with a null name gives 6.
        return oid.length * 2 + (name?.length ?: 0) * 2
    }
}
