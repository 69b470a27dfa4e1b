/*
 * Declares a suspending operation that takes an email string and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface ResetPasswordUseCase {
    suspend fun execute(email: String)
}
