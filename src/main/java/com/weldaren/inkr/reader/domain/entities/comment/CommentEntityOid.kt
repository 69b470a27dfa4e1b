/*
 * Pair of nullable strings naming a comment thread; both count toward Comment.size().
 */
package com.weldaren.inkr.reader.domain.entities.comment

data class CommentEntityOid(
    val name: String?,
    val commentThread: String?,
)
