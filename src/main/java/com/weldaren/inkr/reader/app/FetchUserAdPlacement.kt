/*
 * Delegates to the view model's ad-config use case; the result may be null.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig

internal suspend fun INKRAppViewModel.fetchUserAdPlacement(): UserAdConfig? {
    return getUserAdConfigUseCase.execute()
}
