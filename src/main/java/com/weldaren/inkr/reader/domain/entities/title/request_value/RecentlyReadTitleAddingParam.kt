/*
 * Holds a chapter id, a last-read date and a Float progress, with no range enforced on progress.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class RecentlyReadTitleAddingParam(
    val chapterId: String,
    val lastRead: Date,
    val chapterProgress: Float,
): LibraryAddingParam
