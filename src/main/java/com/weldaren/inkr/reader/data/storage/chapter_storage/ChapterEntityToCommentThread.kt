/*
 * Builds a CommentThread from a chapter entity that may be null, so callers can convert without
 * checking first.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread

/**
 * With a null receiver the id becomes an empty string and every other argument becomes null.
 */
internal fun ChapterEntity?.toCommentThread(): CommentThread {
    return CommentThread(
        this?.id.orEmpty(),
        this?.name,
        this?.commentCount,
        this?.commentCount,
        this?.commentThread,
    )
}
