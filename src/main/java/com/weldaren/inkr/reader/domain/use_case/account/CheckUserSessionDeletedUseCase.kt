/*
 * Declares a suspending operation with no arguments and no return value.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface CheckUserSessionDeletedUseCase {
    suspend fun execute()
}
