/*
 * Declares a suspending operation that takes no input and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface HandleAccountSignInSuccessUseCase {
    suspend fun execute()
}
