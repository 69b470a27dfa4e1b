/*
 * Links a chapter and its title to an optional comment thread and count, both null by default.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

data class ChapterWithCommentInfo(
    val chapterId: String,
    val titleId: String,
    val commentThread: String? = null,
    val commentCount: Int? = null
)
