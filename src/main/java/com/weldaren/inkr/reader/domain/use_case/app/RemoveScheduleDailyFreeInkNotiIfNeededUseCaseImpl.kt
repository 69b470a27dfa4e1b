/*
 * Removes the free-ink local notification by passing the call to the injected notification
 * service, with no condition checked first.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.service.notification.LocalNotification

class RemoveScheduleDailyFreeInkNotiIfNeededUseCaseImpl(
    private val notificationService: LocalNotification
) : RemoveScheduleDailyFreeInkNotiIfNeededUseCase {

    override fun execute() {
        notificationService.removeFreeInkNotification()
    }
}
