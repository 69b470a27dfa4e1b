package com.weldaren.inkr.reader.data.repository.misc

import android.app.Application
import android.content.SharedPreferences
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.device.DeviceNonceResult
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.utils.SysUtils
import com.weldaren.inkr.reader.utils.booleanFlow
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.remove
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeviceRepositoryImpl(
    private val context: Application,
    private val storeTransactionManager: StoreTransactionManager,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : DeviceRepository {

    private val sharedPreferences by lazy { sharedPreferencesRepository.deviceSharedPreferences }

    /**
     * The device token the pass and referral claims send; NotAvailable when Play services cannot
     * serve this device.
     */
    override suspend fun getDeviceNonce(): DeviceNonceResult {
        val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (availability != ConnectionResult.SUCCESS) return DeviceNonceResult.NotAvailable
        return DeviceNonceResult.Nonce(runCatching { SysUtils.getDeviceNonce(context) }.getOrNull())
    }

    override suspend fun fetchEligibleToClaimIntroductoryPassOffer(): Boolean {
        val nonce = (getDeviceNonce() as? DeviceNonceResult.Nonce)?.nonce
        if (nonce.isNullOrEmpty()) return false
        return storeTransactionManager.getEligibleToClaimIntroductoryPassOffer(nonce)
    }

    // NotAvailable until an answer has been cached for this device.
    override fun getEligibleToClaimIntroductoryPassOffer(): Flow<DeviceEligibilityResult> = callbackFlow {
        val read = {
            if (sharedPreferences.contains(KEY_PASS_ELIGIBILITY)) {
                DeviceEligibilityResult.Eligibility(sharedPreferences.getBoolean(KEY_PASS_ELIGIBILITY, false))
            } else {
                DeviceEligibilityResult.NotAvailable
            }
        }
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_PASS_ELIGIBILITY || key == null) trySend(read())
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override suspend fun hasCachedPassEligibility(): Boolean {
        return sharedPreferences.contains(KEY_PASS_ELIGIBILITY)
    }

    override suspend fun cacheDeviceEligibility(eligibility: Boolean) {
        sharedPreferences.put(KEY_PASS_ELIGIBILITY, eligibility)
    }

    override fun openMatureExplore(): Flow<Boolean> {
        return sharedPreferences.booleanFlow(KEY_OPEN_MATURE_EXPLORE)
    }

    override fun setOpenMatureExplore() {
        sharedPreferences.put(KEY_OPEN_MATURE_EXPLORE, true)
    }

    // Eligibility is asked again for the next user; the mature explore flag belongs to the device.
    override suspend fun clearCache() {
        sharedPreferences.remove(KEY_PASS_ELIGIBILITY)
    }

    override suspend fun claimIntroductoryPassOffer() {
        val nonce = (getDeviceNonce() as? DeviceNonceResult.Nonce)?.nonce
        if (nonce.isNullOrEmpty()) return
        if (storeTransactionManager.claimIntroductoryPass(nonce)) {
            cacheDeviceEligibility(false)
        }
    }

    companion object {
        private const val KEY_PASS_ELIGIBILITY = "PASS_ELIGIBILITY"
        private const val KEY_OPEN_MATURE_EXPLORE = "OPEN_MATURE_EXPLORE"
    }
}
