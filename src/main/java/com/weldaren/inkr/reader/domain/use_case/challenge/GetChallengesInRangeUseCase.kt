/*
 * Contract for loading the ids of challenges between a start and end date, wrapped in
 * DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.challenge

import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

interface GetChallengesInRangeUseCase {
    suspend fun execute(
        startDate: Date,
        endDate: Date
    ): DomainResult<out List<String>>
}
