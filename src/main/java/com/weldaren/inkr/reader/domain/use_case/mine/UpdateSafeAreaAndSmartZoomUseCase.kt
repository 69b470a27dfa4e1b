/*
 * Contract for refreshing one title's cached data from its remote detail.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface UpdateSafeAreaAndSmartZoomUseCase {
    suspend fun execute(titleId: String)
}
