/*
 * Turns the subscription state timer setting from remote config into a flow of parsed
 * SubscriptionStateTimer objects. Both fetchAndActivate and each new collector emit the currently
 * active raw string into a shared flow. Each collector skips consecutive repeats and parses the
 * string with Gson.
 */
package com.weldaren.inkr.reader.data.repository.subscription

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository
import com.weldaren.inkr.reader.domain.payment.SubscriptionStateTimer
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class SubscriptionStateTimerConfigRepositoryImpl(
    remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) : BaseRemoteConfigRepository(remoteConfig), SubscriptionStateTimerConfigRepository {

    private val timerConfigFlow: MutableSharedFlow<String?> = ConflatedMutableSharedFlow()

    override suspend fun fetchAndActivate() {
        try {
            super.fetchAndActivate()
        } catch (e: Exception) {
            // Even when the fetch fails, the currently active value is emitted so collectors still
            // get a value, and the method then returns.
            timerConfigFlow.emit(getString(SUBSCRIPTION_STATE_TIMER_CONFIG_KEY))
            return
        }
        try {
            timerConfigFlow.emit(getString(SUBSCRIPTION_STATE_TIMER_CONFIG_KEY))
        } catch (e: Exception) {
            timerConfigFlow.emit(getString(SUBSCRIPTION_STATE_TIMER_CONFIG_KEY))
        }
    }

    /**
     * mapLatest cancels an unfinished parse when a newer string arrives. Because onStart emits
     * into the shared flow, other active collectors receive that value too, and
     * distinctUntilChanged drops it where it repeats.
     */
    override fun subscriptionStateTimer(): Flow<SubscriptionStateTimer?> =
        timerConfigFlow
            .distinctUntilChanged()
            .onStart {
                // Pushes the current config into the shared flow rather than this collector
                timerConfigFlow.emit(getString(SUBSCRIPTION_STATE_TIMER_CONFIG_KEY))
            }
            .mapLatest {
                // A missing or blank config maps to null instead of being passed to Gson.
                if (it.isNullOrEmpty()) return@mapLatest null
                gson.fromJson(it, SubscriptionStateTimer::class.java)
            }

    companion object {
        private const val SUBSCRIPTION_STATE_TIMER_CONFIG_KEY = "inkr_release_1_0_subscription_state_timers"
    }

}
