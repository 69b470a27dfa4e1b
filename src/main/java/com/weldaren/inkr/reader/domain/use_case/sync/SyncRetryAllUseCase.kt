/*
 * Blocking call that declares InterruptedException, so Java callers must catch or rethrow it.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface SyncRetryAllUseCase {
    @Throws(InterruptedException::class)
    fun execute()
}
