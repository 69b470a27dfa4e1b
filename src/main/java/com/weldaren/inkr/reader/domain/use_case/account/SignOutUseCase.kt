/*
 * Declares a suspending operation that takes one Boolean flag and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface SignOutUseCase {
    suspend fun execute(clearLocalReadingHistory: Boolean)
}
