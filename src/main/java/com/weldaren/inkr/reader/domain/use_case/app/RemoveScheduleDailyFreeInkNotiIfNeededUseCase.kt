/*
 * Declares one synchronous call that removes the daily free-ink notification.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface RemoveScheduleDailyFreeInkNotiIfNeededUseCase {
    fun execute()
}
