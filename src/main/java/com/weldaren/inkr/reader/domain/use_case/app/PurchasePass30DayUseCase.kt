/*
 * Declares a suspendable use case with a single no-argument execute step.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface PurchasePass30DayUseCase {
    suspend fun execute()
}
