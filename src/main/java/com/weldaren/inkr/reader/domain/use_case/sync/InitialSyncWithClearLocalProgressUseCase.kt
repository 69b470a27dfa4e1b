/*
 * Non-suspending, argument-free trigger that gives callers no result to check.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface InitialSyncWithClearLocalProgressUseCase {
    fun execute()
}
