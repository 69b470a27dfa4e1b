/*
 * Delegates to the app view model's scheduleIfNeeded and returns once it completes.
 */
package com.weldaren.inkr.reader.app

class ScheduleDailyFreeInkIfNeeded(
    private val model: INKRAppViewModel
) {

    suspend operator fun invoke(pushGrantedPerm: Boolean) {
        model.scheduleIfNeeded()
    }
}
