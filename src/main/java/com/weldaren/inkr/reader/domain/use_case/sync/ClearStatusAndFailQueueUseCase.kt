/*
 * Declares a non-suspending, argument-free operation that returns nothing to its callers.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface ClearStatusAndFailQueueUseCase {
    fun execute()
}
