/*
 * Declares a suspend use case that yields the user's ad configuration or null.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig

interface GetUserAdConfigUseCase {
    suspend fun execute(): UserAdConfig?
}
