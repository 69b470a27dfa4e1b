/*
 * Declares a suspending operation that yields one Boolean answer per call.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface CheckIsUserAdminRemoteUseCase {
    suspend fun execute(): Boolean
}
