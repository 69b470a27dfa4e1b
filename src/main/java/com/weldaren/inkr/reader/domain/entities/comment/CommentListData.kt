/*
 * Comment list whose oid defaults to MY_COMMENTS_LIST. Its size is the sum of its comments' sizes
 * plus two bytes per oid character.
 */
package com.weldaren.inkr.reader.domain.entities.comment

data class CommentListData(
    override var oid: String = MY_COMMENTS_LIST,
    val comments: List<Comment>? = null
) : CommentData {
    override fun size(): Int {
        var commentSize = comments?.sumOf { it.size() } ?: 0
        commentSize += oid.length * CommentData.StringSizePerChar
        return commentSize
    }

    companion object {
        const val MY_COMMENTS_LIST = "MyCommentList"
    }
}
