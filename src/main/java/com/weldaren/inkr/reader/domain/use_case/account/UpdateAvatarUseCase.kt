/*
 * Declares a suspending operation that takes a path string and returns a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface UpdateAvatarUseCase {
    suspend fun execute(path: String): Boolean
}
