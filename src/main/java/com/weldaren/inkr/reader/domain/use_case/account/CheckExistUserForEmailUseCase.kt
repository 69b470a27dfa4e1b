/*
 * Declares a suspending check that returns true or false for an email string.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface CheckExistUserForEmailUseCase {
    suspend fun execute(email: String): Boolean
}
