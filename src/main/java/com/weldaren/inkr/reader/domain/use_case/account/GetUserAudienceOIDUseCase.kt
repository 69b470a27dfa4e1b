/*
 * Declares a suspending lookup that returns a single nullable string.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface GetUserAudienceOIDUseCase {
    suspend fun execute(): String?
}
