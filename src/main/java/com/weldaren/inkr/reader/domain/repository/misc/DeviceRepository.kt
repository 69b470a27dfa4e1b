/*
 * Declares device-level state: a nonce, eligibility for an introductory pass offer (fetched,
 * observed, cached and claimed), a mature-explore flag, and a cache clear.
 */
package com.weldaren.inkr.reader.domain.repository.misc

import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.device.DeviceNonceResult
import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    suspend fun getDeviceNonce(): DeviceNonceResult

    suspend fun fetchEligibleToClaimIntroductoryPassOffer(): Boolean

    /**
     * Non-suspending; exposes a Flow of DeviceEligibilityResult rather than the plain Boolean that
     * the fetch returns.
     */
    fun getEligibleToClaimIntroductoryPassOffer(): Flow<DeviceEligibilityResult>

    suspend fun hasCachedPassEligibility(): Boolean

    suspend fun cacheDeviceEligibility(eligibility: Boolean)

    fun openMatureExplore(): Flow<Boolean>

    fun setOpenMatureExplore()

    suspend fun clearCache()

    suspend fun claimIntroductoryPassOffer()
}
