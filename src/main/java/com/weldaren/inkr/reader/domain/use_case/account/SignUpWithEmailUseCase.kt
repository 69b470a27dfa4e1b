/*
 * Declares a suspending operation taking email, password and an optional display name, returning a
 * nullable list.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface SignUpWithEmailUseCase {
    suspend fun execute(
        email: String,
        password: String,
        displayName: String?
    ): List<String>?
}
