/*
 * Declares a suspend use case that yields the user's in-house ad config or null.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig

interface GetUserInHouseAdConfigUserCase {
    suspend fun execute(): InHouseAdConfig?
}
