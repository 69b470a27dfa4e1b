/*
 * Declares a single suspend operation that takes no arguments and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface MigratePushAPIUseCase {
    suspend fun execute()
}
