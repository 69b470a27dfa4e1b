/*
 * Declares one suspending action that takes no arguments and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.home

interface FetchFirebaseConfigUseCase {
    suspend fun execute()
}
