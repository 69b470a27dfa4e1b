/*
 * Reports for each badge kind whether its display is enabled. Each result is a Flow of
 * DomainResult, so a failed lookup stays distinct from false. fetchAndActivate is the only suspend
 * call.
 */
package com.weldaren.inkr.reader.domain.repository.badge

import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

// New, Trending, Rating, Vision, Title Access, Extra Special
interface SystemBadgeDisplayRepository {

    fun isNewEnable(): Flow<DomainResult<Boolean>>

    fun isTrendingEnable(): Flow<DomainResult<Boolean>>

    fun isRatingEnable(): Flow<DomainResult<Boolean>>

    fun isVisionEnable(): Flow<DomainResult<Boolean>>

    fun isTitleAccessEnable(): Flow<DomainResult<Boolean>>

    fun isExtraSpecialEnable(): Flow<DomainResult<Boolean>>

    suspend fun fetchAndActivate()
}
