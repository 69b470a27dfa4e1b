/*
 * Attaches an optional comment thread and two optional comment counts to a title id.
 */
package com.weldaren.inkr.reader.domain.entities.title

data class TitleWithCommentInfo(
    val titleId: String,
    val commentThread: String? = null,
    val commentCount: Int? = null,
    val commentTotalCount: Int? = null,
)
