/*
 * Declares a suspending operation that takes an optional list of audience strings.
 */
package com.weldaren.inkr.reader.domain.use_case.main

interface AddFirebaseUserAudiencesUseCase {
    suspend fun execute(userAudiences: List<String>?)
}
