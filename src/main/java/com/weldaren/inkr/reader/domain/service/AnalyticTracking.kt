/*
 * Declares analytics hooks that attach user attributes, all nullable except subscriber status, and
 * log a new-chapter update by title and chapter.
 */
package com.weldaren.inkr.reader.domain.service

interface AnalyticTracking {

    fun addUserAudiences(audiences: String?)

    fun addUserType(type: String?)

    fun addUserProperties(userId: String?, isSubscriber: Boolean)

    fun logNewChapterUpdate(
        titleId: String,
        titleName: String,
        chapterId: String
    )

}
