/*
 * Declares a use case with no parameters that streams a possibly null DeviceEligibilityResult
 * wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetUserPassOfferEligibilityUseCase {
    fun execute(): Flow<DomainResult<DeviceEligibilityResult?>>
}
