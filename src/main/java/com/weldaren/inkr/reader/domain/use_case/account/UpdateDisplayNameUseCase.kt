/*
 * Declares a suspending operation that takes a display name string and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface UpdateDisplayNameUseCase {
    suspend fun execute(displayName: String)
}
