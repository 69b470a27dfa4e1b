/*
 * Converts optional title detail info into a comment thread, and passes null through when no info
 * is given.
 */
package com.weldaren.inkr.reader.data.storage.title_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDetailInfo
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread

private fun commentThreadOf(info: TitleWithDetailInfo?): CommentThread? {
    return info?.toCommentThread()
}
