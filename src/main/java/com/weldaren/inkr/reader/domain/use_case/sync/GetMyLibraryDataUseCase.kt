/*
 * Suspending, argument-free operation whose only output is a Boolean result.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface GetMyLibraryDataUseCase {
    suspend fun execute(): Boolean
}
