/*
 * Runs the online-reading cleanup use case and then starts the view model's push service.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase

class CleanUpAndStartPush(
    private val cleanUpOnlineReadingResourcesUseCase: CleanUpOnlineReadingResourcesUseCase,
    private val model: INKRAppViewModel
) {

    suspend operator fun invoke() {
        cleanUpOnlineReadingResourcesUseCase.execute()
        // Starts only after cleanup returns.
        model.pushService.start()
    }
}
