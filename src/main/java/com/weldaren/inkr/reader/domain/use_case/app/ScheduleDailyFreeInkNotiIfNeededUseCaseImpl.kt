/*
 * Schedules the free-ink local notification through the injected service, but only for the status
 * passed in.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification

class ScheduleDailyFreeInkNotiIfNeededUseCaseImpl(
    private val notificationService: LocalNotification
) : ScheduleDailyFreeInkNotiIfNeededUseCase {

    override fun execute(
        notificationStatus: DailyFreeInkNotificationStatus
    ) {
        // Only YES schedules the notification; every other status returns without calling the
        // service.
        if (notificationStatus != DailyFreeInkNotificationStatus.YES) return
        notificationService.scheduleFreeInk()
    }
}
