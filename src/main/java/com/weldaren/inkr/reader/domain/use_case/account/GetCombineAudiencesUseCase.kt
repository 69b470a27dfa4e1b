/*
 * Declares a suspending operation that returns a non-null list of strings.
 */
package com.weldaren.inkr.reader.domain.use_case.account

interface GetCombineAudiencesUseCase {
    suspend fun execute(): List<String>
}
