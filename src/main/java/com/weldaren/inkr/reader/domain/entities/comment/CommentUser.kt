/*
 * Holds a comment author whose size() counts two per character of oid, avatar and name, with null
 * counting as zero.
 */
package com.weldaren.inkr.reader.domain.entities.comment

data class CommentUser(
    override val oid: String,
    val avatar: String?,
    val name: String?,
) : CommentData {
    override fun size(): Int {
        return oid.length * 2 + (avatar?.length ?: 0) * 2 + (name?.length ?: 0) * 2
    }
}
