/*
 * Turns a comment thread record into a CommentThread through Mappable. Any other target class goes
 * to the default.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.utils.Mappable

data class ICCommentThread(
  val oid: String,
  val name: String? = null,
  val commentCount: Int?,
  val commentTotalCount: Int? = null,
  val threadOID: String? = null,
) : Mappable {
  override fun <Type> map(clazzType: Class<Type>): Type? {
    return when (clazzType) {
      CommentThread::class.java -> {
        // No field is checked, so this branch always builds a CommentThread. threadOID is not
        // passed on.
        CommentThread(
          oid = oid,
          commentCount = commentCount,
          name = name,
          commentTotalCount = commentTotalCount,
        ) as Type
      }

      else -> super.map(clazzType)
    }
  }
}
