/*
 * Suspending, argument-free retry entry point that has no return value.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface SyncRetryUseCase {
    suspend fun execute()
}
