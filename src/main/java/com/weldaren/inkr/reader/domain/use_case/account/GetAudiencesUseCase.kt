/*
 * Declares a suspending lookup of a nullable string list wrapped in DomainResult, plus a shared
 * constant.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetAudiencesUseCase {
    companion object {
        const val EVERYONE_AUDIENCE = "mru-audience-282"
    }
    suspend fun execute(): DomainResult<List<String>?>
}
