/*
 * Declares a suspending operation that takes an Authentication and returns a nullable string list.
 */
package com.weldaren.inkr.reader.domain.use_case.account

import com.weldaren.inkr.reader.domain.entities.account.Authentication

interface SignInUseCase {
    suspend fun execute(authentication: Authentication): List<String>?
}
