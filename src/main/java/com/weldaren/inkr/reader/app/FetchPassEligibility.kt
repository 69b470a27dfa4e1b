/*
 * Runs the device pass-eligibility fetch use case and returns once it finishes.
 */
package com.weldaren.inkr.reader.app

import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase

class FetchPassEligibility(
    private val fetchPassEligibilityUseCase: FetchPassEligibilityUseCase
) {

    suspend operator fun invoke() {
        fetchPassEligibilityUseCase.execute()
    }
}
