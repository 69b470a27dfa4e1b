/*
 * Declares a call that decides from a given status whether to schedule the daily free-ink
 * notification.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus

interface ScheduleDailyFreeInkNotiIfNeededUseCase {
    fun execute(
        notificationStatus: DailyFreeInkNotificationStatus
    )
}
