/*
 * Acts on a daily free ink notification status: YES schedules the notification, NO removes its
 * schedule, and any other value leaves scheduling unchanged.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus
import com.weldaren.inkr.reader.utils.put

class SetDailyFreeInkNotificationStatusTask(
    private val status: DailyFreeInkNotificationStatus,
    private val viewModel: FullScreenWebViewModel
) {
    fun invoke() {
        when (status) {
            DailyFreeInkNotificationStatus.YES -> {
                viewModel.scheduleDailyFreeInkNotiIfNeededUseCase.execute(DailyFreeInkNotificationStatus.YES)
            }
            DailyFreeInkNotificationStatus.NO -> {
                viewModel.removeScheduleDailyFreeInkNotiIfNeededUseCase.execute()
            }
            else -> {
                //do nothing
            }
        }
        // Runs for every status, including those that skip scheduling, and stores the enum name
        // under daily_free_ink_allowance in account preferences.
        viewModel.accountSharedPreferences.put(
            "daily_free_ink_allowance",
            status.name
        )
    }
}
