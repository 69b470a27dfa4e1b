/*
 * Declares a suspending operation that returns a nullable list of strings.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface RefreshUserDataUseCase {
    suspend fun execute(): List<String>?
}
