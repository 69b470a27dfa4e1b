/*
 * Publishes six remote-config switches for badge display as flows of DomainResult.
 * fetchAndActivate refreshes the config and pushes each key's newly read value into that key's own
 * shared flow, or pushes fixed fallbacks if anything fails. Each getter first emits the value read
 * when collection starts, then relays later pushes, wrapped as success, with consecutive equal
 * results dropped. Collectors therefore get a value at once, even before any fetch has run.
 */
package com.weldaren.inkr.reader.data.repository.badge

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

internal class SystemBadgeDisplayRepositoryImpl(remoteConfig: FirebaseRemoteConfig) :
    BaseRemoteConfigRepository(remoteConfig),
    SystemBadgeDisplayRepository {
    /**
     * Remote config keys, each read both when its getter's flow is collected and after every
     * fetch.
     */
    companion object Companion {
        private const val NEW_BADGE_ENABLE = "new_badge_enable"
        private const val INKR_EXTRA_SPECIAL_BADGE_ENABLE = "inkr_extra_special_badge_enable"
        private const val AGE_RATING_BADGE_ENABLE = "age_rating_badge_enable"
        private const val INKR_VISION_BADGE_ENABLE = "inkr_vision_badge_enable"
        private const val TRENDING_BADGE_ENABLE = "trending_badge_enable"
        private const val TITLE_ACCESS_BADGE_ENABLE = "title_access_badge_enable"
    }

    /**
     * One flow per key; these carry only values pushed by fetchAndActivate, since the starting
     * value comes from onStart in the getter.
     */
    private val newBadgeFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()
    private val extraSpecialFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()
    private val ageRatingFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()
    private val visionFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()
    private val trendingFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()
    private val titleAccessFlow: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()

    override suspend fun fetchAndActivate() {
        try {
            super.fetchAndActivate()
            newBadgeFlow.emit(getBoolean(NEW_BADGE_ENABLE))
            extraSpecialFlow.emit(getBoolean(INKR_EXTRA_SPECIAL_BADGE_ENABLE))
            ageRatingFlow.emit(getBoolean(AGE_RATING_BADGE_ENABLE))
            visionFlow.emit(getBoolean(INKR_VISION_BADGE_ENABLE))
            trendingFlow.emit(getBoolean(TRENDING_BADGE_ENABLE))
            titleAccessFlow.emit(getBoolean(TITLE_ACCESS_BADGE_ENABLE))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Fall back to fixed defaults when the remote config can't be fetched
            newBadgeFlow.emit(false)
            // Every flow is reset here, including any that already received a fetched value before
            // the failure, so all six end on the same fallback set.
            extraSpecialFlow.emit(false)
            ageRatingFlow.emit(false)
            visionFlow.emit(false)
            trendingFlow.emit(false)
            // Unlike the other five, title access falls back to enabled.
            titleAccessFlow.emit(true)
        }
    }

    /**
     * Example: onStart reads true, then a fetch pushes true; the second success(true) is dropped
     * if DomainResult values compare equal, and a later push of false goes through.
     */
    override fun isNewEnable(): Flow<DomainResult<Boolean>> =
        newBadgeFlow
            .onStart {
                emit(getBoolean(NEW_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()

    override fun isExtraSpecialEnable(): Flow<DomainResult<Boolean>> =
        extraSpecialFlow
            .onStart {
                emit(getBoolean(INKR_EXTRA_SPECIAL_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()

    override fun isRatingEnable(): Flow<DomainResult<Boolean>> =
        ageRatingFlow
            .onStart {
                emit(getBoolean(AGE_RATING_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()

    override fun isVisionEnable(): Flow<DomainResult<Boolean>> =
        visionFlow
            .onStart {
                emit(getBoolean(INKR_VISION_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()

    override fun isTrendingEnable(): Flow<DomainResult<Boolean>> =
        trendingFlow
            .onStart {
                emit(getBoolean(TRENDING_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()

    /**
     * Same pipeline as the other getters; after a failed fetch it relays true, not false.
     */
    override fun isTitleAccessEnable(): Flow<DomainResult<Boolean>> =
        titleAccessFlow
            .onStart {
                emit(getBoolean(TITLE_ACCESS_BADGE_ENABLE))
            }
            .mapLatest { DomainResult.success(it) }
            .distinctUntilChanged()
}
