/*
 * Fetches introductory pass offer eligibility from the device repository and stores it through the
 * same repository.
 */
package com.weldaren.inkr.reader.domain.use_case.device

import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository

class FetchPassEligibilityUseCaseImpl(
    private val deviceRepository: DeviceRepository,
) : FetchPassEligibilityUseCase {
    override suspend fun execute() {
        // A null fetch result skips the cache call entirely.
        deviceRepository.fetchEligibleToClaimIntroductoryPassOffer()?.let {
            deviceRepository.cacheDeviceEligibility(it)
        }
    }
}
