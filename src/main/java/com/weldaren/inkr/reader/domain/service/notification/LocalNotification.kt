/*
 * Base for scheduling and removing local notifications. It covers per-title reminders delayed by
 * deltaTime, plus fixed free-ink and weekly free-unlock notifications whose ids and channel ids
 * are held as constants.
 */
package com.weldaren.inkr.reader.domain.service.notification

abstract class LocalNotification {

    abstract fun scheduleNotification(
        titleId: String,
        titleName: String,
        thumbnailURL: String?,
        deltaTime: Long
    )

    abstract fun removeScheduleNotification(titleId: String)

    companion object {
        const val freeInkDailyNotiId = "LOCAL_DAILY_FREE_INK_NOTI_ID"
        const val freeInkDailyNotiChannelId = "LOCAL-DAILY_FREE_INK"
        const val weeklyFreeUnlockNotiId = "LOCAL_WEEKLY_FREE_UNLOCK_NOTI_ID"
        const val weeklyFreeUnlockNotiChannelId = "LOCAL-WEEKLY-FREE-UNLOCK"
    }

    abstract fun scheduleFreeInk()

    abstract fun removeFreeInkNotification()

    abstract fun removeWeeklyFreeUnlock()

    /**
     * Only the weekly free-unlock notification has a presence check.
     */
    abstract fun isContainsWeeklyFreeUnlock(): Boolean
}
