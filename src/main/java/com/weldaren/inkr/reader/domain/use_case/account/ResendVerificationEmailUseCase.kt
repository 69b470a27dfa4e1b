/*
 * Declares a suspending, argument-free operation that returns no value to callers.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface ResendVerificationEmailUseCase {
    suspend fun execute()
}
