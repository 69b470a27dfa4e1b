/*
 * Like GetMyLibraryDataUseCase, a suspending, argument-free call that reports a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface SetMyLibraryDataUseCase {
    suspend fun execute(): Boolean
}
