/*
 * Declares a suspending use case that takes one title id and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.update

interface UpdateTitleOpenDateUseCase {
    suspend fun execute(titleId: String)
}
